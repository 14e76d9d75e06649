// Plain stand-in for Forge's net.minecraftforge.fml.ModLoadingContext: the mod being loaded and the configs it registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current;
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModLoadingContext(String modId) { this.modId = modId; }

    /**
     * This is null until set and shared by all threads, while Forge keeps one context per thread.
     */
    public static ModLoadingContext get() { return current; }
    public static void set(ModLoadingContext context) { current = context; }

    public List<ModConfig> getConfigs() { return configs; }
    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) { configs.add(new ModConfig(type, spec, modId)); }
}
