/*
 * Gives typed access to the model's two multiplier options. The constructor hands the model class
 * to the owo wrapper, getters read the current option value, and setters write through Option.set.
 */
package com.dravimex.notenoughxp.common.config;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

public class NotEnoughXPConfig extends ConfigWrapper<NotEnoughXPConfigModel> {
    /**
     * These initializers run after super() has processed the model. The key strings must match the
     * model's field names.
     */
    private final Option<String> mobMultiplier = this.optionForKey(new Option.Key("mobMultiplier"));
    private final Option<String> oreMultiplier = this.optionForKey(new Option.Key("oreMultiplier"));

    private NotEnoughXPConfig() {
        super(NotEnoughXPConfigModel.class);
    }

    public static NotEnoughXPConfig createAndLoad() {
        var wrapper = new NotEnoughXPConfig();
        wrapper.load();
        return wrapper;
    }

    public String mobMultiplier() { return mobMultiplier.value(); }
    public void mobMultiplier(String value) {
        mobMultiplier.set(value);
    }

    public String oreMultiplier() { return oreMultiplier.value(); }
    public void oreMultiplier(String value) { oreMultiplier.set(value); }
}
