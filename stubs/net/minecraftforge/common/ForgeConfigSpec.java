// Stand-in for Forge's config spec, a small working replacement on night-config; no part of the mod.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

// Defines values with comments, puts missing, wrong-type and out-of-range values back to their defaults and,
// as Forge does, caches each value. It reads and writes the config's file through its own copy, so that the
// file watcher's reloads of the config (autoreload) don't race with it.
public class ForgeConfigSpec {
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private FileConfig file;
    private CommentedConfig data;

    public void setConfig(CommentedConfig config) {
        file = (FileConfig) config;
        data = (CommentedConfig) file.configFormat().createParser().parse(file.getNioPath(), FileNotFoundAction.READ_NOTHING);
        values.forEach(value -> value.correct(data));
        comments.forEach(data::setComment);
        // Saves on every call in this stub; Forge saves only when correction changed the config.
        save();
    }

    // Written whole at once, so that the watcher never reads half a file
    private void save() {
        Path path = file.getNioPath();
        Path written = path.resolveSibling(path.getFileName() + ".tmp");
        file.configFormat().createWriter().write(data, written, WritingMode.REPLACE);
        try {
            Files.move(written, path, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            currentPath.add(name);
            if (comment != null) {
                spec.comments.put(List.copyOf(currentPath), comment);
            }
            comment = null;
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return new BooleanValue(spec, path(name), defaultValue);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return new DoubleValue(spec, path(name), defaultValue, value -> (Double) value >= min && (Double) value <= max);
        }

        public ForgeConfigSpec build() {
            return spec;
        }

        private List<String> path(String name) {
            push(name);
            List<String> path = List.copyOf(currentPath);
            pop();
            return path;
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> inRange;
        private T value;

        ConfigValue(ForgeConfigSpec spec, List<String> path, T defaultValue, Predicate<Object> inRange) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
            this.inRange = inRange;
            spec.values.add(this);
        }

        @SuppressWarnings("unchecked")
        private void correct(CommentedConfig data) {
            Object raw = data.get(path);
            // Out-of-range values fall back to the default here, while Forge clamps them to the
            // nearer bound: 7 with range 0 to 5 becomes 5 in Forge but the default here.
            value = defaultValue.getClass().isInstance(raw) && inRange.test(raw) ? (T) raw : defaultValue;
            data.set(path, value);
        }

        /**
         * Gives null before setConfig in this stub, while Forge throws IllegalStateException when
         * no config is loaded.
         */
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
            spec.data.set(path, value);
        }

        public void save() {
            spec.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, List<String> path, boolean defaultValue) {
            super(spec, path, defaultValue, value -> true);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ForgeConfigSpec spec, List<String> path, double defaultValue, Predicate<Object> inRange) {
            super(spec, path, defaultValue, inRange);
        }
    }
}
