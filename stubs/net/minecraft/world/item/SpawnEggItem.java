// Plain stand-in for Minecraft's net.minecraft.world.item.SpawnEggItem: an item that spawns its entity type.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor, highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = type; this.backgroundColor = backgroundColor; this.highlightColor = highlightColor;
    }

    protected EntityType<?> getDefaultType() { return defaultType; }
    public int getColor(int tint) { return tint == 0 ? backgroundColor : highlightColor; }
    /**
     * Ignores the tag; Minecraft uses the type its EntityTag id names.
     */
    public EntityType<?> m_43228_(CompoundTag tag) { return getDefaultType(); }
}
