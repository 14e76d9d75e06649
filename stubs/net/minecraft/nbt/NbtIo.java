// Plain stand-in for Minecraft's net.minecraft.nbt.NbtIo: writes and reads a CompoundTag file (Java serialization, not NBT).
package net.minecraft.nbt;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

public final class NbtIo {
    public static void writeCompressed(CompoundTag tag, File file) throws IOException {
        // Creates any missing parent folders, which Minecraft's writeCompressed does not do.
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file.toPath()))) { out.writeObject(tag); }
    }

    public static CompoundTag readCompressed(File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file.toPath()))) { return (CompoundTag) in.readObject(); }
        catch (ClassNotFoundException e) { throw new IOException(e); }
    }

    private NbtIo() {}
}
