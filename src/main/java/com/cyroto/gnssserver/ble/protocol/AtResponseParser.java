/*
 * Decodes range-finder readings pushed as BLE notifications on one characteristic and forwards
 * them to RangeFinderResultDispatcher, with one lazily created instance shared through
 * getInstance. onCharacteristicChanged turns the raw bytes into a string. When that string starts
 * with "ATD" it reads two four-character base-256 fields through parseDigits: a distance scaled by
 * 1/10000 and an angle in tenths of a degree, which is converted to radians before dispatch.
 */
package com.cyroto.gnssserver.ble.protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import com.cyroto.gnssserver.app.LogWrapper;

import java.util.UUID;


public class AtResponseParser {
    private static AtResponseParser instance;

    public static AtResponseParser getInstance() {
        if (instance == null) {
            synchronized (AtResponseParser.class) {
                if (instance == null) {
                    instance = new AtResponseParser();
                }
            }
        }
        return instance;
    }

    private AtResponseParser() {
    }

    public static final UUID serviceUuid = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
    public static final UUID notifyUuid = UUID.fromString("0000FFB1-0000-1000-8000-00805f9b34fb");
    public static final UUID valueUuid = UUID.fromString("0000FFB2-0000-1000-8000-00805f9b34fb");
    public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        try {
            if (characteristic.getUuid().equals(valueUuid)) {
                byte[] value = characteristic.getValue();
                int count = value.length;
                char[] array = new char[count];
                for (int i = 0; i < count; i++) {
                    // Masking with 0xFF stops bytes at or above 0x80 from sign-extending, so each
                    // char holds 0 to 255 and parseDigits sees true base-256 digits.
                    array[i] = (char) (value[i] & 0xFF);
                }
                String text = new String(array);
                if (!TextUtils.isEmpty(text) && text.startsWith("ATD")) {
                    // Example: characters 3..6 as 0x00 0x01 0x86 0xA0 give 100000, so the distance
                    // is 10.0. Angle characters 0x00 0x00 0x03 0x84 give 900, which is 90.0
                    // degrees and is dispatched as π/2. A message shorter than 11 characters
                    // throws inside parseDigits, and the catch below only logs it.
                    double distance = parseDigits(text, 3, 7) / 10000.0;
                    double angle = parseDigits(text, 7, 11) / 10.0F;
                    RangeFinderResultDispatcher.dispatch(distance, Math.toRadians(angle));
                }
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    // Reads the characters in [startIndex, endIndex) as a big-endian base-256 number.
    private int parseDigits(String val, int startIndex, int endIndex) {
        char[] array = val.toCharArray();
        int result = 0;
        for (int i = startIndex; i < endIndex; i++) {
            result = result * 0x100 + array[i];
        }
        return result;
    }

    public String getName() {
        return "ATK001#";
    }

    public String getCode() {
        return "ATK001#";
    }
}
