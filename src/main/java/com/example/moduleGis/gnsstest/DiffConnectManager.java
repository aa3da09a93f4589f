/*
 * Sends CORS connect and disconnect commands to the GNSS service as local broadcasts. Each command
 * is a CorsConnectionArgs put under the "CORS" extra, with "GNSS_COMMAND" set to "CORS". Login
 * fills every connection field with action 1, while logout sets only action 0.
 */
package com.example.moduleGis.gnsstest;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.cyroto.gnssserver.gnss.data.CorsConnectionArgs;

public class DiffConnectManager {

    /**
     * Action string that a receiver has to filter on to get these commands.
     */
    private static final String BROADCAST_INTENT = "com.cyroto.gnssserver.COMMAND";

    public static void loginCors(@NonNull Context context) {
        Intent intent = new Intent(BROADCAST_INTENT);
        CorsConnectionArgs args = new CorsConnectionArgs()
                .setAction(1)
                .setType(0)
                .setIp("xxx.xxx.xxx.xxx")
                .setPort(9999)
                .setMountName("xxxx")
                .setDiffType("diffType")
                .setUserName("xxx")
                .setPassword("xxx")
                .setStationId("stationId")
        ;

        intent.putExtra("GNSS_COMMAND", "CORS")
                .putExtra("CORS", args);
        // The boolean returned by sendBroadcast is dropped here, so a command that no receiver
        // matched fails silently.
        sendBroadcast(context, intent);
    }

    public static void loginOutCors(@NonNull Context context) {
        Intent intent = new Intent(BROADCAST_INTENT);
        CorsConnectionArgs args = new CorsConnectionArgs()
                .setAction(0);
        intent.putExtra("GNSS_COMMAND", "CORS")
                .putExtra("CORS", args);
        sendBroadcast(context, intent);
    }



    /**
     *  LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
     * @param context Context
     * @param intent Intent
     */
    public static boolean sendBroadcast(@NonNull Context context, Intent intent) {
        // LocalBroadcastManager reaches only receivers registered with it in this process. It
        // returns false when no registered filter matched the intent.
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
