// Stand-in for Minecraft's button, pressed by the host; no part of the mod.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;

    /**
     * Position, size and label are dropped here; only the press action is kept.
     */
    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.onPress = onPress;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
