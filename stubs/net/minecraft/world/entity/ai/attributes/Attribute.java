// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: an id, a default and a range.
package net.minecraft.world.entity.ai.attributes;

/**
 * Ranged itself here; Minecraft puts the range in RangedAttribute.
 */
public class Attribute {
    private final String id;
    private final double defaultValue, min, max;

    public Attribute(String id, double defaultValue, double min, double max) {
        this.id = id; this.defaultValue = defaultValue; this.min = min; this.max = max;
    }

    public String getDescriptionId() { return id; }
    public double getDefaultValue() { return defaultValue; }
    public double sanitizeValue(double value) { return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value)); }
}
