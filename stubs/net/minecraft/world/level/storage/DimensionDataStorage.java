// Plain stand-in for Minecraft's net.minecraft.world.level.storage.DimensionDataStorage: one SavedData per name, saved to the world's data folder.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final File dataFolder;

    public DimensionDataStorage(File dataFolder) { this.dataFolder = dataFolder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            File file = new File(dataFolder, n + ".dat");
            if (!file.exists()) return create.get();
            // A read failure throws here; Minecraft logs it and falls back to create.
            try { return load.apply(NbtIo.readCompressed(file).getCompound("data")); }
            catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            CompoundTag root = new CompoundTag();
            // No DataVersion is written, and a failed write throws, unlike Minecraft, which logs
            // it.
            root.put("data", data.m_7176_(new CompoundTag()));
            try { NbtIo.writeCompressed(root, new File(dataFolder, name + ".dat")); }
            catch (IOException e) { throw new UncheckedIOException(e); }
            data.setDirty(false);
        });
    }
}
