// Plain stand-in for Minecraft's net.minecraft.util.Mth: the float helpers the mod and the stand-in use.
package net.minecraft.util;

public final class Mth {
    /**
     * Exact Math.sin, unlike Minecraft, which reads a 65536-entry table.
     */
    public static float m_14031_(float v) { return (float) Math.sin(v); }
    public static float m_14089_(float v) { return (float) Math.cos(v); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static float wrapDegrees(float d) { float w = d % 360.0F; return w >= 180.0F ? w - 360.0F : w < -180.0F ? w + 360.0F : w; }

    private Mth() {}
}
