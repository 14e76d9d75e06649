// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingEntityRenderer: poses and draws a living entity's model and layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    protected float m_6441_(T entity) {
        return 90.0F;
    }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        pose.pushPose();
        if (entity.f_20919_ > 0) {
            float f = Math.min(1.0F, (float) Math.sqrt((entity.f_20919_ + partialTick - 1.0F) / 20.0F * 1.6F));
            pose.mulPose(new Quaternionf().rotationZ((float) Math.toRadians(f * m_6441_(entity))));
        }
        // The pose is never turned by body yaw, unlike Minecraft, whose setupRotations first
        // rotates it by 180 minus the body rotation, so yBodyRot here only feeds the head yaw.
        pose.scale(-1.0F, -1.0F, 1.0F);
        pose.translate(0.0, -1.501, 0.0);
        float limbSwing = entity.f_267362_.position(partialTick);
        float limbAmount = Math.min(1.0F, entity.f_267362_.m_267711_(partialTick));
        float age = entity.f_19797_ + partialTick;
        float headYaw = entity.yHeadRot - entity.yBodyRot;
        headYaw -= 360.0F * (float) Math.floor((headYaw + 180.0F) / 360.0F);
        float headPitch = entity.getXRot();
        // Minecraft calls the model's prepareMobModel step before this call, and this stub skips
        // that step.
        model.m_6973_(entity, limbSwing, limbAmount, age, headYaw, headPitch);
        // overlay: white (v 10), red while hurt or dying (v 3)
        int overlay = (entity.f_20916_ > 0 || entity.f_20919_ > 0 ? 3 : 10) << 16;
        model.m_7695_(pose, buffers.getBuffer(model.renderType(m_5478_(entity))), light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers)
            layer.render(pose, buffers, light, entity, limbSwing, limbAmount, partialTick, age, headYaw, headPitch);
        pose.popPose();
        super.render(entity, entityYaw, partialTick, pose, buffers, light);
    }
}
