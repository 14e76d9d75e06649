// Plain stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart: a posed part with cubes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class ModelPart {
    public float x;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public void loadPose(PartPose pose) {
        x = pose.x;
        f_104201_ = pose.y;
        f_104202_ = pose.z;
        f_104203_ = pose.xRot;
        f_104204_ = pose.yRot;
        f_104205_ = pose.zRot;
    }

    public void setInitialPose(PartPose pose) {
        initialPose = pose;
    }

    public void m_233569_() {
        loadPose(initialPose);
    }

    public List<Cube> cubes() {
        return cubes;
    }

    public Map<String, ModelPart> children() {
        return children;
    }

    public boolean m_233562_(String name) {
        return children.containsKey(name);
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /**
     * Each cube here sends only its eight corners as bare positions, ignoring light, overlay,
     * colour and texture; Minecraft's ModelPart sends four textured, lit vertices for each face.
     */
    public void m_104306_(PoseStack pose, VertexConsumer vertices, int light, int overlay, float r, float g, float b, float a) {
        if (!visible || (cubes.isEmpty() && children.isEmpty())) return;
        pose.pushPose();
        pose.translate(x / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        if (f_104203_ != 0.0F || f_104204_ != 0.0F || f_104205_ != 0.0F)
            pose.mulPose(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        Matrix4f matrix = pose.last().pose();
        for (Cube cube : cubes) cube.emit(matrix, vertices);
        for (ModelPart child : children.values()) child.m_104306_(pose, vertices, light, overlay, r, g, b, a);
        pose.popPose();
    }

    /** A box from (minX, minY, minZ) to (maxX, maxY, maxZ) in model units, with its texture offset. */
    public static final class Cube {
        public final int texU, texV;
        public final float minX, minY, minZ, maxX, maxY, maxZ;

        /**
         * Keeps only a texture offset and bounds; Minecraft's cube also takes grow, mirror and
         * texture size, building face polygons.
         */
        public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth) {
            this.texU = texU;
            this.texV = texV;
            minX = x;
            minY = y;
            minZ = z;
            maxX = x + width;
            maxY = y + height;
            maxZ = z + depth;
        }

        void emit(Matrix4f matrix, VertexConsumer vertices) {
            for (int i = 0; i < 8; i++) {
                float px = (i & 1) == 0 ? minX : maxX, py = (i & 2) == 0 ? minY : maxY, pz = (i & 4) == 0 ? minZ : maxZ;
                vertices.vertex(matrix, px / 16.0F, py / 16.0F, pz / 16.0F).endVertex();
            }
        }
    }
}
