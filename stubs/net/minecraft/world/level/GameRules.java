// Plain stand-in for Minecraft's net.minecraft.world.level.GameRules: the boolean rules in use (both on).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<BooleanValue> f_46134_ = new Key<>("doMobSpawning");
    public static final Key<BooleanValue> RULE_DAYLIGHT = new Key<>("doDaylightCycle");
    private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue getRule(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }
    public boolean m_46207_(Key<BooleanValue> key) { return getRule(key).get(); }

    public record Key<T>(String id) {}

    public static class BooleanValue {
        private boolean value = true;

        public boolean get() { return value; }
        public void set(boolean value) { this.value = value; }
    }
}
