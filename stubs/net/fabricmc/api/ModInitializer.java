// Stand-in for Fabric's mod entrypoint; no part of the mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
