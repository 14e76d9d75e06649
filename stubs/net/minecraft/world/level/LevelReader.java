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

    default boolean m_46855_(AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
                    if (!m_6425_(new BlockPos(x, y, z)).m_76178_()) return true;
        return false;
    }
}
