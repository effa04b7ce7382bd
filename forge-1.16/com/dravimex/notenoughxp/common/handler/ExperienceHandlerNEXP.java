package com.dravimex.notenoughxp.common.handler;

import com.dravimex.notenoughxp.common.commands.NEXPCommand;
import com.dravimex.notenoughxp.common.config.ConfigNEXP;

import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.world.BlockEvent;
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
		// Set our multiplier, get xp that would drop in vanilla, and proceed to 
		// multiply it by the multiplier, then set xp to drop to the new amount
		
		double multiplier 						= ConfigNEXP.ORE_MULTIPLIER.get();
        int vanillaExpToDrop 					= event.getExpToDrop();
        // Math.round rounds halves up, so 3 xp at multiplier 1.5 gives 4.5, which becomes 5. A
        // multiplier of 0 drops nothing.
        double roundedXpToDrop 					= Math.round(vanillaExpToDrop * multiplier);  
        // The cast goes through a double, so a product above the int range clamps to
        // Integer.MAX_VALUE instead of wrapping.
        int xpToDrop 							= (int) roundedXpToDrop;
		event.setExpToDrop(xpToDrop);		
        // This is read back from the event so the debug output shows the amount the event actually
        // holds.
        int moddedExpToDrop 					= event.getExpToDrop();
	
        // Output to chat if debug mode is set to true
        if(ConfigNEXP.DEBUG_MODE.get()) {
        	event.getPlayer().func_145747_a(new StringTextComponent("Multiplier: " + multiplier), event.getPlayer().func_110124_au());
    		event.getPlayer().func_145747_a(new StringTextComponent("Vanilla xp would drop: " + vanillaExpToDrop ), event.getPlayer().func_110124_au());
    		event.getPlayer().func_145747_a(new StringTextComponent("Modded xp did drop: " + moddedExpToDrop), event.getPlayer().func_110124_au());
            event.getPlayer().func_145747_a(new StringTextComponent("Player XP Before Drop: " + event.getPlayer().field_71067_cb), event.getPlayer().func_110124_au());
        }
	}

	@SubscribeEvent
	public void onMobDeath(LivingExperienceDropEvent event) {
		// Set our multiplier, get xp that would drop in vanilla, and proceed to 
		// multiply it by the multiplier, then set xp to drop to the new amount
		
		double multiplier 						= ConfigNEXP.MOB_MULTIPLIER.get();
        // The multiplier starts from the original amount, so any change made earlier to the
        // dropped amount is overwritten.
        int vanillaExpToDrop 					= event.getOriginalExperience();
        double roundedXpToDrop 					= Math.round(vanillaExpToDrop * multiplier);  
        int xpToDrop 							= (int) roundedXpToDrop;
		event.setDroppedExperience(xpToDrop);		
        int moddedExpToDrop 					= event.getDroppedExperience();

        // Output to chat if debug mode is set to true and a player made the kill
		if(ConfigNEXP.DEBUG_MODE.get() && event.getAttackingPlayer() != null) {
			event.getAttackingPlayer().func_145747_a(new StringTextComponent("Multiplier:  " + multiplier), event.getAttackingPlayer().func_110124_au());
			event.getAttackingPlayer().func_145747_a(new StringTextComponent("Vanilla xp would drop: " + vanillaExpToDrop ), event.getAttackingPlayer().func_110124_au());
			event.getAttackingPlayer().func_145747_a(new StringTextComponent("Modded xp did drop: " + moddedExpToDrop), event.getAttackingPlayer().func_110124_au());
			event.getAttackingPlayer().func_145747_a(new StringTextComponent("Player XP Before Drop: " + event.getAttackingPlayer().field_71067_cb), event.getAttackingPlayer().func_110124_au());
    	}
	}
}
