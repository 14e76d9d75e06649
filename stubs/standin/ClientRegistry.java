// The stand-in's client host (no Minecraft class): posts the renderer registration events, bakes layers and renders entities into recorded vertices.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

import org.joml.Vector3f;

public final class ClientRegistry {
    /** Packed light of a fully lit spot (block 15, sky 15). */
    private static final int FULL_BRIGHT = 15728880;
    private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    private static final Map<ModelLayerLocation, ModelPart> BAKED = new HashMap<>();

    private ClientRegistry() {
    }

    public static void register(IEventBus modBus) {
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        layers.forEach((location, supplier) -> LAYERS.put(location, supplier.get()));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(PROVIDERS));
        RENDERERS.clear();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        // Renderers are made lazily, on the first request for each type, and then cached;
        // Minecraft builds them all at once on resource reload.
        return (EntityRenderer<T>) RENDERERS.computeIfAbsent(type, t -> {
            EntityRendererProvider<T> provider = (EntityRendererProvider<T>) PROVIDERS.get(t);
            if (provider == null) throw new IllegalStateException("No renderer registered for " + t);
            return provider.create(new EntityRendererProvider.Context(LAYERS) {
                // Each tree baked through this context is kept in BAKED, so baked() gives the one
                // from the latest renderer built with that layer.
                @Override public ModelPart m_174023_(ModelLayerLocation location) {
                    ModelPart baked = super.m_174023_(location);
                    BAKED.put(location, baked);
                    return baked;
                }
            });
        });
    }

    /** The tree last baked from the layer for a renderer. */
    public static ModelPart baked(ModelLayerLocation location) { return BAKED.get(location); }

    /** The first part of that name under the given one, depth first. */
    public static ModelPart part(ModelPart parent, String name) {
        if (parent.m_233562_(name)) return parent.m_171324_(name);
        for (ModelPart child : parent.children().values()) {
            ModelPart found = part(child, name);
            if (found != null) return found;
        }
        return null;
    }

    /** Renders the entity in its own model space; returns, per texture, every vertex sent in order. */
    public static Map<ResourceLocation, List<Vector3f>> render(Entity entity, float partial) {
        Map<ResourceLocation, List<Vector3f>> out = new LinkedHashMap<>();
        MultiBufferSource buffers = renderType -> new Recorder(out.computeIfAbsent(renderType.texture(), k -> new ArrayList<>()));
        draw(entity, partial, buffers);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> void draw(T entity, float partial, MultiBufferSource buffers) {
        // Light is always full-bright and the pose stack starts empty, whatever the entity's
        // position or the light in its level.
        renderer((EntityType<T>) entity.getType()).render(entity, entity.getYRot(), partial, new PoseStack(), buffers, FULL_BRIGHT);
    }

    private record Recorder(List<Vector3f> vertices) implements VertexConsumer {
        @Override public VertexConsumer vertex(double x, double y, double z) {
            vertices.add(new Vector3f((float) x, (float) y, (float) z));
            return this;
        }

        @Override public void endVertex() {
        }
    }
}
