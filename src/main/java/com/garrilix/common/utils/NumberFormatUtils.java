package com.garrilix.common.utils;

import java.util.Locale;

/**
 * Texts for step figures: kilometres with two decimals, kilocalories with one.
 */
public class NumberFormatUtils {
    public static String formatDistance(float km) {
        return String.format(Locale.getDefault(), "%.2f", km);
    }

    public static String formatCalories(float kcal) {
        return String.format(Locale.getDefault(), "%.1f", kcal);
    }
}
