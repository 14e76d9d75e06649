// Plain stand-in for Minecraft's net.minecraft.core.MappedRegistry: a registry held in a map.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public Holder.Reference<T> register(ResourceKey<T> entry, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(key, entry, value);
        entries.put(entry.m_135782_(), holder);
        return holder;
    }

    public Holder.Reference<T> getHolder(ResourceLocation location) { return entries.get(location); }

    @Override public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
        Holder.Reference<T> holder = entries.get(entry.m_135782_());
        // Throws NoSuchElementException here, where Minecraft throws IllegalStateException with
        // the same message.
        if (holder == null) throw new NoSuchElementException("Missing key in " + key + ": " + entry);
        return holder;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
}
