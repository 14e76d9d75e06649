// Plain stand-in for Minecraft's net.minecraft.world.level.block.Block: a block with a collision shape and a fluid.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
    private final VoxelShape shape;
    private final FluidState fluid;
    private final BlockState defaultState;

    public Block(VoxelShape shape, FluidState fluid, Map<Property<?>, Comparable<?>> defaults) {
        this.shape = shape;
        this.fluid = fluid;
        this.defaultState = new BlockState(this, defaults);
    }

    public final BlockState m_49966_() { return defaultState; }
    /**
     * One shape for every state, unlike Minecraft, where it may also depend on level and position.
     */
    public VoxelShape getCollisionShape(BlockState state) { return shape; }
    public FluidState getFluidState() { return fluid; }
}
