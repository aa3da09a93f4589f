/*
 * Resolves bonded Bluetooth devices by name or address and drives the one shared
 * BluetoothConnection, to which connecting, disconnect(), send() and setListener() are delegated;
 * it is itself a lazily created singleton. Lookups read the adapter's bonded set on each call and
 * return null or false when nothing matches, and getAddressByName and the isPaired methods do the
 * same when there is no adapter.
 */
package com.cyroto.gnssserver.bluetooth.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

import java.util.Set;

public class DeviceConnectionManager {

    private static volatile DeviceConnectionManager instance;


    public static DeviceConnectionManager getInstance() {
        if (instance == null) {
            synchronized (DeviceConnectionManager.class) {
                if (instance == null) {
                    instance = new DeviceConnectionManager();
                }
            }
        }
        return instance;
    }

    private DeviceConnectionManager() {
    }

    /**
     * Taken once when the singleton is built and used by the connect methods, while the lookup
     * methods fetch the adapter again on each call.
     */
    private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    private BluetoothConnection bluetoothConnection = BluetoothConnection.getInstance();

    /**
     * The name match ignores case, and the first matching bonded device wins. Returns null when
     * none matches or there is no Bluetooth adapter.
     */
    public String getAddressByName(String serialNo) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter == null) {
            return null;
        }

        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

        // An empty bonded set falls through to null.
        if (pairedDevices.size() > 0) {

            for (BluetoothDevice device : pairedDevices) {
                if (device == null || device.getName() == null || !device.getName().equalsIgnoreCase(serialNo)) {
                    continue;
                }

                return device.getAddress();
            }
        }

        return null;
    }

    /**
     * Same case-insensitive name match as getAddressByName, reduced to a yes or no.
     */
    public boolean isPairedByName(String serialNo) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter == null) {
            return false;
        }

        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

        for (BluetoothDevice device : pairedDevices) {
            if (device == null || device.getName() == null || !device.getName().equalsIgnoreCase(serialNo)) {
                continue;
            }

            return true;
        }
        return false;
    }

    public boolean connectByAddress(String address, boolean secure) {
        // A malformed address makes getRemoteDevice throw IllegalArgumentException, which is not
        // caught here; a true result only means the attempt started.
        BluetoothDevice device = adapter.getRemoteDevice(address);

        return bluetoothConnection.connect(device, secure);

    }

    public boolean isPairedByAddress(String deviceAddress) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter == null) {
            return false;
        }

        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

        for (BluetoothDevice device : pairedDevices) {
            // A bonded device with a null name is skipped even when its address matches.
            if (device == null || device.getName() == null || !device.getAddress().equalsIgnoreCase(deviceAddress)) {
                continue;
            }

            return true;
        }
        return false;
    }

    public void disconnect() {
        BluetoothConnection bluetoothConnection = this.bluetoothConnection;
        if (bluetoothConnection != null) {
            bluetoothConnection.disconnect();
        }
    }

    public boolean send(FrameBuffer frame) {
        // Returns false when no link is up or the write fails.
        return bluetoothConnection.send(frame);
    }

    public void setListener(ConnectionListener listener) {
        bluetoothConnection.setListener(listener);
    }

    /**
     * Unlike getAddressByName, the name match is case-sensitive, so "ABC" does not select a device
     * named "abc"; any exception, including one from a missing adapter, yields false.
     */
    public boolean connectByName(String name, boolean secure) {
        try {
            Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

            String address = "";

            for (BluetoothDevice device : pairedDevices) {
                if (device == null || device.getName() == null || !device.getName().equals(name)) {
                    continue;
                }

                address = device.getAddress();
                break;
            }

            // Still empty means no bonded device had this exact name.
            if (TextUtils.isEmpty(address)) {
                return false;
            }

            BluetoothDevice device = adapter.getRemoteDevice(address);

            return bluetoothConnection.connect(device, secure);

        } catch (Exception e) {
            ReceiverLog.logException(e);
            return false;
        }
    }
}
