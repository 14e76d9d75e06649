// Plain stand-in for Minecraft's net.minecraft.world.level.block.state.properties.IntegerProperty: an int property in a range.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    private final int min, max;

    private IntegerProperty(String name, int min, int max) { super(name); this.min = min; this.max = max; }

    /**
     * Unlike Minecraft, accepts min < 0 or max <= min.
     */
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }

    @Override public boolean isPossible(Integer value) { return value >= min && value <= max; }
}
