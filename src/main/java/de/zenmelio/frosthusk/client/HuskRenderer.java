/*
 * Renders the husk with the HuskModel baked from LAYER, gives every entity one body texture, and
 * adds an EyesLayer that draws a separate eyes texture.
 */
package de.zenmelio.frosthusk.client;

import de.zenmelio.frosthusk.FrostHusk;
import de.zenmelio.frosthusk.FrostHuskEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class HuskRenderer extends MobRenderer<FrostHuskEntity, HuskModel> {
    /**
     * Must match the key that ClientEvents registers HuskGeometry::create under.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(FrostHusk.id("frost_husk"), "main");
    private static final ResourceLocation TEXTURE = FrostHusk.id("textures/entity/frost_husk.png");

    public HuskRenderer(EntityRendererProvider.Context context) {
        super(context, new HuskModel(context.m_174023_(LAYER)), 0.55F);
        // The anonymous EyesLayer supplies only its render type, built by RenderType.m_110488_
        // from the eyes texture.
        m_115326_(new EyesLayer<>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(FrostHusk.id("textures/entity/frost_husk_eyes.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(FrostHuskEntity entity) {
        return TEXTURE;
    }

    /**
     * Returns 0 for every entity, replacing MobRenderer's own value.
     */
    @Override
    protected float m_6441_(FrostHuskEntity entity) {
        return 0.0F;
    }
}
