// Plain stand-in for Minecraft's net.minecraft.world.level.block.SnowLayerBlock: 1-8 layers, colliding (layers - 1) / 8 high.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SnowLayerBlock extends Block {
    public static final IntegerProperty f_56581_ = IntegerProperty.create("layers", 1, 8);

    public SnowLayerBlock() { super(Shapes.empty(), FluidState.EMPTY, Map.of(f_56581_, 1)); }

    @Override public VoxelShape getCollisionShape(BlockState state) {
        return Shapes.box(0, 0, 0, 1, (state.getValue(f_56581_) - 1) / 8.0D, 1);
    }
}
