// Stand-in for Forge's side marker; no part of the mod.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
