/*
 * Each helper looks up the installed ILog on every call, so a log set or cleared later takes
 * effect with the next message.
 */
package com.cyroto.gnssserver.app;

import android.util.Log;

/**
 * Static log helpers of the GNSS server. They write through the ILog installed in
 * GnssServerEnvironment, or to android.util.Log when none is installed.
 */
public class LogWrapper {
    /**
     * Used only for android.util.Log output when no ILog is installed.
     */
    private static final String TAG = "GnssServer";

    private LogWrapper() {
    }

    public static void printException(Throwable t) {
        // A null throwable produces no output.
        if (t == null) {
            return;
        }
        // Read once into a local so the null check and the call see the same sink even if setLog
        // runs in between.
        ILog log = GnssServerEnvironment.getInstance().getLog();
        if (log != null) {
            // ILog takes only Exception, so an Error or other Throwable is wrapped and its trace
            // appears as the cause.
            log.printException(t instanceof Exception ? (Exception) t : new Exception(t));
        } else {
            Log.e(TAG, Log.getStackTraceString(t));
        }
    }

    public static void d(String msg) {
        ILog log = GnssServerEnvironment.getInstance().getLog();
        if (log != null) {
            // String.valueOf turns a null message into the text "null", so sinks never receive
            // null.
            log.d(String.valueOf(msg));
        } else {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        ILog log = GnssServerEnvironment.getInstance().getLog();
        if (log != null) {
            log.e(String.valueOf(msg));
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        ILog log = GnssServerEnvironment.getInstance().getLog();
        if (log != null) {
            log.i(String.valueOf(msg));
        } else {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
