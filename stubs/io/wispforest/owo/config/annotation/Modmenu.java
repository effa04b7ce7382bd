// Stand-in for owo-lib's Mod Menu screen marker; the screen is the host's. No part of the mod.
package io.wispforest.owo.config.annotation;

public @interface Modmenu {
    String modId();
}
