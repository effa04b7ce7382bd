// Stand-in for Minecraft's font, which draws nothing here; no part of the mod.
package net.minecraft.client.gui;

public class Font {
}
