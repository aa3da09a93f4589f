package com.cyroto.gnssserver.sdk.receiver.log;

import com.cyroto.gnssserver.app.LogWrapper;

/**
 * Log helpers of the receiver connection code. Everything goes through LogWrapper; the log* and
 * plain names are the same calls.
 */
public class ReceiverLog {
    private static final String PREFIX = "Receiver: ";

    private ReceiverLog() {
    }

    public static void debug(String msg) {
        LogWrapper.d(PREFIX + msg);
    }

    public static void info(String msg) {
        LogWrapper.i(PREFIX + msg);
    }

    public static void error(String msg) {
        LogWrapper.e(PREFIX + msg);
    }

    public static void print(String msg) {
        debug(msg);
    }

    public static void logDebug(String msg) {
        debug(msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logException(Throwable t) {
        LogWrapper.printException(t);
    }

    public static void printException(Throwable t) {
        LogWrapper.printException(t);
    }
}
