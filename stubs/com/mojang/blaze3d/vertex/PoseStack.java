// Stand-in for Minecraft's render matrix stack, which draws nothing here; no part of the mod.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
