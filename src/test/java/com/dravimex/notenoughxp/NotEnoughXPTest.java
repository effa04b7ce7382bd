/*
 * Drives the Fabric build of the mod: the config tests call NotEnoughXPConfig.createAndLoad
 * against config/notenoughxp-config.json, and the command test finds the main entrypoint in
 * fabric.mod.json, initializes it as Fabric would and runs /nexp through the callbacks it
 * registered. Multipliers are held as strings, and a value the constraint refuses, whether from a
 * setter or the file, leaves the default "1.0" in place.
 */
package com.dravimex.notenoughxp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravimex.notenoughxp.common.config.NotEnoughXPConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.json.JsonFormat;
import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NotEnoughXPTest {
    private static final Path FILE = Path.of("config", "notenoughxp-config.json");

    @BeforeAll
    static void fabricConfigFolder() throws IOException {
        // Two tests write the file directly before any load, and test order is not fixed, so the
        // folder must exist first.
        Files.createDirectories(FILE.getParent());
    }

    @Test
    void configIsWrittenWithItsDefaultsWhereMissingAndReadBack() throws Exception {
        Files.deleteIfExists(FILE);
        // With no file, loading writes each option's default, here "1.0" for both.
        assertEquals("1.0", NotEnoughXPConfig.createAndLoad().oreMultiplier());
        String written = Files.readString(FILE);
        assertTrue(written.contains("\"oreMultiplier\": \"1.0\"") && written.contains("\"mobMultiplier\": \"1.0\""), written);

        // A file lacking mobMultiplier keeps that option at its default while the given ore value
        // is read.
        Files.writeString(FILE, "{\"oreMultiplier\": \"2.5\"}");
        NotEnoughXPConfig config = NotEnoughXPConfig.createAndLoad();
        assertEquals("2.5", config.oreMultiplier());
        assertEquals("1.0", config.mobMultiplier());
    }

    @Test
    void nexpSendsTheMultipliersAfterFabricInitializesTheMod() throws Exception {
        Files.writeString(FILE, "{\"oreMultiplier\": \"4.0\", \"mobMultiplier\": \"0.5\"}");
        // The class name comes from fabric.mod.json on the test class path, so a wrong entrypoint
        // there fails this test.
        Config fabricMod = JsonFormat.fancyInstance().createParser().parse(getClass().getResourceAsStream("/fabric.mod.json"));
        List<String> main = fabricMod.get("entrypoints.main");
        ((ModInitializer) Class.forName(main.get(0)).getConstructor().newInstance()).onInitialize();

        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Every registered callback gets null registry access and environment, so the mod's
        // callback must not need them.
        CommandRegistrationCallback.EVENT.callbacks().forEach(callback -> callback.register(dispatcher, null, null));
        class_2168 source = new class_2168();
        dispatcher.execute("nexp", source);
        assertEquals(List.of("Not Enough Experience Mod\nOre XP Multiplier: 4.0\nMob XP Multier: 0.5"), source.messages);
    }

    @Test
    void multipliersOutsideTheirRegexConstraintAreRefusedFromSettersAndFile() throws Exception {
        Files.writeString(FILE, "{\"oreMultiplier\": \"100.5\", \"mobMultiplier\": \"abc\"}");
        NotEnoughXPConfig config = NotEnoughXPConfig.createAndLoad();
        // "0", "100.5" and "abc" are all expected to be refused, so after loading bad values and
        // these setters both options still hold "1.0".
        for (String bad : List.of("0", "100.5", "abc")) {
            config.oreMultiplier(bad);
            config.mobMultiplier(bad);
        }
        assertEquals("1.0", config.oreMultiplier());
        assertEquals("1.0", config.mobMultiplier());

        config.mobMultiplier("0.5");
        assertEquals("0.5", config.mobMultiplier());
        // A fresh load reads "0.5" back, so an accepted setter value is saved to the file at once.
        assertEquals("0.5", NotEnoughXPConfig.createAndLoad().mobMultiplier());
    }
}
