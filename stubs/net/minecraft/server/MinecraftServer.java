// Plain stand-in for Minecraft's net.minecraft.server.MinecraftServer: a world folder, the difficulty, the registries, commands and the overworld.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

public class MinecraftServer {
    private final Path worldDir;
    private final MappedRegistry<Biome> biomes = Biomes.registry();
    private final Commands commands = new Commands();
    private Difficulty difficulty = Difficulty.NORMAL;
    private ServerLevel overworld;

    public MinecraftServer(Path worldDir) {
        this.worldDir = worldDir;
        openOverworld();
    }

    /** Opens the overworld afresh on the same world folder; its saved data is read back from there. */
    public ServerLevel openOverworld() { return overworld = new ServerLevel(this, Level.f_46428_, worldDir.resolve("data").toFile()); }
    public ServerLevel overworld() { return overworld; }
    public Path getWorldDir() { return worldDir; }
    public Difficulty getDifficulty() { return difficulty; }
    /**
     * The forced flag is ignored here; Minecraft skips the change when the difficulty is locked
     * and the call is not forced.
     */
    public void m_129827_(Difficulty difficulty, boolean forced) { this.difficulty = difficulty; }
    public Commands m_129892_() { return commands; }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(this, overworld, 4, false); }

    public RegistryAccess registryAccess() {
        return new RegistryAccess() {
            @Override @SuppressWarnings("unchecked")
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                // Only biomes are known here; Minecraft's registry access holds every built-in
                // registry.
                if ((Object) key == Registries.f_256952_) return (Registry<E>) biomes;
                throw new IllegalStateException("Missing registry: " + key);
            }
        };
    }

    public MappedRegistry<Biome> biomes() { return biomes; }
}
