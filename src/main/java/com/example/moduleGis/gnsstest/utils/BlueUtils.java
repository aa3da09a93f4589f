package com.example.moduleGis.gnsstest.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.example.moduleGis.gnsstest.consts.BleStatusDefine;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BlueUtils {

    /**
     * True when the phone has a Bluetooth adapter and it is on.
     */
    public static boolean isOpen() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Names of the bonded devices whose status is in statusMask: CONNECTED for a bonded device
     * that is connected, READY for one that is not, ANY for all. SecurityException (no Bluetooth
     * permission) reaches the caller.
     */
    public static List<String> getBluetoothDevice(int statusMask) {
        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return names;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            int status = isConnected(device) ? BleStatusDefine.CONNECTED : BleStatusDefine.READY;
            if ((status & statusMask) != 0 && device.getName() != null) {
                names.add(device.getName());
            }
        }
        return names;
    }

    /**
     * BluetoothDevice.isConnected() is hidden, so it is called through reflection.
     */
    private static boolean isConnected(BluetoothDevice device) {
        try {
            Method method = BluetoothDevice.class.getMethod("isConnected");
            return (Boolean) method.invoke(device);
        } catch (Exception e) {
            return false;
        }
    }
}
