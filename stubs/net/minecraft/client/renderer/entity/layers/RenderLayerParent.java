// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.RenderLayerParent: a renderer whose model its layers draw.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M getModel();
}
