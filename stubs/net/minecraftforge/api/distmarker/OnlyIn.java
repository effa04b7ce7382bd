// Stand-in for Forge's side-only marker; no part of the mod.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
