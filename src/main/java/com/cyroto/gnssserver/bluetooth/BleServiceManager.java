/*
 * Thin singleton front for the BleService singleton, which it captures when it is constructed;
 * connecting, disconnecting and listener setup are all forwarded to that one instance.
 * connectByName first resolves a device name to an address through DeviceConnectionManager and
 * then connects the same way connect does.
 */
package com.cyroto.gnssserver.bluetooth;

import android.content.Context;

import com.cyroto.gnssserver.bluetooth.connection.DeviceConnectionManager;
import com.cyroto.gnssserver.core.comm.ConnectionListener;

public class BleServiceManager {
    private static BleServiceManager instance;
    private BleService service;

    private BleServiceManager() {
        service = BleService.getInstance();
    }

    public static BleServiceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceConnectionManager.class) {
                if (instance == null) {
                    instance = new BleServiceManager();
                }
            }
        }
        return instance;
    }

    public boolean connect(Context context, String address) {
       return service.connect(context, address);
    }

    /**
     * If the name lookup yields null, BleService.connect logs and returns false without opening a
     * GATT connection.
     */
    public boolean connectByName(Context context, String name) {
       String address = DeviceConnectionManager.getInstance().getAddressByName(name);
       return service.connect(context, address);
    }

    /**
     * Goes through BleService.release, which reports DIS_CONNECTED to the status listener before
     * it closes the GATT connection.
     */
    public void disconnect() {
        service.release();
    }

    public void setStatusListener(ConnectionListener connectionListener) {
        service.setStatusListener(connectionListener);
    }

    public BleService getService() {
        return service;
    }

    public void setDataListener(BleDataListener bleDataListener) {
        service.setDataListener(bleDataListener);
    }
}
