// Plays Forge's, the Minecraft client's and Fabric's part for Not Enough XP with the stand-ins in stubs/:
// loads the mod, runs /nexp, breaks a block, kills two mobs and opens the config screen.
// Arguments: BLOCK_XP MOB_XP [ORE_STEP]

import com.dravimex.notenoughxp.NotEnoughXP;
import com.dravimex.notenoughxp.NotEnoughXPMod;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.nio.file.Files;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.client.Minecraft;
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
import net.minecraftforge.fml.loading.FMLPaths;

public class NotEnoughXPExample {
    public static void main(String[] args) throws IOException {
        // Needs at least two integer arguments: fewer throw ArrayIndexOutOfBoundsException and
        // non-numbers throw NumberFormatException, while the optional third is read only in the
        // config screen part.
        int blockXp = Integer.parseInt(args[0]);
        int mobXp = Integer.parseInt(args[1]);

        // Only the constructor's effects are used. The posts below reach handlers only if it put
        // them on MinecraftForge.EVENT_BUS, and the screen lookup needs it to have registered a
        // ConfigScreenFactory, since getExtensionPoint gives null for an unregistered class.
        new NotEnoughXPMod();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        CommandSourceStack source = new CommandSourceStack();
        // Replies go to source through m_81354_, which stores each message's text in messages,
        // printed one per line.
        dispatcher.execute("nexp", source);
        System.out.println("/nexp:\n" + String.join("\n", source.messages));

        Player player = new Player();
        // The event starts with expToDrop equal to blockXp, so the printed drop differs only if a
        // handler called setExpToDrop; chat sent to the player lands in player.chat through
        // m_5661_.
        BlockEvent.BreakEvent block = new BlockEvent.BreakEvent(player, blockXp);
        MinecraftForge.EVENT_BUS.post(block);
        System.out.println("Block of " + blockXp + " xp drops " + block.getExpToDrop() + ", chat: " + player.chat);
        // Cleared so the kill's printed chat holds only messages sent while that event was
        // handled.
        player.chat.clear();
        LivingExperienceDropEvent kill = new LivingExperienceDropEvent(player, mobXp);
        MinecraftForge.EVENT_BUS.post(kill);
        System.out.println("Mob of " + mobXp + " xp killed by the player drops " + kill.getDroppedExperience() + ", chat: " + player.chat);
        // With a null attacking player there is no chat list to print; droppedExperience again
        // starts at mobXp.
        LivingExperienceDropEvent death = new LivingExperienceDropEvent(null, mobXp);
        MinecraftForge.EVENT_BUS.post(death);
        System.out.println("Mob of " + mobXp + " xp with no attacker drops " + death.getDroppedExperience());

        Minecraft minecraft = new Minecraft();
        // Screen is abstract, so an empty anonymous subclass serves as the parent handed to the
        // factory.
        Screen parent = new Screen(Component.m_237113_("Mods")) {
        };
        // m_91152_ stores the new screen and calls its m_6575_ with 854 by 480, which clears its
        // children and then calls m_7856_, where widgets are added through m_142416_.
        minecraft.m_91152_(ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                .get().screenFunction().apply(minecraft, parent));
        Screen screen = minecraft.screen;
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        // Relies on widget order: the options list must be the first child and the Done button the
        // second, or the casts throw ClassCastException.
        OptionsList options = (OptionsList) screen.children().get(0);
        System.out.println("Screen " + screen.getTitle().getString() + ": " + options.options);
        if (args.length > 2) {
            // For a boolean option built by m_231528_, IntRange(0, 1) clamps the step and only 1
            // gives true: ORE_STEP 5 becomes 1, true; -2 becomes 0, false; slideTo then hands the
            // value to the option's consumer.
            options.options.get(1).slideTo(Integer.parseInt(args[2]));
            ((Button) screen.children().get(1)).onPress();
            // minecraft.screen must not be null after the press; m_7379_ sets it to null, and this
            // line would then throw NullPointerException.
            System.out.println("After Done: " + options.options + ", screen shown: " + minecraft.screen.getTitle().getString());
        }
        // Throws NoSuchFileException, an IOException passed out of main, if nothing has written
        // the common config file by now.
        System.out.println(Files.readString(FMLPaths.CONFIGDIR.get().resolve("notenoughxp-common.toml")));

        new NotEnoughXP().onInitialize();
        CommandDispatcher<class_2168> fabricDispatcher = new CommandDispatcher<>();
        // Event here only keeps its callbacks, so each is called by hand, with null for both
        // arguments after the dispatcher; a callback that dereferences them throws
        // NullPointerException.
        CommandRegistrationCallback.EVENT.callbacks().forEach(callback -> callback.register(fabricDispatcher, null, null));
        class_2168 fabricSource = new class_2168();
        fabricDispatcher.execute("nexp", fabricSource);
        System.out.println("Fabric /nexp:\n" + String.join("\n", fabricSource.messages));
    }
}
