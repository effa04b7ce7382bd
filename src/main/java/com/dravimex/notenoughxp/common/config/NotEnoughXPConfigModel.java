/*
 * Declares the mob and ore multipliers as strings, each defaulting to "1.0", under the config name
 * notenoughxp-config.
 */
package com.dravimex.notenoughxp.common.config;

import com.dravimex.notenoughxp.NotEnoughXP;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.config.annotation.RegexConstraint;

@Modmenu(modId = NotEnoughXP.MOD_ID)
@Config(name = NotEnoughXP.MOD_ID + "-config", wrapperName = "NotEnoughXPConfig")
public class NotEnoughXPConfigModel {
    /**
     * The pattern accepts 100 or 100.0, 0.1 to 0.9, or 1 to 99 with at most one decimal digit; for
     * example, "2.5" passes, while "0.0" and "1.25" do not.
     */
    public @RegexConstraint("^(?:100(?:\\.0)?)$|^(?:0\\.[1-9])$|^(?:(?:[1-9][0-9]|[1-9])(?:\\.[0-9])?$(?!\\.[0-9]))")
    String mobMultiplier = "1.0";
    public @RegexConstraint("^(?:100(?:\\.0)?)$|^(?:0\\.[1-9])$|^(?:(?:[1-9][0-9]|[1-9])(?:\\.[0-9])?$(?!\\.[0-9]))")
    String oreMultiplier = "1.0";
}
