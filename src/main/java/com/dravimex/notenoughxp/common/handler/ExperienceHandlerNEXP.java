/*
 * Reacts to three Forge events. Command registration adds /nexp and Forge's config command. A
 * block break scales the XP the block would drop by the ore multiplier. A living entity's XP drop
 * is scaled by the mob multiplier. Both scalings round to the nearest whole point. With debug mode
 * on, the player involved is sent the multiplier, the original and new amounts, and a line
 * labelled with their XP before the drop.
 */
package com.dravimex.notenoughxp.common.handler;

import com.dravimex.notenoughxp.common.commands.NEXPCommand;
import com.dravimex.notenoughxp.common.config.ConfigNEXP;

import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.server.command.ConfigCommand;

public class ExperienceHandlerNEXP {

    @SubscribeEvent
    public void onCommandsRegister(RegisterCommandsEvent event) {
        new NEXPCommand(event.getDispatcher());
        ConfigCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        // No check is made on the block type, so this scaling applies to every broken block, not
        // only to ores.
        double multiplier = ConfigNEXP.ORE_MULTIPLIER.get();

        int vanillaExpToDrop = event.getExpToDrop();
        // For example, 3 XP times 1.5 is 4.5, which rounds to 5. But 1 XP times 0.1 is 0.1, which
        // rounds to 0, so a low multiplier can remove small drops entirely.
        double roundedXpToDrop = Math.round(vanillaExpToDrop * multiplier);

        int xpToDrop = (int)roundedXpToDrop;
        event.setExpToDrop(xpToDrop);
        // The amount is read back from the event rather than taken from xpToDrop, so the debug
        // line shows what the event actually holds.
        int moddedExpToDrop = event.getExpToDrop();
        if(ConfigNEXP.DEBUG_MODE.get()) {
            event.getPlayer().m_5661_(Component.m_237113_("Multiplier: " + multiplier), false);
            event.getPlayer().m_5661_(Component.m_237113_("Vanilla xp would drop: " + vanillaExpToDrop), false);
            event.getPlayer().m_5661_(Component.m_237113_("Modded xp did drop: " + moddedExpToDrop), false);
            event.getPlayer().m_5661_(Component.m_237113_("Player XP Before Drop: "  + event.getPlayer().f_36079_), false);
        }
    }

    @SubscribeEvent
    public void onMobDeath(LivingExperienceDropEvent event) {
        double multiplier = ConfigNEXP.MOB_MULTIPLIER.get();

        // The original amount is scaled, not the current dropped amount, so any change an earlier
        // listener made to the dropped value is overwritten here.
        int vanillaExpToDrop = event.getOriginalExperience();
        double roundedXpToDrop = Math.round(vanillaExpToDrop * multiplier);

        int xpToDrop = (int)roundedXpToDrop;

        event.setDroppedExperience(xpToDrop);

       int moddedExpToDrop = event.getDroppedExperience();

       // Mobs can die without a player attacker
       if(ConfigNEXP.DEBUG_MODE.get() && event.getAttackingPlayer() != null) {
           event.getAttackingPlayer().m_5661_(Component.m_237113_("Multiplier:  " + multiplier), false);

           event.getAttackingPlayer().m_5661_(Component.m_237113_("Vanilla xp would drop: " + vanillaExpToDrop), false);

           event.getAttackingPlayer().m_5661_(Component.m_237113_("Modded xp did drop: " + moddedExpToDrop), false);

           event.getAttackingPlayer().m_5661_(Component.m_237113_("Player XP Before Drop: " + event.getAttackingPlayer().f_36079_), false);
       }
    }

}
