package com.dravimex.notenoughxp.common.util;

import java.text.DecimalFormat;

public class ConfigUtil {

    private static final DecimalFormat DF = new DecimalFormat("0.0");


    public static double toOneDecimal(double value) {
        String temp = DF.format(value);
        return Double.parseDouble(temp);
    }
}
