// Plain stand-in for Minecraft's net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;

public interface LevelAccessor extends LevelReader, EntityGetter, LevelWriter {
    Difficulty m_46791_();
    MinecraftServer m_7654_();

    /**
     * Ignores pos; Minecraft also weighs day time and moon phase.
     */
    default DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(m_46791_()); }
}
