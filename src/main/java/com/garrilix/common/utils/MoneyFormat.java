package com.garrilix.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as shown to the user: two decimals, halves rounded up.
 */
public class MoneyFormat {
    public static String format(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
