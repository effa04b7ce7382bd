// Stand-in for Minecraft's screen option, set by the host through its slider steps; no part of the mod.
package net.minecraft.client;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import net.minecraft.network.chat.Component;

public class OptionInstance<T> {
    private final Component caption;
    private final CaptionBasedToString<T> toString;
    private final ValueSet<T> values;
    private final Consumer<T> onValueUpdate;
    private T value;

    /**
     * The tooltip and codec are not kept in this stub, unlike Minecraft's OptionInstance, which
     * stores the codec to save the option.
     */
    public OptionInstance(String caption, Object tooltip, CaptionBasedToString<T> toString, ValueSet<T> values,
                          Codec<T> codec, T initialValue, Consumer<T> onValueUpdate) {
        this.caption = Component.m_237115_(caption);
        this.toString = toString;
        this.values = values;
        this.value = initialValue;
        this.onValueUpdate = onValueUpdate;
    }

    // No tooltip
    public static Object m_231498_() {
        return null;
    }

    public static OptionInstance<Boolean> m_231528_(String caption, boolean initialValue, Consumer<Boolean> onValueUpdate) {
        return new OptionInstance<>(caption, null, (component, value) -> Component.m_237113_(component.getString() + ": " + value),
                new IntRange(0, 1).m_231657_(step -> step == 1, value -> value ? 1 : 0), null, initialValue, onValueUpdate);
    }

    public void slideTo(int step) {
        value = values.valueOf(step);
        onValueUpdate.accept(value);
    }

    @Override
    public String toString() {
        return toString.toString(caption, value).getString();
    }

    public interface CaptionBasedToString<T> {
        Component toString(Component caption, T value);
    }

    public interface ValueSet<T> {
        T valueOf(int step);
    }

    public record IntRange(int minInclusive, int maxInclusive) {
        public <R> ValueSet<R> m_231657_(IntFunction<? extends R> toValue, ToIntFunction<? super R> fromValue) {
            return step -> toValue.apply(Math.max(minInclusive, Math.min(maxInclusive, step)));
        }
    }
}
