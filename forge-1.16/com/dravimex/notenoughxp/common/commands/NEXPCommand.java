/*
 * Registers a /nexp command that sends its source a message with the ore and mob multipliers. The
 * values are read from ConfigNEXP each time the command runs, so the message reflects any edits
 * made since registration.
 */
package com.dravimex.notenoughxp.common.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.dravimex.notenoughxp.common.config.ConfigNEXP;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;

public class NEXPCommand {
	
	public NEXPCommand(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("nexp")
			.executes(( context ) ->
			{
				context.getSource().func_197030_a(new StringTextComponent(
					"Not Enough Experience Mod\n" +
					"Ore XP Multiplier: " + ConfigNEXP.ORE_MULTIPLIER.get() + "\n" + 
					"Mob XP Multier: " + ConfigNEXP.MOB_MULTIPLIER.get()),
				true);
				// Brigadier treats 1 as a single successful execution.
				return 1;
			})
		);
	}
}
