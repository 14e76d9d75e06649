// Plain stand-in for Minecraft's net.minecraft.world.level.biome.Biomes: the biome keys, and the biomes the stand-in's registry holds.
package net.minecraft.world.level.biome;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
    public static final ResourceKey<Biome> PLAINS = key("plains");
    public static final ResourceKey<Biome> f_186761_ = key("snowy_plains");
    public static final ResourceKey<Biome> f_48203_ = key("desert");

    private static ResourceKey<Biome> key(String name) { return ResourceKey.create(Registries.f_256952_, new ResourceLocation(name)); }

    /** The built-in biome registry of a server. */
    public static MappedRegistry<Biome> registry() {
        // Three biomes only, far fewer than Minecraft's registry.
        MappedRegistry<Biome> registry = new MappedRegistry<>(Registries.f_256952_);
        registry.register(PLAINS, new Biome(Biome.Precipitation.RAIN));
        registry.register(f_186761_, new Biome(Biome.Precipitation.SNOW));
        registry.register(f_48203_, new Biome(Biome.Precipitation.NONE));
        return registry;
    }

    private Biomes() {}
}
