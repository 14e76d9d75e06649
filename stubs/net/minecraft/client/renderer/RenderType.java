// Plain stand-in for Minecraft's net.minecraft.client.renderer.RenderType: a kind of draw and the texture it uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110488_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    /** The texture this render type draws with (read by the stand-in's client host). */
    public ResourceLocation texture() {
        return texture;
    }

    @Override public String toString() {
        return name + "[" + texture + "]";
    }
}
