package com.cyroto.gnssserver.util;

import com.cyroto.gnssserver.GnssToolApp;

/**
 * All calls go through the app's single Handler. removeCallbacks2 only cancels the same Runnable
 * instance that was posted.
 */
public class HandlerUtil {
    public static boolean postDelayed2(Runnable r, long delayMillis) {
        return GnssToolApp.getInstance().getHandler().postDelayed(r, delayMillis);
    }

    public static void removeCallbacks2(Runnable r) {
        GnssToolApp.getInstance().getHandler().removeCallbacks(r);
    }

    public static boolean post2(Runnable r) {
        return GnssToolApp.getInstance().getHandler().post(r);
    }
}
