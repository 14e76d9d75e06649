// Plain stand-in for Minecraft's net.minecraft.world.level.CollisionGetter: block collision of boxes, and the world border.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
    WorldBorder m_6857_();

    /** No other living entity's box meets the entity's. */
    boolean isUnobstructed(Entity entity);

    /** No block's collision shape meets the box. */
    default boolean m_45772_(AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    AABB shape = m_8055_(pos).m_60812_(this, pos).bounds();
                    if (shape != null && shape.move(x, y, z).intersects(box)) return false;
                }
        return true;
    }

    default boolean m_45786_(Entity entity) {
        AABB box = entity.m_20191_();
        return m_45772_(box) && m_6857_().m_61937_(BlockPos.containing(box.minX, box.minY, box.minZ)) && m_6857_().m_61937_(BlockPos.containing(box.maxX, box.maxY, box.maxZ));
    }
}
