// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RandomStrollGoal: now and then walks to a random spot within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final int interval;
    private double wantedX, wantedY, wantedZ;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob; this.speedModifier = speedModifier; this.interval = interval;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    /**
     * Unlike Minecraft, there is no rider or idle-time check, and the spot is never rejected as
     * unreachable.
     */
    @Override public boolean m_8036_() {
        if (mob.getRandom().m_188503_((interval + 1) / 2) != 0) return false;
        wantedX = mob.m_20185_() + mob.getRandom().m_188503_(21) - 10;
        wantedY = mob.m_20186_();
        wantedZ = mob.m_20189_() + mob.getRandom().m_188503_(21) - 10;
        return true;
    }

    @Override public boolean m_8045_() { return !mob.m_21573_().isDone(); }
    @Override public void start() { mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier); }
    @Override public void m_8041_() { mob.m_21573_().m_26573_(); }
}
