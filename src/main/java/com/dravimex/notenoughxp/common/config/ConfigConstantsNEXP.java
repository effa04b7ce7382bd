/*
 * Holds the file name NotEnoughXPMod loads the common config from, and the layout values
 * ConfigScreenNEXP uses to place its title, options list and Done button. The offsets are
 * subtracted from the screen height, while the heights are measured down from the top.
 */
package com.dravimex.notenoughxp.common.config;

public class ConfigConstantsNEXP {

    public static final String CONFIG_FILE_NAME = "notenoughxp-common.toml";
    public static final String TITLE = "Not Enough XP Settings";

    public static final int TITLE_HEIGHT = 8;
    public static final int OPTIONS_LIST_TOP_HEIGHT = 24;
    public static final int OPTIONS_LIST_BOTTOM_OFFSET = 32;
    public static final int OPTIONS_LIST_ITEM_HEIGHT = 25;
    public static final int BUTTON_WIDTH = 200;
    public static final int BUTTON_HEIGHT = 20;
    public static final int DONE_BUTTON_TOP_OFFSET = 26;
}
