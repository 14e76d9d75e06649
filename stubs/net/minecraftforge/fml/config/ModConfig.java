// Plain stand-in for Forge's net.minecraftforge.fml.config.ModConfig: one mod's config spec, its file name and its loaded TOML file.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;
    private CommentedFileConfig data;

    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        // Any other IConfigSpec fails this cast, unlike Forge, which keeps the spec as given.
        this.spec = (ForgeConfigSpec) spec;
        this.modId = modId;
    }

    public Type getType() { return type; }

    public IConfigSpec<?> getSpec() { return spec; }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    /** The host's part: reads <configDir>/<fileName> (writing defaults when absent), corrects it and binds the spec to it. */
    public void load(Path configDir) {
        Path file = configDir.resolve(getFileName());
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean existed = Files.exists(file);
        CommentedFileConfig loaded = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        if (existed) loaded.load();
        int corrected = spec.correct(loaded);
        if (!existed || corrected > 0) loaded.save();
        if (data != null) data.close();
        data = loaded;
        spec.setConfig(loaded);
    }

    /** Writes the loaded config, with the values set since, to its file. */
    public void save() {
        if (data == null) throw new IllegalStateException("Cannot save config " + getFileName() + " before it is loaded");
        data.save();
    }
}
