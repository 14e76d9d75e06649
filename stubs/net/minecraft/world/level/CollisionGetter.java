// Plain stand-in for Minecraft's net.minecraft.world.level.CollisionGetter: block collision of boxes, and the world border.
package net.minecraft.world.level;

import java.util.stream.IntStream;
import java.util.stream.Stream;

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
        return blocksIn(box).noneMatch(pos -> {
            // Bounds only; Minecraft tests the exact shape.
            AABB shape = m_8055_(pos).m_60812_(this, pos).bounds();
            return shape != null && shape.move(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).intersects(box);
        });
    }

    /** The positions of the blocks that the box reaches into. */
    static Stream<BlockPos> blocksIn(AABB box) {
        // Minecraft also checks one block further out, for fences.
        int x0 = (int) Math.floor(box.minX), y0 = (int) Math.floor(box.minY), z0 = (int) Math.floor(box.minZ);
        int x1 = (int) Math.ceil(box.maxX), y1 = (int) Math.ceil(box.maxY), z1 = (int) Math.ceil(box.maxZ);
        return IntStream.range(x0, x1).boxed().flatMap(x -> IntStream.range(y0, y1).boxed()
                .flatMap(y -> IntStream.range(z0, z1).mapToObj(z -> new BlockPos(x, y, z))));
    }

    default boolean m_45786_(Entity entity) {
        AABB box = entity.m_20191_();
        return m_45772_(box) && m_6857_().m_61937_(BlockPos.containing(box.minX, box.minY, box.minZ)) && m_6857_().m_61937_(BlockPos.containing(box.maxX, box.maxY, box.maxZ));
    }
}
