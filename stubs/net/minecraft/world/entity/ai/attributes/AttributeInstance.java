// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeInstance: a base value, without modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    public double getBaseValue() { return baseValue; }
    /**
     * Just stores it; Minecraft also marks the instance dirty.
     */
    public void m_22100_(double value) { baseValue = value; }
    public double getValue() { return attribute.sanitizeValue(baseValue); }
}
