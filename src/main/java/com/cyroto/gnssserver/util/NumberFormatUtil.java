package com.cyroto.gnssserver.util;

import java.util.Locale;

public class NumberFormatUtil {
    /**
     * Fixed number of decimals, always with a dot: format(3030.12345, 4) gives "3030.1235".
     */
    public static String format(double value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
