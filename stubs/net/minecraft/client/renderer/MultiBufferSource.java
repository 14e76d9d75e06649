// Plain stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource: a VertexConsumer per RenderType.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
}
