/*
 * Sets up the mod's logger and loads its config once, when the class initializes. On
 * initialization it registers a nexp command. Each time the command runs, its handler reads both
 * multiplier strings from that shared config and sends them to the command source as one
 * multi-line text.
 */
package com.dravimex.notenoughxp;

import com.dravimex.notenoughxp.common.config.NotEnoughXPConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotEnoughXP implements ModInitializer {
    public static final String MOD_ID = "notenoughxp";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Built and loaded during static init, so its values exist before onInitialize runs.
     */
    public static final NotEnoughXPConfig CONFIG = NotEnoughXPConfig.createAndLoad();

    @Override
    public void onInitialize() {
        // Register nexp command and print config values to chat
        CommandRegistrationCallback.EVENT.register(((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("nexp").executes(context -> {
                context.getSource().method_45068(class_2561.method_43470("Not Enough Experience Mod\nOre XP Multiplier: " +
                        CONFIG.oreMultiplier() +
                        "\nMob XP Multier: " +
                        CONFIG.mobMultiplier()));
                return 1;
            }));
        }));
    }
}
