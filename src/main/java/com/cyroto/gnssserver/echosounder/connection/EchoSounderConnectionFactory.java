/*
 * Maps a connection mode to a new connection object. Only DEMO and BLUETOOTH are supported; any
 * other mode, including null, yields null, which the manager treats as no connection.
 */
package com.cyroto.gnssserver.echosounder.connection;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

public class EchoSounderConnectionFactory {
    public static EchoSounderConnection create(ConnectionMode mode) {

        if (mode == ConnectionMode.DEMO) {
            return new DemoEchoSounderConnection();
        } else if (mode == ConnectionMode.BLUETOOTH) {
            return new BluetoothEchoSounderConnection();
        }
        return null;
    }
}
