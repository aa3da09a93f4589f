package com.cyroto.gnssserver.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtil {

    /**
     * Rounds half up to at most {@code digits} decimals and drops trailing zeros, e.g.
     * formatDecimal(1.5, 2) gives "1.5" and formatDecimal(1.666, 2) gives "1.67".
     */
    public static String formatDecimal(double value, int digits) {
        StringBuilder pattern = new StringBuilder("0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('#');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
