// Forge stand-in: a registered config lives in config/<mod id>-<type>.toml.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext active;
    private final String modId;

    public ModLoadingContext(String modId) {
        this.modId = modId;
        active = this;
    }

    public static ModLoadingContext get() { return active; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path path = Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
        path.getParent().toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().build();
        // The file is loaded and bound at once, while Forge loads registered configs later in mod
        // loading.
        config.load();
        spec.setConfig(config);
    }
}
