/*
 * Rounds a double to one decimal place by formatting it as text and parsing that text back.
 */
package com.dravimex.notenoughxp.common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ConfigUtil {

    /**
     * Locale.ROOT keeps '.' as the separator so parseDouble accepts the output, and the default
     * HALF_EVEN rounding turns 2.25 into 2.2.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));


    public static double toOneDecimal(double value) {
        return Double.parseDouble(DF.format(value));
    }
}
