// Stand-in for Minecraft's chat text; a translatable one shows its key, as no language is loaded. No part of the mod.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public String getString() {
        return text;
    }
}
