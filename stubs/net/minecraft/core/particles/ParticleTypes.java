// Plain stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the particles in use.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_175821_ = new SimpleParticleType("minecraft:snowflake");
    public static final SimpleParticleType f_123759_ = new SimpleParticleType("minecraft:poof");

    private ParticleTypes() {}
}
