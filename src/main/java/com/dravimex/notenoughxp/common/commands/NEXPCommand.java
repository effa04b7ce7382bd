/*
 * Registers a /nexp command that takes no arguments. It sends its source a message listing the ore
 * and mob multipliers, read from ConfigNEXP when the command runs, so the values are always
 * current. It returns 1 as the success count. ExperienceHandlerNEXP constructs it during command
 * registration.
 */
package com.dravimex.notenoughxp.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.dravimex.notenoughxp.common.config.ConfigNEXP;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class NEXPCommand {

    public NEXPCommand(CommandDispatcher<CommandSourceStack> dispatcher) {

        dispatcher.register(Commands.m_82127_("nexp")
                .executes((context) -> {
                    context.getSource().m_81354_(Component.m_237113_("Not Enough Experience Mod\nOre XP Multiplier: " + ConfigNEXP.ORE_MULTIPLIER.get() + "\nMob XP Multier: " + ConfigNEXP.MOB_MULTIPLIER.get()), true);

                    return 1;
                })
        );
    }
}
