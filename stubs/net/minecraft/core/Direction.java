// Plain stand-in for Minecraft's net.minecraft.core.Direction: the six faces and three axes.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public enum Axis { X, Y, Z }
}
