/*
 * Reads the stored laser height as text. The singleton holds no state; each call looks up the
 * "LaserHeight" preference through PreferenceUtil with the application context, passing an empty
 * string as the default.
 */
package com.cyroto.gnssserver.settings;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.util.PreferenceUtil;

public class LaserHeightSettings {

    private static final String OPTION_LASERHEIGHT_KEY = "LaserHeight";
    private static LaserHeightSettings instance = null;
    private LaserHeightSettings() {
    }

    public static LaserHeightSettings getInstance() {
        if (instance == null) {
            synchronized (LaserHeightSettings.class) {
                if (instance == null) {
                    instance = new LaserHeightSettings();
                }
            }
        }
        return instance;
    }

    public String getLaserHeight(){
        // The cast throws ClassCastException if the key holds a value that is not a String.
        return (String) PreferenceUtil.getPreference(GnssToolApp.getInstance().getContext(), OPTION_LASERHEIGHT_KEY, "");
    }
}
