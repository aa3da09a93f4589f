/*
 * Chooses the Connection subclass for a connection type and a device description. Built-in GNSS
 * devices are split first by their port-connection flag, then by special mark, and last by
 * connection type 4. Bluetooth devices are split by their BLE flag, and Wi-Fi and demo each map to
 * one class. A null type, any unlisted type, or BLE below JELLY_BEAN_MR2 yields null, so callers
 * must handle a missing connection.
 */
package com.cyroto.gnssserver.connection;

import android.os.Build;

import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.device.EnumAlgorithm;
import com.cyroto.gnssserver.gnss.data.device.EnumSpecialMark;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;

/**
 * 连接工厂类
 */
public class ConnectionFactory {
    /**
     * info is read only in the Android and Bluetooth branches, so a null info does not fail for
     * Wi-Fi or demo.
     */
    public static Connection create(ConnectionType type, DeviceInfo info) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case CONNECTION_ANDROID:
                // 安卓内置GPS
                if (info.getUsePortConnect() == 1) {
                    return createSerialConnection(info);
                }
                // Marks are checked in order. Both *_NEW marks share DelayedInitConnection, and
                // every other listed mark has its own class; for example, LT700TD gives
                // CccasUbxConnection and LT60H gives LocationSyncConnection.
                if (info.getSpecialMark() == EnumSpecialMark.LT600T_NEW
                        || info.getSpecialMark() == EnumSpecialMark.LT60H_NEW) {
                    return new DelayedInitConnection();
                }

                // LT700T：使用UBX原始GPS指令配置板卡
                else if (info.getSpecialMark() == EnumSpecialMark.LT700T) {
                    return new GpsUbxConnection();
                } else if (info.getSpecialMark() == EnumSpecialMark.LT700TD) {
                    return new CccasUbxConnection();
                } else if (info.getSpecialMark() == EnumSpecialMark.LT600TD) {
                    return new CccasConnection();
                } else if (info.getSpecialMark() == EnumSpecialMark.LT701) {
                    return new DelayedStartConnection();
                } else if (info.getSpecialMark() == EnumSpecialMark.LT700H) {
                    return new LocationRestartConnection();
                } else if (info.getSpecialMark() == EnumSpecialMark.LT60H) {
                    return new LocationSyncConnection();
                } else {
                    // A device with no listed mark falls back on its connection type: 4 selects
                    // LocationDelayConnection, and any other value selects GpsConnection.
                    if (info.getConnType() == 4) {
                        // 发送配置命令，再启动数据接收
                        return new LocationDelayConnection();
                    } else {
                        //机型无特殊处理要求,走默认逻辑
                        return new GpsConnection();
                    }
                }

            case CONNECTION_BLUETOOTH:
                return createBluetoothConnection(info);

            case CONNECTION_WIFI:
                return new ManagedConnection();

            case CONNECTION_DEMON:
                return new DemoConnection();

            default:
                return null;
        }
    }

    /**
     * The algorithm is tested before the baud-rate mark, so a SINGLE_FREQUENCY_RTK board gets
     * BusConnection even when it is marked MODIFY_BAUDRATE.
     */
    private static Connection createSerialConnection(DeviceInfo info) {
        // SINGLE_FREQUENCY_RTK 单频板卡连接
        if (info.getAlgorithm() == EnumAlgorithm.SINGLE_FREQUENCY_RTK) {
            return new BusConnection();
        }
        // 需要修改默认波特率的板卡连接
        if (info.getSpecialMark() == EnumSpecialMark.MODIFY_BAUDRATE) {
            return new SerialBaudConnection();
        } else {
            return new GnssCommandConnection();
        }
    }

    /**
     * BLE is chosen only when getIsBle() is exactly 1; any other value gives the classic
     * connection.
     */
    private static Connection createBluetoothConnection(DeviceInfo info) {
        if (info.getIsBle() == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return null;
            }
            return new BleConnection();
        } else {
            return new BluetoothConnection();
        }
    }

}
