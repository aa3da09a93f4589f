package com.cyroto.gnssserver.settings;

/**
 * Antenna height used to bring a fix from the antenna down to the survey point. The phone and the
 * receivers the device list names report the antenna position itself, so it is 0.
 */
public class AntennaSettings {

    private static AntennaSettings instance = null;

    private double mAntennaHeightToApr = 0;

    private AntennaSettings() {
    }

    public static AntennaSettings getInstance() {
        if (instance == null) {
            synchronized (AntennaSettings.class) {
                if (instance == null) {
                    instance = new AntennaSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Height in metres from the antenna phase reference to the survey point.
     */
    public double getAntennaHeightToApr() {
        return mAntennaHeightToApr;
    }
}
