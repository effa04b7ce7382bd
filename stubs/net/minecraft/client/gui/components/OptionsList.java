// Stand-in for Minecraft's list of option rows, keeping its options and drawing nothing; no part of the mod.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;

public class OptionsList {
    public final List<OptionInstance<?>> options = new ArrayList<>();

    public OptionsList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
    }

    public int m_232528_(OptionInstance<?> option) {
        options.add(option);
        return options.size() - 1;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
    }
}
