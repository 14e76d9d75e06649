// Plain stand-in for Minecraft's net.minecraft.world.level.LevelReader: biomes, heightmap, loaded chunks, liquids, registries.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends CollisionGetter {
    Holder<Biome> m_204166_(BlockPos pos);
    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);
    boolean m_7232_(int chunkX, int chunkZ);
    RegistryAccess m_9598_();

    default boolean m_46855_(AABB box) { return CollisionGetter.blocksIn(box).anyMatch(pos -> !m_6425_(pos).m_76178_()); }
}
