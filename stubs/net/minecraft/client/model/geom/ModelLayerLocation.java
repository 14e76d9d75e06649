// Plain stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayerLocation: a model id plus a layer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
