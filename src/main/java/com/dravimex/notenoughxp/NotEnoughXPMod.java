/*
 * Sets the mod up when it is constructed. It registers the common config spec with the mod loading
 * context and loads the spec's backing file from the config directory right away, so config values
 * can be read before any event fires. On the client only, it constructs RegisterModConfigScreen.
 * It then registers an ExperienceHandlerNEXP instance, and this object, on the Forge event bus.
 */
package com.dravimex.notenoughxp;

import com.dravimex.notenoughxp.client.RegisterModConfigScreen;
import com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP;
import com.dravimex.notenoughxp.common.config.ConfigNEXP;
import com.dravimex.notenoughxp.common.handler.ExperienceHandlerNEXP;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(NotEnoughXPMod.MOD_ID)
public class NotEnoughXPMod {

    private static final Logger LOGGER = LogManager.getLogger();

    public static final String MOD_ID = "notenoughxp";

    public NotEnoughXPMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigNEXP.COMMON_CONFIG);
        ConfigNEXP.loadConfig(ConfigNEXP.COMMON_CONFIG, FMLPaths.CONFIGDIR.get().resolve(ConfigConstantsNEXP.CONFIG_FILE_NAME));

        // The supplier-of-constructor form keeps the client-only class from being loaded on a
        // dedicated server.
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> RegisterModConfigScreen::new);
        MinecraftForge.EVENT_BUS.register(new ExperienceHandlerNEXP());
        MinecraftForge.EVENT_BUS.register(this);
    }
}
