// Plain stand-in for Minecraft's net.minecraft.nbt.CompoundTag: a plain map of named values.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Serializable {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128356_(String key, long value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void m_128347_(String key, double value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void put(String key, CompoundTag value) { values.put(key, value); }
    /**
     * Minecraft has no such method and stores doubles in a ListTag. Here the array is stored as a
     * copy, and getDoubles also hands out a copy.
     */
    public void putDoubles(String key, double... value) { values.put(key, value.clone()); }
    public void m_128362_(String key, UUID id) {
        long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
        values.put(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public boolean m_128403_(String key) { return values.get(key) instanceof int[] a && a.length == 4; }
    public UUID m_128342_(String key) {
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public long m_128454_(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; }
    public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0.0D; }
    public float getFloat(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0.0F; }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    public double[] getDoubles(String key) { return values.get(key) instanceof double[] a ? a.clone() : new double[0]; }
}
