// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: goals in priority order, flags held by running goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private static final class Entry {
        final int priority; final Goal goal; boolean running;
        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
    private final List<Entry> entries = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        int at = 0;
        while (at < entries.size() && entries.get(at).priority <= priority) at++;
        entries.add(at, new Entry(priority, goal));
    }

    /** Stops goals that can't continue, starts usable ones not blocked by a higher-priority holder of their flags, then ticks the running ones. */
    public void tick() {
        for (Entry e : entries) if (e.running && !e.goal.m_8045_()) stop(e);
        for (Entry e : entries) {
            // A lower number always takes over a flag here; Minecraft keeps goals that are not
            // interruptible.
            if (e.running || !e.goal.getFlags().stream().allMatch(f -> locks.get(f) == null || locks.get(f).priority > e.priority) || !e.goal.m_8036_()) continue;
            for (Goal.Flag f : e.goal.getFlags()) { if (locks.get(f) != null) stop(locks.get(f)); locks.put(f, e); }
            e.running = true;
            e.goal.start();
        }
        for (Entry e : entries) if (e.running) e.goal.m_8037_();
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.m_8041_();
        locks.values().removeIf(holder -> holder == e);
    }
}
