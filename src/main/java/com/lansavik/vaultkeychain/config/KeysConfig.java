/*
 * Keeps a display name, color and tooltip for each of nine key types in a TOML file that is read
 * through a Forge config spec. The static block defines the spec with its defaults and builds
 * CONFIG. load() creates the file if it is missing and opens it; reloadConfig() then binds the
 * file to the spec and rebuilds three lookup maps. The getters read only those maps, keyed by
 * lowercase IDs such as "ashium", so they reflect the file as of the last populate().
 */
package com.lansavik.vaultkeychain.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.network.chat.TextColor;
import net.minecraftforge.common.ForgeConfigSpec;

public class KeysConfig {

    /**
     * Shared by the static block, where each push/pop pair opens and closes one section, giving
     * "Info" plus one section per key.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * This is a relative path, so Paths.get resolves it against the process working directory.
     */
    private static String CONFIG_PATH = "config/shift_mods/keychain/keychain-keys.shift";

    /**
     * Assigned only in load(), so calling reloadConfig() before load() throws a
     * NullPointerException at CONFIG_FILE.load().
     */
    private static CommentedFileConfig CONFIG_FILE;
    /**
     * Built once at the end of the static block and pointed at CONFIG_FILE by reloadConfig();
     * every ConfigValue field reads through it.
     */
    public static ForgeConfigSpec CONFIG;

    // Info
    public static ForgeConfigSpec.ConfigValue<Boolean> ENABLE_CUSTOM_KEYS;
    // Key Name
    private static ForgeConfigSpec.ConfigValue<String> ASHIUM_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> BOMIGNITE_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> GORGINITE_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> ISKALLIUM_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> PETZANITE_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> SPARKLETINE_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> TUBIUM_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> UPALINE_KEY_NAME;
    private static ForgeConfigSpec.ConfigValue<String> XENIUM_KEY_NAME;
    /**
     * Maps key ID to display name; the capacity of 9 matches the nine entries that populate()
     * puts.
     */
    private static final HashMap<String, String> names = new HashMap<>(9);
    // Key Color
    private static ForgeConfigSpec.ConfigValue<String> ASHIUM_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> BOMIGNITE_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> GORGINITE_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> ISKALLIUM_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> PETZANITE_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> SPARKLETINE_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> TUBIUM_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> UPALINE_KEY_COLOR;
    private static ForgeConfigSpec.ConfigValue<String> XENIUM_KEY_COLOR;
    /**
     * Maps key ID to the TextColor made from each configured color string during populate().
     */
    private static final HashMap<String, TextColor> colors = new HashMap<>(9);
    // Key Tooltip
    private static ForgeConfigSpec.ConfigValue<String> ASHIUM_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> BOMIGNITE_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> GORGINITE_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> ISKALLIUM_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> PETZANITE_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> SPARKLETINE_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> TUBIUM_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> UPALINE_KEY_TOOLTIP;
    private static ForgeConfigSpec.ConfigValue<String> XENIUM_KEY_TOOLTIP;
    /**
     * Maps key ID to the raw tooltip string, which is split into lines only when getTooltip is
     * called.
     */
    private static final HashMap<String, String> tooltips = new HashMap<>(9);

    /**
     * Must run before any getter, because until populate() runs the maps are empty, so getName and
     * getColor return null and getTooltip throws.
     */
    public static void load() {
        Path configPath = Paths.get(CONFIG_PATH);

        if (!Files.exists(configPath)) {
            try {
                // createDirectories also makes any missing parent folders and does nothing for
                // ones that already exist; getParent is non-null because CONFIG_PATH has directory
                // parts.
                Files.createDirectories(configPath.getParent());
                Files.createFile(configPath);

                // The seed file gets only version.versionvalue = 1, and no key sections are
                // written here.
                CommentedFileConfig defaultFileConfig = CommentedFileConfig.builder(configPath, TomlFormat.instance()).writingMode(WritingMode.REPLACE).build();
                defaultFileConfig.set("version.versionvalue", 1);

                defaultFileConfig.save();
                // This temporary handle is closed before the same path is opened again below as
                // CONFIG_FILE.
                defaultFileConfig.close();
            } catch (IOException e){
                // A failure to create the folder or file is rethrown unchecked, so load() stops
                // without assigning CONFIG_FILE.
                throw new RuntimeException("Failed to create keys config file", e);
            }
        }

        CONFIG_FILE = CommentedFileConfig.builder(configPath, TomlFormat.instance()).writingMode(WritingMode.REPLACE).build();
        reloadConfig();
    }

    public static void reloadConfig() {
        // The file is read from disk first, and CONFIG.setConfig then points every ConfigValue at
        // that data. Only after this does populate() read the values, so file edits made since the
        // last call reach the maps.
        CONFIG_FILE.load();
        CONFIG.setConfig(CONFIG_FILE);

        populate();
    }

