// Plain stand-in for Minecraft's net.minecraft.world.entity.EntityDimensions: width and height.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
}
