/*
 * Declares the mod's settings with ForgeConfigSpec. The static initializer fills the common
 * builder with a general section for the debug flag and a multipliers section for the ore and mob
 * XP multipliers, then builds both specs. The public value handles are shared by the config
 * screen, the /nexp command and the XP event handlers. loadConfig binds a spec to a file, and
 * floorToOneDecimal trims slider values.
 */
package com.dravimex.notenoughxp.common.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigNEXP 
{
    private static final String GENERAL_CATEGORY       = "general";
    private static final String MULTIPLIER_CATEGORY    = "multipliers";
    private static final String MULTIPLIER_SUBCAT_1	   = "basicmultipliers";
    
    private static final ForgeConfigSpec.Builder COMMON_CONFIG_BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.Builder CLIENT_CONFIG_BUILDER = new ForgeConfigSpec.Builder();

    public static ForgeConfigSpec COMMON_CONFIG;
    public static ForgeConfigSpec CLIENT_CONFIG;

    // General Param
    public static ForgeConfigSpec.DoubleValue ORE_MULTIPLIER;
    public static ForgeConfigSpec.DoubleValue MOB_MULTIPLIER;
    public static ForgeConfigSpec.BooleanValue DEBUG_MODE;
    
    static 
    {
	    // General Category 
        COMMON_CONFIG_BUILDER.comment("General Settings").push(GENERAL_CATEGORY);
        
        DEBUG_MODE = COMMON_CONFIG_BUILDER.comment("Set debug mode, false by default")
        		.define("debug", false);
 
        // Popping back to the top level makes the next push create multipliers as a sibling of
        // general, not as a section nested inside it.
        COMMON_CONFIG_BUILDER.pop();

        // Multiplier Category
        COMMON_CONFIG_BUILDER.comment("Multiplier Settings").push(MULTIPLIER_CATEGORY);
     
        // The value defaults to 1 (vanilla XP) and is bounded to 0.1 through 100.
        ORE_MULTIPLIER = COMMON_CONFIG_BUILDER.comment("Multiplier for xp dropped by mined ore")
                .defineInRange("ore_multiplier", 1D, 0.1D, 100D); 
        
        MOB_MULTIPLIER = COMMON_CONFIG_BUILDER.comment("Multiplier for xp dropped by mobs")
                .defineInRange("mob_multiplier", 1D, 0.1D, 100D);

        COMMON_CONFIG_BUILDER.pop();
        
        COMMON_CONFIG = COMMON_CONFIG_BUILDER.build();
        CLIENT_CONFIG = CLIENT_CONFIG_BUILDER.build();
     }
    
    public static void loadConfig(ForgeConfigSpec configSpec, Path path) {
        // The file config writes synchronously, reloads when the file changes on disk, and
        // replaces the file on save.
        final CommentedFileConfig configData = CommentedFileConfig.builder(path)
            .sync()
            .autoreload()
            .writingMode(WritingMode.REPLACE)
            .build();
 
        // Loading before saving means the save writes back what was read rather than an empty
        // config. The spec is bound only after the file is in place.
        configData.load();
        configData.save();
        configSpec.setConfig(configData);
    }
    
    /**
     * The value is floored toward negative infinity, not rounded. For example, 2.37 becomes 23.7,
     * which floors to 23 and then becomes 2.3. A negative input such as -1.25 becomes -13 before
     * the division, giving -1.3.
     */
    public static double floorToOneDecimal(double num) {
    	num *= 10;
    	num  = Math.floor(num);
    	num /= 10;
    	return num;
    }
}
