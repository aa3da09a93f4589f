package com.cyroto.gnssserver.app;

/**
 * Log sink the host app can install through GnssServerEnvironment.setLog.
 */
public interface ILog {
    void printException(Exception e);

    void d(String msg);

    void e(String msg);

    void i(String msg);
}
