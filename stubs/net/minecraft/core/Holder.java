// Plain stand-in for Minecraft's net.minecraft.core.Holder: a registry entry with its key and tags.
package net.minecraft.core;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();
    Optional<ResourceKey<T>> m_203543_();
    boolean m_203656_(TagKey<T> tag);

    class Reference<T> implements Holder<T> {
        private static final Map<TagKey<?>, Set<ResourceLocation>> TAGS = new HashMap<>();
        private final ResourceKey<? extends Registry<T>> registry;
        private final ResourceKey<T> key;
        private final T value;

        Reference(ResourceKey<? extends Registry<T>> registry, ResourceKey<T> key, T value) {
            this.registry = registry; this.key = key; this.value = value;
        }

        @Override public T m_203334_() { return value; }
        @Override public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
        @Override public boolean m_203656_(TagKey<T> tag) {
            // Membership is read from classpath JSON here, unlike Minecraft, whose holders carry
            // tags bound when data packs load.
            return tag.registry() == registry && members(tag).contains(key.m_135782_());
        }

        /** The tag's entries, read from data/<ns>/tags/<registry path>/<path>.json in every classpath root. */
        private static synchronized Set<ResourceLocation> members(TagKey<?> tag) {
            return TAGS.computeIfAbsent(tag, t -> {
                Set<ResourceLocation> members = new HashSet<>();
                String file = "data/" + t.location().getNamespace() + "/tags/" + t.registry().m_135782_().m_135815_() + "/" + t.location().m_135815_() + ".json";
                try {
                    for (URL url : Collections.list(Holder.class.getClassLoader().getResources(file))) {
                        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                            // Each value is read as a plain id, and the ids from every file are
                            // joined, while Minecraft expands #tag references and honours replace.
                            for (JsonElement value : json.getAsJsonArray("values")) members.add(new ResourceLocation(value.getAsString()));
                        }
                    }
                } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                return members;
            });
        }
    }
}
