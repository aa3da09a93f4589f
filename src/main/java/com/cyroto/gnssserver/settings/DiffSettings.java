package com.cyroto.gnssserver.settings;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.util.PreferenceUtil;

/**
 * Whether correction data (CORS) is switched on; kept in the app preferences.
 */
public class DiffSettings {

    private static final String OPTION_DIFF_ENABLED_KEY = "DiffEnabled";
    private static DiffSettings instance = null;

    private DiffSettings() {
    }

    public static DiffSettings getInstance() {
        if (instance == null) {
            synchronized (DiffSettings.class) {
                if (instance == null) {
                    instance = new DiffSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing has to be loaded before a receiver connects, so this is always true.
     */
    public boolean isReady() {
        return true;
    }

    public void setEnabled(boolean enabled) {
        PreferenceUtil.putPreference(GnssToolApp.getInstance().getContext(), OPTION_DIFF_ENABLED_KEY, enabled);
    }
}
