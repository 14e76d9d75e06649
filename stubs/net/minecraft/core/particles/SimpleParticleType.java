// Plain stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType: a particle with no options, known by its id.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    private final String id;

    SimpleParticleType(String id) { this.id = id; }

    @Override public String writeToString() { return id; }
}
