/*
 * Provides a settings screen for editing the three config values. When the screen is set up, it
 * fills an options list with a debug toggle and sliders for the ore and mob multipliers. Each
 * control writes straight into its ForgeConfigSpec value as it changes, and a Done button sits
 * below the list. Closing through m_7379_ saves all three values and switches back to the screen
 * this one was opened from. register() installs a factory with the mod loading context that builds
 * this screen with the current screen as its parent.
 */
package com.dravimex.notenoughxp.client.config;

import static com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP.BUTTON_HEIGHT;
import static com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP.BUTTON_WIDTH;
import static com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP.DONE_BUTTON_TOP_OFFSET;
import static com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP.OPTIONS_LIST_BOTTOM_OFFSET;
import static com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP.OPTIONS_LIST_ITEM_HEIGHT;
import static com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP.OPTIONS_LIST_TOP_HEIGHT;
import static com.dravimex.notenoughxp.common.config.ConfigConstantsNEXP.TITLE_HEIGHT;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.Codec;
import com.dravimex.notenoughxp.common.config.ConfigNEXP;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

@OnlyIn(Dist.CLIENT)
public class ConfigScreenNEXP extends Screen {
    /**
     * The screen to return to on close, supplied by the factory set up in register().
     */
    private final Screen parentScreen;
    private OptionsList optionsRowList;

    public ConfigScreenNEXP(Screen parentScreen) {
        super(Component.m_237115_("notenoughxp.configgui.title"));

        this.parentScreen = parentScreen;
    }


    @Override
    protected void m_7856_() {
        // The list spans the full width and runs from y=24 down to 32 units above the lower edge.
        // That leaves a strip for the Done button, which starts 26 units above the lower edge.
        this.optionsRowList = new OptionsList(
                this.f_96541_,
                this.f_96543_,
                this.f_96544_,
                OPTIONS_LIST_TOP_HEIGHT,
                this.f_96544_ - OPTIONS_LIST_BOTTOM_OFFSET,
                OPTIONS_LIST_ITEM_HEIGHT
        );

        // The toggle changes the in-memory config value at once; the value reaches the file only
        // when m_7379_ saves it.
        this.optionsRowList.m_232528_(OptionInstance.m_231528_("Debug", ConfigNEXP.DEBUG_MODE.get(), value -> ConfigNEXP.DEBUG_MODE.set(value)));

        // Slider steps are tenths of the multiplier; a zero step is clamped to 0.1
        this.optionsRowList.m_232528_(new OptionInstance<>("notenoughxp.configgui.oremultiplier", OptionInstance.m_231498_(),
                (component, multiplier) -> Component.m_237113_(component.getString( ) + ": " + multiplier),
                new OptionInstance.IntRange(0, 1000).m_231657_(
                        intVal -> {
                            if(intVal == 0) {
                                intVal = 1;
                            }
                            // Slider position 25 gives 2.5 and 1000 gives 100.0. Position 0 is
                            // treated like 1 and gives 0.1, so the slider never produces a value
                            // below the codec's lower bound.
                            return intVal / 10.0;
                        },
                        doubleVal -> {
                            if(doubleVal.equals(0.0)) {
                                doubleVal = .1;
                            }
                            // This maps a value back to a slider position, for example 2.5 gives
                            // 25. The cast truncates toward zero, so any fraction beyond one
                            // decimal place is dropped.
                            return (int)(doubleVal * 10);
                        }
                ),
                Codec.doubleRange(.1, 100),
                ConfigNEXP.ORE_MULTIPLIER.get(),
                value -> ConfigNEXP.ORE_MULTIPLIER.set(value)
        ));

        // This slider uses the same position-to-value mapping as the ore slider, but reads and
        // writes MOB_MULTIPLIER.
        this.optionsRowList.m_232528_(new OptionInstance<>("notenoughxp.configgui.mobmultiplier", OptionInstance.m_231498_(),
                (component, multiplier) -> Component.m_237113_(component.getString( ) + ": " + multiplier),
                new OptionInstance.IntRange(0, 1000).m_231657_(
                        intVal -> {
                            if(intVal == 0) {
                                intVal = 1;
                            }
                            return intVal / 10.0;
                        },
                        doubleVal -> {
                            if(doubleVal.equals(0.0)) {
                                doubleVal = .1;
                            }
                            return (int)(doubleVal * 10);
                        }
                ),
                Codec.doubleRange(.1, 100),
                ConfigNEXP.MOB_MULTIPLIER.get(),
                value -> ConfigNEXP.MOB_MULTIPLIER.set(value)
        ));

        this.m_142416_(this.optionsRowList);

        // The button is centered horizontally: on a screen 400 units wide, x = (400 - 200) / 2 =
        // 100.
        this.m_142416_(new Button(
                (this.f_96543_ - BUTTON_WIDTH) / 2, this.f_96544_ - DONE_BUTTON_TOP_OFFSET, BUTTON_WIDTH, BUTTON_HEIGHT,
                Component.m_237115_("gui.done"),
                button -> this.m_7379_()
        ));
    }

    @Override
    public void m_6305_(final PoseStack matrixStack, final int mouseX, final int mouseY, final float partialTicks) {
        // Later draw calls paint over earlier ones, so the background comes first, then the list,
        // then the title on top of it.
        this.m_7333_(matrixStack);

        this.optionsRowList.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        this.m_93215_(matrixStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, TITLE_HEIGHT, 0xffffff);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void m_7379_() {
        // Saving here persists whatever the controls set. Closing through this method is the step
        // that writes the edits out.
        ConfigNEXP.DEBUG_MODE.save();
        ConfigNEXP.ORE_MULTIPLIER.save();
        ConfigNEXP.MOB_MULTIPLIER.save();
        this.f_96541_.m_91152_(this.parentScreen);
    }


    /**
     * The factory receives the screen that is current when the config screen is requested and
     * passes it in as the parent, so Done returns there.
     */
    public void register() {
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(new BiFunction<Minecraft, Screen, Screen>() {
                    @Override
                    public Screen apply(Minecraft mc, Screen screen) {
                        return new ConfigScreenNEXP(screen);
                    }
                }));
    }
}
