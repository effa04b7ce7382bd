// Stand-in for owo-lib's config wrapper, a small working replacement on night-config; no part of the mod.
package io.wispforest.owo.config;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.json.JsonFormat;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.RegexConstraint;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

// Keeps the model's options in config/<@Config name>.json, taking only values that meet their @RegexConstraint.
public abstract class ConfigWrapper<C> {
    private final Class<C> modelClass;
    private final Path file;
    private final List<Option<?>> options = new ArrayList<>();

    protected ConfigWrapper(Class<C> modelClass) {
        this.modelClass = modelClass;
        // Uses a .json file read by night-config here, while owo-lib keeps its configs as .json5
        // through Jankson.
        this.file = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json");
    }

    @SuppressWarnings("unchecked")
    public <T> Option<T> optionForKey(Option.Key key) {
        try {
            Field field = modelClass.getField(key.name());
            RegexConstraint constraint = field.getAnnotation(RegexConstraint.class);
            Option<T> option = new Option<>(this, key, (T) field.get(modelClass.getConstructor().newInstance()),
                    constraint == null ? null : Pattern.compile(constraint.value()));
            options.add(option);
            return option;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No option " + key.name(), e);
        }
    }

    public void load() {
        try (FileConfig data = open()) {
            data.load();
            options.forEach(option -> option.take(data.get(option.key().name())));
        }
        save();
    }

    void save() {
        try (FileConfig data = open()) {
            options.forEach(option -> data.set(option.key().name(), option.value()));
            data.save();
        }
    }

    private FileConfig open() {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return FileConfig.of(file, JsonFormat.emptyTolerantInstance());
    }
}
