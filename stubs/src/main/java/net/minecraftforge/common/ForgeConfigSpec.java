// Forge stand-in: binding a config fills in its missing values and saves it.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    /**
     * Values already in the file are kept as written, even if they have the wrong type, while
     * Forge corrects them.
     */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        boolean filled = false;
        for (ConfigValue<?> value : values) {
            if (!config.contains(value.path)) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                filled = true;
            }
        }
        if (filled && config instanceof FileConfig file) {
            file.save();
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public ForgeConfigSpec build() { return spec; }
        /**
         * Min and max are ignored, so out-of-range values stay, unlike Forge, which resets them.
         */
        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) { return define(name, defaultValue); }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            ConfigValue<T> value = new ConfigValue<>(spec, valuePath, defaultValue, comment);
            spec.values.add(value);
            comment = null;
            return value;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment) {
        public T get() { return spec.config.get(path); }
        public void set(T value) { spec.config.set(path, value); }
    }
}
