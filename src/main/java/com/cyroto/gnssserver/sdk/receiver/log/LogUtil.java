package com.cyroto.gnssserver.sdk.receiver.log;

import com.cyroto.gnssserver.app.LogWrapper;

/**
 * Log helpers of the transports, writing through LogWrapper.
 */
public class LogUtil {
    private LogUtil() {
    }

    public static void info(String msg) {
        LogWrapper.i(msg);
    }

    public static void error(Throwable t) {
        LogWrapper.printException(t);
    }
}
