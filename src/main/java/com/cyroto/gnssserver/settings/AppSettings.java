package com.cyroto.gnssserver.settings;

import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;

/**
 * App-wide settings tied to the receiver link.
 */
public class AppSettings {

    private static AppSettings instance = null;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Called when the receiver link closes: saves the receiver settings of this connection.
     */
    public void stop() {
        ReceiverSettings.saveSettings(null);
    }
}
