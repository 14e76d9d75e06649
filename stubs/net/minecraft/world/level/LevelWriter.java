// Plain stand-in for Minecraft's net.minecraft.world.level.LevelWriter.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelWriter {
    boolean m_7967_(Entity entity);
}
