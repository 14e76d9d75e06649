// Plain stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: a registry held in a map.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(ResourceLocation name) { this.name = name; }

    public ResourceLocation getRegistryName() { return name; }
    public Map<ResourceLocation, V> getEntries() { return entries; }

    @Override public void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key + " in " + name);
    }
    /**
     * An unknown key gives null here, while Forge gives a defaulted registry's default value, such
     * as air for items.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    @Override public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
