// Stand-in for Minecraft's screen, keeping its widgets and drawing nothing; no part of the mod.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<Object> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.font;
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.children.clear();
        this.m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public List<Object> children() {
        return children;
    }

    public Component getTitle() {
        return f_96539_;
    }

    /**
     * Draws nothing in this stub, unlike Minecraft's screen, which renders its widgets.
     */
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
    }

    public void m_7333_(PoseStack poseStack) {
    }

    public void m_93215_(PoseStack poseStack, Font font, Component text, int x, int y, int color) {
    }

    public void m_7379_() {
        this.f_96541_.m_91152_(null);
    }
}
