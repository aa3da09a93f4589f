/*
 * Turns BLE notifications from two characteristics of one service into range-finder results, with
 * the shared instance coming from getInstance. A notification on valueUuid only stores a
 * little-endian float in lastValue. A later notification on thirdUuid supplies the angle and
 * dispatches it with that stored value, so the value must arrive before the angle or the dispatch
 * carries the previous value, which starts at zero.
 */
package com.cyroto.gnssserver.ble.protocol;

import android.bluetooth.BluetoothGattCharacteristic;

import com.cyroto.gnssserver.app.LogWrapper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;


public class FloatCharacteristicParser {
    private static FloatCharacteristicParser instance;

    public static FloatCharacteristicParser getInstance() {
        if (instance == null) {
            synchronized (FloatCharacteristicParser.class) {
                if (instance == null) {
                    instance = new FloatCharacteristicParser();
                }
            }
        }
        return instance;
    }

    private FloatCharacteristicParser() {
    }

    public static final UUID serviceUuid = UUID.fromString("3ab10100-f831-4395-b29d-570977d5bf94");
    public static final UUID valueUuid = UUID.fromString("3ab10101-f831-4395-b29d-570977d5bf94");
    public static final UUID secondaryUuid = UUID.fromString("3ab10102-f831-4395-b29d-570977d5bf94");
    public static final UUID thirdUuid = UUID.fromString("3ab10103-f831-4395-b29d-570977d5bf94");
    public static final UUID fourthUuid = UUID.fromString("3ab10104-f831-4395-b29d-570977d5bf94");
    public static final UUID fifthUuid = UUID.fromString("3ab10109-f831-4395-b29d-570977d5bf94");
    public static final UUID sixthUuid = UUID.fromString("3ab1010A-f831-4395-b29d-570977d5bf94");

    public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private double lastValue = 0;

    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        try {
            if (characteristic.getUuid().equals(valueUuid)) {
                // getFloat reads the first four bytes little-endian, e.g. 00 00 20 41 gives 10.0.
                // A shorter payload throws BufferUnderflowException, which the
                // NullPointerException catch below does not handle.
                lastValue = ByteBuffer.wrap(characteristic.getValue()).order(ByteOrder.LITTLE_ENDIAN).getFloat();
            } else if (characteristic.getUuid().equals(thirdUuid)) {
                double angle = ByteBuffer.wrap(characteristic.getValue()).order(ByteOrder.LITTLE_ENDIAN).getFloat();
                // The angle goes out exactly as read, with no degree-to-radian conversion in this
                // class.
                RangeFinderResultDispatcher.dispatch(lastValue, angle);
            }
        } catch (NullPointerException e) {
            LogWrapper.printException(e);
        }
    }

    public String getName() {
        return "g";
    }

    public String getCode() {
        return "o";
    }
}
