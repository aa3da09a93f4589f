/*
 * Shared BLE connection logic for the range-finder devices. connect registers this object as both
 * status listener and data listener on the single BleServiceManager, then connects by address or,
 * when there is no address, by name. Subclasses reach the GATT service through getBleService.
 */
package com.cyroto.gnssserver.peripheral.rangefinder.device;

import android.content.Context;
import android.text.TextUtils;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.device.connection.ConnectionListener;
import com.cyroto.gnssserver.bluetooth.BleService;
import com.cyroto.gnssserver.bluetooth.BleServiceManager;
import com.cyroto.gnssserver.device.connection.ble.DataListener;
import com.cyroto.gnssserver.gnss.data.rangefinder.RangerFinderOption;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

public abstract class BluetoothRangeFinderDevice extends BaseRangeFinderDevice implements DataListener {

    @Override
    public boolean connect(Context context, RangerFinderOption options) {
        String bluetoothName = options.getBluetoothName();
        String address = options.getBluetoothAddress();

        // With neither a name nor an address, failure is reported through onConnectionStatus and
        // BleServiceManager is never touched.
        if (TextUtils.isEmpty(bluetoothName) && TextUtils.isEmpty(address)) {
            onConnectionStatus(EnumConnectionStatus.CONNECT_FAILE);
            return false;
        }

        // The listeners are set before connecting, so status and data produced by this connection
        // reach this device.
        BleServiceManager.getInstance().setStatusListener((ConnectionListener) this);
        BleServiceManager.getInstance().setDataListener(this);

        // When both are given, the address wins and the name is ignored.
        if (!TextUtils.isEmpty(address)) {
            return BleServiceManager.getInstance().connect(GnssToolApp.getInstance().getContext(), address);
        } else {
            return BleServiceManager.getInstance().connectByName(GnssToolApp.getInstance().getContext(), bluetoothName);
        }
    }

    @Override
    public void disConnect() {
        // Acts on the shared BleServiceManager, so it ends whatever BLE connection the manager
        // currently holds.
        BleServiceManager.getInstance().disconnect();
    }

    public BleService getBleService() {
        return BleServiceManager.getInstance().getService();
    }
}
