// Stand-in for owo-lib's config option; no part of the mod.
package io.wispforest.owo.config;

import java.util.regex.Pattern;

public class Option<T> {
    private final ConfigWrapper<?> wrapper;
    private final Key key;
    private final Pattern constraint;
    private T value;

    Option(ConfigWrapper<?> wrapper, Key key, T defaultValue, Pattern constraint) {
        this.wrapper = wrapper;
        this.key = key;
        this.value = defaultValue;
        this.constraint = constraint;
    }

    public Key key() {
        return key;
    }

    public T value() {
        return value;
    }

    public void set(T value) {
        if (take(value)) {
            wrapper.save();
        }
    }

    @SuppressWarnings("unchecked")
    boolean take(Object value) {
        boolean valid = this.value.getClass().isInstance(value)
                && (constraint == null || constraint.matcher(value.toString()).matches());
        if (valid) {
            this.value = (T) value;
        }
        return valid;
    }

    public record Key(String name) {
    }
}
