package com.cyroto.gnssserver.app;

/**
 * Process-wide settings the host app hands to the GNSS server. Without a log installed,
 * LogWrapper writes to android.util.Log.
 */
public class GnssServerEnvironment {
    private static final GnssServerEnvironment INSTANCE = new GnssServerEnvironment();

    private volatile ILog log;

    private GnssServerEnvironment() {
    }

    public static GnssServerEnvironment getInstance() {
        return INSTANCE;
    }

    public ILog getLog() {
        return log;
    }

    public void setLog(ILog log) {
        this.log = log;
    }
}
