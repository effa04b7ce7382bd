// Stand-in for Forge's mod config types; no part of the mod.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON
    }
}
