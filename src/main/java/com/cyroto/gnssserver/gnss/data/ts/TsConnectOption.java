/*
 * Holds total-station connection settings and moves them through an Android Parcel: connection
 * mode, Bluetooth name and address, device type, brand, and station N/E/H values. Each enum is
 * written as its ordinal and read back by indexing values(), with -1 mapped to that field's
 * initializer default. Both ends must therefore share the same enum constant order. Unlike
 * ReceiverConnectionOption, its setters return void, so they cannot be chained.
 */
package com.cyroto.gnssserver.gnss.data.ts;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

/**
 * @ClassName: TsConnectOption
 * @Description 全站仪连接方式
 */
public class TsConnectOption implements Parcelable {

    /**
     * 连接模式
     */
    private ConnectionMode mConnectionMode = ConnectionMode.BLUETOOTH;

    /**
     * 连到的蓝牙的名字
     */
    private String mBluetoothName = "";

    /**
     * 蓝牙地址
     */
    private String mBluetoothAddress = "";

    /**
     * 全站仪设备类型
     */
    private TsDeviceType mDeviceType = TsDeviceType.TT_LEICA_TM30;

    /**
     * 全站仪品牌
     */
    private TsBrandType mBrandType = TsBrandType.TT_LEICA;

    /**
     * 测站点N,E,H三参数
     */
    private double mN;
    private double mE;
    private double mH;

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        mConnectionMode = connectionMode;
    }

    public String getBluetoothName() {
        return mBluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        mBluetoothName = bluetoothName;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        mBluetoothAddress = bluetoothAddress;
    }

    public TsDeviceType getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(TsDeviceType deviceType) {
        mDeviceType = deviceType;
    }

    public TsBrandType getBrandType() {
        return mBrandType;
    }

    public void setBrandType(TsBrandType brandType) {
        mBrandType = brandType;
    }

    public double getN() {
        return mN;
    }

    public void setN(double n) {
        mN = n;
    }

    public double getE() {
        return mE;
    }

    public void setE(double e) {
        mE = e;
    }

    public double getH() {
        return mH;
    }

    public void setH(double h) {
        mH = h;
    }

    /**
     * Field initializers supply the defaults: BLUETOOTH, TT_LEICA_TM30, TT_LEICA, empty strings,
     * and 0.0 for N, E and H.
     */
    public TsConnectOption() {}

    /**
     * readFromParcel overwrites every field, replacing the initializer defaults.
     */
    public TsConnectOption(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three enum fields must be non-null here, since ordinal() is called directly; the
        // write order must mirror readFromParcel.
        dest.writeInt(mConnectionMode.ordinal());
        dest.writeString(mBluetoothName);
        dest.writeString(mBluetoothAddress);
        // The device type goes out by ordinal, not getValue. For the shown constants the two
        // agree, from TS_SIMULATION at 0 to TT_LEICA_TM30 at 5.
        dest.writeInt(mDeviceType.ordinal());
        dest.writeInt(mBrandType.ordinal());
        dest.writeDouble(mN);
        dest.writeDouble(mE);
        dest.writeDouble(mH);
    }

    public void readFromParcel(Parcel in) {
        int tmpMConnectionMode = in.readInt();
        // -1 yields the same default as the field initializer; any other value must be a valid
        // ordinal, or indexing throws.
        mConnectionMode = tmpMConnectionMode==-1?ConnectionMode.BLUETOOTH:ConnectionMode.values()[tmpMConnectionMode];
        // Strings are stored as read, so a null from the sender stays null here instead of the ""
        // default.
        mBluetoothName = in.readString();
        mBluetoothAddress = in.readString();
        int tmpMDeviceType = in.readInt();
        mDeviceType = tmpMDeviceType==-1?TsDeviceType.TT_LEICA_TM30:TsDeviceType.values()[tmpMDeviceType];
        int tmpMBrandType = in.readInt();
        mBrandType = tmpMBrandType==-1?TsBrandType.TT_LEICA:TsBrandType.values()[tmpMBrandType];
        mN = in.readDouble();
        mE = in.readDouble();
        mH = in.readDouble();
    }

    public static final Parcelable.Creator<TsConnectOption> CREATOR = new Parcelable.Creator<TsConnectOption>() {
        @Override
        public TsConnectOption createFromParcel(Parcel source) {
            return new TsConnectOption(source);
        }

        @Override
        public TsConnectOption[] newArray(int size) {
            return new TsConnectOption[size];
        }
    };
}
