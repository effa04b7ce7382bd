/*
 * Drives the Forge build of the mod: a one-time setup constructs the mod class and posts the
 * command-registration event, and each test then rewrites config/notenoughxp-common.toml, reloads
 * it through ConfigNEXP and acts by posting block and mob events, running /nexp or pressing the
 * config screen's button. All tests share the one file, the static dispatcher and the Forge event
 * bus, so every test that reads config values first writes and loads its own TOML rather than
 * relying on what an earlier test left. Assertions compare exact text of the file, chat lines and
 * command replies, so a change in wording, spacing or number format breaks them.
 */
package com.dravimex.notenoughxp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dravimex.notenoughxp.common.config.ConfigNEXP;
import com.dravimex.notenoughxp.common.util.ConfigUtil;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NotEnoughXPModTest {
    /**
     * Relative to the working directory, so the file lands in a config folder wherever the tests
     * are run.
     */
    private static final Path FILE = Path.of("config", "notenoughxp-common.toml");
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    /**
     * The file exactly as the mod first wrote it, captured before any test's load() overwrites the
     * same path.
     */
    private static String created;

    @BeforeAll
    static void loadModAsForgeDoes() throws IOException {
        // Deleting first forces the mod to write a fresh file with its sections, comments and
        // defaults, which the first test checks.
        Files.deleteIfExists(FILE);
        // Constructing the mod is how Forge loads it; the tests rely on this registering the
        // common config and the event listeners.
        new NotEnoughXPMod();
        created = Files.readString(FILE);
        // Must come after the constructor, since a listener registered later would miss this event
        // and /nexp would be unknown.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    /**
     * Overwrites the shared file and reloads COMMON_CONFIG from it; keys left out take their
     * defaults, as the second test shows.
     */
    private static void load(String toml) throws IOException {
        Files.writeString(FILE, toml);
        ConfigNEXP.loadConfig(ConfigNEXP.COMMON_CONFIG, FILE);
    }

    @Test
    void configFileIsCreatedWithItsSectionsCommentsAndDefaults() {
        assertSame(ConfigNEXP.COMMON_CONFIG, ModLoadingContext.get().getConfig(ModConfig.Type.COMMON));
        // Matches exact text, tabs and newlines included, so changing any comment, section name or
        // default breaks this check.
        assertTrue(created.contains("#General Settings\n[general]\n\t#Set debug mode, false by default\n\tdebug = false\n"), created);
        assertTrue(created.contains("#Multiplier Settings\n[multipliers]\n\t#Multiplier for xp dropped by mined ore\n\tore_multiplier = 1.0\n"
                + "\t#Multiplier for xp dropped by mobs\n\tmob_multiplier = 1.0\n"), created);
    }

    @Test
    void configValuesOutOfRangeOfAnotherTypeOrMissingTakeTheirDefault() throws IOException {
        // debug is a string where a boolean is wanted and 100.5 is expected to lie outside
        // mob_multiplier's range, so both fall back to defaults, while 0.1 is accepted.
        load("[general]\ndebug = \"yes\"\n[multipliers]\nore_multiplier = 0.1\nmob_multiplier = 100.5\n");
        assertEquals(false, ConfigNEXP.DEBUG_MODE.get());
        assertEquals(0.1, ConfigNEXP.ORE_MULTIPLIER.get());
        assertEquals(1.0, ConfigNEXP.MOB_MULTIPLIER.get());

        // 0.05 is expected to lie below the range that allowed 0.1, so ore_multiplier falls back
        // to 1.0; mob_multiplier is absent and falls back too.
        load("[general]\ndebug = true\n[multipliers]\nore_multiplier = 0.05\n");
        assertEquals(true, ConfigNEXP.DEBUG_MODE.get());
        assertEquals(1.0, ConfigNEXP.ORE_MULTIPLIER.get());
        assertEquals(1.0, ConfigNEXP.MOB_MULTIPLIER.get());
        // The corrected defaults are written back into the file, not only held in memory.
        assertTrue(Files.readString(FILE).contains("ore_multiplier = 1.0\n\t#Multiplier for xp dropped by mobs\n\tmob_multiplier = 1.0"));
    }

    @Test
    void nexpSendsTheMultipliers() throws IOException {
        load("[multipliers]\nore_multiplier = 2.5\nmob_multiplier = 3.0\n");
        CommandSourceStack source = new CommandSourceStack();
        DISPATCHER.execute("nexp", source);
        // Both values print with one decimal as doubles, so 3.0 stays "3.0" rather than "3".
        assertEquals(List.of("Not Enough Experience Mod\nOre XP Multiplier: 2.5\nMob XP Multier: 3.0"), source.messages);
    }

    @Test
    void brokenBlockDropsItsXpTimesTheOreMultiplierRounded() throws IOException {
        load("[multipliers]\nore_multiplier = 2.5\n");
        // 3 xp times 2.5 is 7.5, and the expected 8 means halves round up rather than truncating
        // to 7.
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(new Player(), 3);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(8, event.getExpToDrop());
    }

    @Test
    void killedMobDropsItsXpTimesTheMobMultiplierRoundedWithOrWithoutAnAttacker() throws IOException {
        // 0.8 times 3 is 2.4, which rounds to 2; debug is on so the chat path runs, including for
        // the null player below.
        load("[general]\ndebug = true\n[multipliers]\nmob_multiplier = 0.8\n");
        LivingExperienceDropEvent kill = new LivingExperienceDropEvent(new Player(), 3);
        MinecraftForge.EVENT_BUS.post(kill);
        assertEquals(2, kill.getDroppedExperience());

        // A null player must neither throw in the debug output nor stop the multiplier applying.
        LivingExperienceDropEvent death = new LivingExperienceDropEvent(null, 3);
        MinecraftForge.EVENT_BUS.post(death);
        assertEquals(2, death.getDroppedExperience());
    }

    @Test
    void debugModeTellsThePlayerOnlyWhenOn() throws IOException {
        // No general section, so debug keeps its default false and the player's chat stays empty.
        load("[multipliers]\nore_multiplier = 2.0\nmob_multiplier = 3.0\n");
        Player player = new Player();
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player, 1));
        MinecraftForge.EVENT_BUS.post(new LivingExperienceDropEvent(player, 1));
        assertEquals(List.of(), player.chat);

        load("[general]\ndebug = true\n[multipliers]\nore_multiplier = 2.0\nmob_multiplier = 3.0\n");
        // This value appears in both "Player XP Before Drop" lines below.
        player.f_36079_ = 40;
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player, 1));
        MinecraftForge.EVENT_BUS.post(new LivingExperienceDropEvent(player, 1));
        // Each handler sends four lines in order: multiplier, the event's own xp, the multiplied
        // xp, then f_36079_; the mob line has two spaces after its colon and must match exactly.
        assertEquals(List.of("Multiplier: 2.0", "Vanilla xp would drop: 1", "Modded xp did drop: 2", "Player XP Before Drop: 40",
                "Multiplier:  3.0", "Vanilla xp would drop: 1", "Modded xp did drop: 3", "Player XP Before Drop: 40"), player.chat);
    }

    @Test
    void configScreenSetsTheValuesAndDoneSavesAllThree() throws IOException {
        // An empty file gives all three options their defaults, which the toString check below
        // expects.
        load("");
        Minecraft minecraft = new Minecraft();
        Screen parent = new Screen(Component.m_237113_("Mods")) {
        };
        // Opening the screen through the extension point the mod registered runs its init, which
        // must add the OptionsList as the first child and the Done button as the second.
        minecraft.m_91152_(ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                .get().screenFunction().apply(minecraft, parent));
        Screen screen = minecraft.screen;
        // Rendering is run once; the test only needs it not to throw.
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        List<OptionInstance<?>> options = ((OptionsList) screen.children().get(0)).options;
        // The multipliers are labelled by translation keys, which show as the key itself since no
        // language is loaded, while Debug has plain text.
        assertEquals("[Debug: false, notenoughxp.configgui.oremultiplier: 1.0, notenoughxp.configgui.mobmultiplier: 1.0]", options.toString());

        // slideTo is given a step index; the values these three steps lead to are checked in the
        // saved file below: true, 0.1 and 2.5.
        options.get(0).slideTo(1);
        options.get(1).slideTo(0);
        options.get(2).slideTo(25);
        ((Button) screen.children().get(1)).onPress();
        // Pressing Done must both return to the parent screen and save all three values to the
        // file.
        assertSame(parent, minecraft.screen);
        String saved = Files.readString(FILE);
        assertTrue(saved.contains("debug = true") && saved.contains("ore_multiplier = 0.1") && saved.contains("mob_multiplier = 2.5"), saved);
    }

    @Test
    void toOneDecimalWorksInALocaleWithADecimalComma() {
        Locale locale = Locale.getDefault();
        // German writes decimals with a comma, so this checks that toOneDecimal's result does not
        // depend on the default locale; 2.54 should become 2.5.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(2.5, ConfigUtil.toOneDecimal(2.54));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
