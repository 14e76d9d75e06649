// Plain stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer: receives the vertices of what is drawn.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer vertex(double x, double y, double z);

    void endVertex();

    default VertexConsumer vertex(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(new Vector3f(x, y, z));
        return vertex(p.x, p.y, p.z);
    }
}
