package com.cyroto.gnssserver.util;

import com.cyroto.gnssserver.GnssToolApp;

/**
 * All calls go through the app's single Handler. removeCallbacks only cancels the same Runnable
 * instance that was posted.
 */
public class HandlerUtil {
    public static boolean postDelayed(Runnable r, long delayMillis) {
        return GnssToolApp.getInstance().getHandler().postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        GnssToolApp.getInstance().getHandler().removeCallbacks(r);
    }

    public static boolean post(Runnable r) {
        return GnssToolApp.getInstance().getHandler().post(r);
    }
}
