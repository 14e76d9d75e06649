/*
 * Registers two client-only hooks on the mod event bus: the layer definition that
 * HuskGeometry::create builds under HuskRenderer.LAYER, and HuskRenderer as the renderer for the
 * FrostHusk.HUSK entity type.
 */
package de.zenmelio.frosthusk.client;

import de.zenmelio.frosthusk.FrostHusk;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FrostHusk.ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientEvents {
    @SubscribeEvent
    public static void layers(EntityRenderersEvent.RegisterLayerDefinitions e) {
        // HuskRenderer bakes its model from this same LAYER key, so the two places must stay in
        // step.
        e.registerLayerDefinition(HuskRenderer.LAYER, HuskGeometry::create);
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers e) {
        e.registerEntityRenderer(FrostHusk.HUSK.get(), HuskRenderer::new);
    }
}
