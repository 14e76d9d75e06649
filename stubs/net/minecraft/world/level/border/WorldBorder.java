// Plain stand-in for Minecraft's net.minecraft.world.level.border.WorldBorder: the fixed border at ±29,999,984.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
    private static final double SIZE = 29_999_984.0D;

    public boolean m_61937_(BlockPos pos) {
        return pos.m_123341_() + 1 > -SIZE && pos.m_123341_() < SIZE && pos.m_123343_() + 1 > -SIZE && pos.m_123343_() < SIZE;
    }
}
