// Plain stand-in for Minecraft's net.minecraft.world.level.levelgen.Heightmap: which blocks a heightmap counts.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public final class Heightmap {
    public enum Types {
        MOTION_BLOCKING_NO_LEAVES;

        /** A block with a collision shape or a fluid. */
        public boolean counts(BlockState state) {
            return !state.getBlock().getCollisionShape(state).m_83281_() || !state.getFluidState().m_76178_();
        }
    }

    private Heightmap() {}
}
