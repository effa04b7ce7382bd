/*
 * Config screen for the mod's settings: it builds a row list with a debug toggle and two sliders,
 * each bound directly to a ConfigNEXP value, plus a button that calls func_231175_as__. Each
 * widget reads and writes the shared static config values, so changes take effect as the controls
 * move, not when the screen closes. func_231175_as__ saves the two multipliers and hands control
 * back to the screen given to the constructor. register() lets the mod loader build this screen
 * with the calling screen as its parent.
 */
package com.dravimex.notenoughxp.client.config;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dravimex.notenoughxp.common.config.ConfigNEXP;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.list.OptionsRowList;
import net.minecraft.client.settings.BooleanOption;
import net.minecraft.client.settings.SliderPercentageOption;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;

@OnlyIn(Dist.CLIENT)
public class ConfigScreenNEXP extends Screen {
	/**
	 * Screen to return to when this one closes; it comes from the factory in register() or
	 * RegisterModConfigScreen.
	 */
	private final Screen parentScreen;
	private OptionsRowList optionsRowList;
	
	public ConfigScreenNEXP(Screen parentScreen) {
		super(new TranslationTextComponent("notenoughxp.configgui.title"));
		this.parentScreen = parentScreen;
	}

	@Override
	protected void func_231160_c_() {
		// The list and its options are rebuilt each time this method runs, so the controls always
		// start from the config's current values.
		this.optionsRowList = new OptionsRowList(this.field_230706_i_, this.field_230708_k_, this.field_230709_l_, 24, this.field_230709_l_ - 32, 25);
		this.optionsRowList.func_214333_a(new BooleanOption("notenoughxp.configgui.debugmode", 
			unused -> ConfigNEXP.DEBUG_MODE.get(), 
			(unused, newValue) -> ConfigNEXP.DEBUG_MODE.set(newValue)
			
		));

		// The range and the 0.1 step match the defineInRange bounds in ConfigNEXP. Both the getter
		// and the setter pass through floorToOneDecimal, so a raw slider value of 2.37 is stored
		// as 2.3.
		this.optionsRowList.func_214333_a(new SliderPercentageOption("notenoughxp.configgui.oremultiplier", 0.1, 100.0, 0.1f, 
			unused -> ConfigNEXP.floorToOneDecimal(ConfigNEXP.ORE_MULTIPLIER.get()), 
			(unused, newValue) -> ConfigNEXP.ORE_MULTIPLIER.set(ConfigNEXP.floorToOneDecimal(newValue)),
			(gs, option) -> new StringTextComponent("Ore XP Multiplier : " + ConfigNEXP.floorToOneDecimal(ConfigNEXP.ORE_MULTIPLIER.get()))
			
		));
				
		// The label reads the stored value rather than the slider position, so it shows the
		// floored number the config actually holds.
		this.optionsRowList.func_214333_a(new SliderPercentageOption("notenoughxp.configgui.mobmultiplier", 0.1, 100.0, 0.1f, 
			unused -> ConfigNEXP.floorToOneDecimal(ConfigNEXP.MOB_MULTIPLIER.get()), 
			(unused, newValue) -> ConfigNEXP.MOB_MULTIPLIER.set(ConfigNEXP.floorToOneDecimal(newValue)),
			(gs, option) -> new StringTextComponent("Mob XP Multiplier : " + ConfigNEXP.floorToOneDecimal(ConfigNEXP.MOB_MULTIPLIER.get()))
			
		));
		
		
		this.field_230705_e_.add(this.optionsRowList);
		// (field_230708_k_ - 200) / 2 leaves equal margins around the 200-wide button.
		this.func_230480_a_(new Button((this.field_230708_k_ - 200) / 2, this.field_230709_l_ - 26, 200, 20, new TranslationTextComponent("gui.done"), 
			button -> this.func_231175_as__()
		));
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(matrixStack);
		// The list is drawn before the title text, so the title lands on top of it.
		this.optionsRowList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, 8, 16777215);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_231175_as__() {
		// The multipliers are written before the parent screen is restored.
		ConfigNEXP.ORE_MULTIPLIER.save();
		ConfigNEXP.MOB_MULTIPLIER.save();
		this.field_230706_i_.func_147108_a(this.parentScreen);
	}

	public void register() {
		// The supplier returns a factory that passes the opening screen through as parentScreen.
		ModLoadingContext.get().registerExtensionPoint(ExtensionPoint.CONFIGGUIFACTORY, () -> (mc, screen) -> new ConfigScreenNEXP(screen));
	}
}
