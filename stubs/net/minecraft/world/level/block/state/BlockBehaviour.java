// Plain stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour: the state queries the mod and the level make.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

        public Block getBlock() { return owner; }
        public boolean m_60713_(Block block) { return owner == block; }
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return owner.getCollisionShape((BlockState) this); }
        /** Full cubes only. */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return m_60812_(level, pos) == Shapes.block(); }
        /**
         * The fluid comes from the block alone, unlike Minecraft, where each state carries its own
         * fluid state.
         */
        public FluidState getFluidState() { return owner.getFluidState(); }
    }
}
