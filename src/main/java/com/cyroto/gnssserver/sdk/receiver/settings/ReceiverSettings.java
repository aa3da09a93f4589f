/*
 * Holds receiver connection settings as enum constants that each carry a string value, plus static
 * state shared across the process: protocol, connection type, device info and position. setValue
 * stores the string and, for emCnnType and devProtocol, parses it into the static connectionType
 * and protocol fields. getIoId, isRtkProtocol and isReadyToConnect read those fields. saveSettings
 * writes each constant's name and value, minus the excluded ones, to private SharedPreferences
 * named after this class.
 */
package com.cyroto.gnssserver.sdk.receiver.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.device.EnumDeviceProtocol;
import com.cyroto.gnssserver.gnss.data.device.EnumSpecialMark;
import com.cyroto.gnssserver.gnss.data.receiver.EnumGnssIoId;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;

import java.util.EnumSet;
import java.util.Iterator;

public enum ReceiverSettings {
    // 当前设备
    emCurDev,
    // 当前版本
    emVeision,
    // 接收机设备通讯协议
    devProtocol,
    emProductionName,
    // 接收机设备连接类型
    emCnnType,
    // 自动连接
    emAutoCnn,
    // wifi
    emSelectedWifiSsid,
    // 蓝牙
    emSelectedBluetoothMac,
    emSelectedBluetoothName,
    //最后一次成功连接的设备
    emLastCnnDev,
    //指定的Blh
    emDesignatedBlh;

    /**
     * Stays UNKNOWN until setValue is called on devProtocol; the connection type below works the
     * same way with emCnnType.
     */
    private static EnumDeviceProtocol protocol = EnumDeviceProtocol.UNKNOWN;
    private static ConnectionType connectionType = ConnectionType.CONNECTION_UNKNOWN;
    private static Position position;
    /**
     * Set only through setDeviceInfo; null means no device is chosen, and
     * ReceiverConnector.connect then refuses to connect.
     */
    private static DeviceInfo deviceInfo;
    ReceiverSettings(){

    }
    /**
     * Each constant starts with an empty string, and setValue ignores null, so getValue never
     * returns null.
     */
    private String value = "";

    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        ReceiverSettings.deviceInfo = deviceInfo;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Only Bluetooth and Wi-Fi have an IO id; every other type, including unknown, maps to
     * GNSS_IO_ID_NONE.
     */
    public static EnumGnssIoId getIoId() {
        switch (connectionType) {
            case CONNECTION_BLUETOOTH:
                return EnumGnssIoId.GNSS_IO_ID_BT;
            case CONNECTION_WIFI:
                return EnumGnssIoId.GNSS_IO_ID_WIFI;
            default:
                return EnumGnssIoId.GNSS_IO_ID_NONE;
        }
    }

    public static Position getPosition() {
        return position;
    }

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static String getSelectedBluetoothMac() {
        return emSelectedBluetoothMac.value;
    }

    public static String getSelectedBluetoothName() {
        return emSelectedBluetoothName.getValue();
    }

    /**
     * deviceInfo must be set, since it is dereferenced without a null check. Returns true when
     * supportPort equals 1 or the special mark is one of the six marks listed.
     */
    public static boolean isSpecialDevice(){

        if(deviceInfo.getSupportPort() == 1){
            return true;
        }
        if(deviceInfo.getSpecialMark() == EnumSpecialMark.LT600T_NEW){
            return true;
        }

        if (deviceInfo.getSpecialMark() == EnumSpecialMark.LT60H_NEW) {
            return true;
        }

        if (deviceInfo.getSpecialMark() == EnumSpecialMark.LT700T) {
            return true;
        }

        if (deviceInfo.getSpecialMark() == EnumSpecialMark.LT700TD) {
            return true;
        }

        if (deviceInfo.getSpecialMark() == EnumSpecialMark.LT700H) {
            return true;
        }

        if (deviceInfo.getSpecialMark() == EnumSpecialMark.LT60H) {
            return true;
        }

        return false;
    }

