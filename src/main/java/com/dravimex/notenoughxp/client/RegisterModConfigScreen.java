/*
 * When constructed, registers a ConfigScreenFactory with the current mod loading context, so Forge
 * can build a ConfigScreenNEXP with the requesting screen as its parent.
 */
package com.dravimex.notenoughxp.client;

import com.dravimex.notenoughxp.client.config.ConfigScreenNEXP;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterModConfigScreen {
	
	public RegisterModConfigScreen() {
		ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, () -> new ConfigScreenHandler.ConfigScreenFactory((mc, screen) -> new ConfigScreenNEXP(screen)));
	}
}