    /**
     * Clears and then refills all three maps, so a reload replaces entries instead of merging
     * them, and each of the nine IDs gets one entry per map. CONFIG must already be bound, because
     * each .get() reads through it.
     */
    public static void populate(){
        names.clear();
        colors.clear();
        tooltips.clear();

        names.put("ashium", ASHIUM_KEY_NAME.get());
        names.put("bomignite", BOMIGNITE_KEY_NAME.get());
        names.put("gorginite", GORGINITE_KEY_NAME.get());
        names.put("iskallium", ISKALLIUM_KEY_NAME.get());
        names.put("petzanite", PETZANITE_KEY_NAME.get());
        names.put("sparkletine", SPARKLETINE_KEY_NAME.get());
        names.put("tubium", TUBIUM_KEY_NAME.get());
        names.put("upaline", UPALINE_KEY_NAME.get());
        names.put("xenium", XENIUM_KEY_NAME.get());

        // Colors are converted here once instead of on every getColor call, so a changed color
        // string takes effect only after the next populate().
        colors.put("ashium", TextColor.m_131268_(ASHIUM_KEY_COLOR.get()));
        colors.put("bomignite", TextColor.m_131268_(BOMIGNITE_KEY_COLOR.get()));
        colors.put("gorginite", TextColor.m_131268_(GORGINITE_KEY_COLOR.get()));
        colors.put("iskallium", TextColor.m_131268_(ISKALLIUM_KEY_COLOR.get()));
        colors.put("petzanite", TextColor.m_131268_(PETZANITE_KEY_COLOR.get()));
        colors.put("sparkletine", TextColor.m_131268_(SPARKLETINE_KEY_COLOR.get()));
        colors.put("tubium", TextColor.m_131268_(TUBIUM_KEY_COLOR.get()));
        colors.put("upaline", TextColor.m_131268_(UPALINE_KEY_COLOR.get()));
        colors.put("xenium", TextColor.m_131268_(XENIUM_KEY_COLOR.get()));

        tooltips.put("ashium", ASHIUM_KEY_TOOLTIP.get());
        tooltips.put("bomignite", BOMIGNITE_KEY_TOOLTIP.get());
        tooltips.put("gorginite", GORGINITE_KEY_TOOLTIP.get());
        tooltips.put("iskallium", ISKALLIUM_KEY_TOOLTIP.get());
        tooltips.put("petzanite", PETZANITE_KEY_TOOLTIP.get());
        tooltips.put("sparkletine", SPARKLETINE_KEY_TOOLTIP.get());
        tooltips.put("tubium", TUBIUM_KEY_TOOLTIP.get());
        tooltips.put("upaline", UPALINE_KEY_TOOLTIP.get());
        tooltips.put("xenium", XENIUM_KEY_TOOLTIP.get());
    }

    /**
     * Returns null for any ID other than the nine lowercase ones that populate() uses; for
     * example, "Ashium" gives null.
     */
    public static String getName(String keyID){
        return names.get(keyID);
    }

    public static List<String> getTooltip(String keyID){
        // Splits the stored text at newline characters, so "Line one\nLine two" gives ["Line one",
        // "Line two"], and Stream.toList returns an unmodifiable list. An unknown ID makes
        // tooltips.get return null, and split then throws a NullPointerException.
        return Arrays.stream(tooltips.get(keyID).split("\n")).toList();
    }

    public static TextColor getColor(String keyID){
        // Same lookup as getName, so unknown IDs give null.
        return colors.get(keyID);
    }

    static {
        // Section names such as "Ashium Key" and entry names "Name", "Color" and "Tooltip" are the
        // paths in the file; renaming one changes which file entry a field reads.
        BUILDER.push("Info"); {
            ENABLE_CUSTOM_KEYS = BUILDER.comment(" Values may be edited, but not removed\n Color accepts hex and decimal\n Use \\n to change line on tooltips.\n\n Enable / Disable the option to overwrite keys info.")
                    .define("Custom Keys", false);
        } BUILDER.pop();

        BUILDER.push("Ashium Key"); {
            ASHIUM_KEY_NAME = BUILDER.define("Name", "Ashium");
            ASHIUM_KEY_COLOR = BUILDER.define("Color", "#DD7211");
            ASHIUM_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Ashium door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Bomignite Key"); {
            BOMIGNITE_KEY_NAME = BUILDER.define("Name", "Bomignite");
            BOMIGNITE_KEY_COLOR = BUILDER.define("Color", "#4380E2");
            BOMIGNITE_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Bomignite door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Gorginite Key"); {
            GORGINITE_KEY_NAME = BUILDER.define("Name", "Gorginite");
            GORGINITE_KEY_COLOR = BUILDER.define("Color", "#CE1E77");
            GORGINITE_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Gorginite door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Iskallium Key"); {
            ISKALLIUM_KEY_NAME = BUILDER.define("Name", "Iskallium");
            ISKALLIUM_KEY_COLOR = BUILDER.define("Color", "#82B103");
            ISKALLIUM_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Iskallium door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Petzanite Key"); {
            PETZANITE_KEY_NAME = BUILDER.define("Name", "Petzanite");
            PETZANITE_KEY_COLOR = BUILDER.define("Color", "#86FBC2");
            PETZANITE_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Petzanite door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Sparkletine Key"); {
            SPARKLETINE_KEY_NAME = BUILDER.define("Name", "Sparkletine");
            SPARKLETINE_KEY_COLOR = BUILDER.define("Color", "#C9BA05");
            SPARKLETINE_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Sparkletine door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Tubium Key"); {
            TUBIUM_KEY_NAME = BUILDER.define("Name", "Tubium");
            TUBIUM_KEY_COLOR = BUILDER.define("Color", "#009A58");
            TUBIUM_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Tubium door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Upaline Key"); {
            UPALINE_KEY_NAME = BUILDER.define("Name", "Upaline");
            UPALINE_KEY_COLOR = BUILDER.define("Color", "#CB99BD");
            UPALINE_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Upaline door inside the vaults");
        } BUILDER.pop();

        BUILDER.push("Xenium Key"); {
            XENIUM_KEY_NAME = BUILDER.define("Name", "Xenium");
            XENIUM_KEY_COLOR = BUILDER.define("Color", "#3F3191");
            XENIUM_KEY_TOOLTIP = BUILDER.define("Tooltip", "Opens a treasure room with an Xenium door inside the vaults");
        } BUILDER.pop();

        // Must follow every define so that all entries belong to CONFIG. It runs during static
        // initialization, which finishes before load() or any other static method body executes.
        CONFIG = BUILDER.build();
    }
}