    public static boolean isLocalProtocol(){
        if (protocol == EnumDeviceProtocol.LOCAL){
            return true;
        }
        return false;
    }

    public static boolean isRtkProtocol(){
        if (protocol == EnumDeviceProtocol.GNSS_RTK || protocol == EnumDeviceProtocol.SMART_RTK){
            return true;
        }
        return false;
    }

    /**
     * True only for a device whose own protocol is LOCAL and whose usePortConnect equals 1; false
     * when no device is set.
     */
    public static boolean isLocalPortConnect(){
        if(deviceInfo == null){
            return false;
        }
        if(deviceInfo.getDevProtocol() == EnumDeviceProtocol.LOCAL && deviceInfo.getUsePortConnect() == 1){
            return true;
        }
        return false;
    }

    /**
     * The RTK check uses the protocol parsed by setValue, not the device's protocol, and runs
     * first. Example: protocol GNSS_RTK with a LOCAL device returns true even if it is not
     * special. A LOCAL device under a non-RTK protocol needs isSpecialDevice, and any other device
     * protocol passes.
     */
    public static boolean isReadyToConnect() {
        if(deviceInfo == null){
            return false;
        }
        if(isRtkProtocol()){
            return true;
        } else if(deviceInfo.getDevProtocol() == EnumDeviceProtocol.LOCAL){
            if(isSpecialDevice()){
                return true;
        }
            return false;
        } else {
            return true;
        }
    }

    public static void setPosition(Position position) {
        ReceiverSettings.position = position;
    }

    //设置此项目参数
    public void setValue(String value) {
        // A null value leaves both the stored string and the derived static state unchanged.
        if (value == null) {
            return;
        }
        this.value = value;

        boolean boolValue = false;
        int intValue = 0;
        // Constants other than those handled below only store the string.
        switch (this) {
            case emAutoCnn:
                if (value.equalsIgnoreCase("false")) {
                    boolValue = false;
                }
                break;
            // A non-numeric value is logged and replaced with -1 before ConnectionType.valueOf;
            // for example, "abc" leads to valueOf(-1).
            case emCnnType:
                try {
                    intValue = Integer.parseInt(value);
                } catch (Exception ex) {
                    LogWrapper.printException(ex);
                    intValue = -1;
                }
                connectionType = ConnectionType.valueOf(intValue);
                break;
            // A parse failure here falls back to 0 instead of -1.
            case devProtocol:
                try {
                    intValue = Integer.parseInt(value);
                } catch (Exception ex) {
                    LogWrapper.printException(ex);
                    intValue = 0;
                }
                protocol = EnumDeviceProtocol.valueOf(intValue);
                break;
        }
    }

    /**
     * A null exclude set means nothing is excluded. Keys are the constant names, so renaming a
     * constant leaves its stored value under the old key. apply commits asynchronously.
     */
    public static void saveSettings(EnumSet<ReceiverSettings> exclude) {
        if (exclude == null) {
            exclude = EnumSet.noneOf(ReceiverSettings.class);
        }

        // Stamps the version on each save, so it is written unless emVeision is excluded.
        ReceiverSettings.emVeision.setValue(String.valueOf(2));
        SharedPreferences pre = GnssToolApp.getInstance().getContext().getSharedPreferences(ReceiverSettings.class.getCanonicalName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pre.edit();
        EnumSet<ReceiverSettings> settingsList = EnumSet.allOf(ReceiverSettings.class);
        // Excluded settings are not written, so their previously stored values remain in the
        // preferences.
        settingsList.removeAll(exclude);
        Iterator<ReceiverSettings> itSettings = settingsList.iterator();
        while (itSettings.hasNext()) {
            ReceiverSettings setting = itSettings.next();
            edit.putString(setting.name(), setting.getValue());
        }
        edit.apply();
    }

    public static void setSelectedBluetoothName(String value) {
        ReceiverSettings.emSelectedBluetoothName.setValue(value);
    }

    public static ConnectionType getConnectionType() {
        return connectionType;
    }

    public static void setSelectedBluetoothMac(String value) {
        ReceiverSettings.emSelectedBluetoothMac.setValue(value);
    }
}
