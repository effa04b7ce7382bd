package com.dravimex.notenoughxp.client;

import com.dravimex.notenoughxp.client.config.ConfigScreenNEXP;

import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterModConfigScreen {
	
	public RegisterModConfigScreen() {
		ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () -> (mc, screen) -> new ConfigScreenNEXP(screen));
	}
}
