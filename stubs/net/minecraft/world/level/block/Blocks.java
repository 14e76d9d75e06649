// Plain stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the blocks the mod and its tests name.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;

public final class Blocks {
    public static final Block f_50016_ = new Block(Shapes.empty(), FluidState.EMPTY, Map.of());
    public static final Block f_50069_ = new Block(Shapes.block(), FluidState.EMPTY, Map.of());
    public static final Block f_50141_ = new Block(Shapes.block(), FluidState.EMPTY, Map.of());
    public static final Block f_49990_ = new Block(Shapes.empty(), FluidState.WATER, Map.of());
    public static final Block f_50125_ = new SnowLayerBlock();

    private Blocks() {}
}
