/*
 * Carries the settings for reaching a receiver and passes them through an Android Parcel:
 * connection type, product name, Bluetooth name and address, station B/L/H values and a reconnect
 * flag. writeToParcel and readFromParcel must handle the same eight fields in the same order: type
 * ordinal, three strings, three doubles, then the flag as an int. Setters return this so calls can
 * be chained, e.g. new ReceiverConnectionOption().setConnectionType(t).setReConnect(true).
 */
package com.cyroto.gnssserver.gnss.data.receiver.connection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName: ReceiverConnectionOption
 * @Description 接收机连接方式
 */
public class ReceiverConnectionOption implements Parcelable {
    /**
     * 连接模式
     */
    private ConnectionType mConnectionType;

    /**
     * 接收机产品名称
     */
    private String mProductName = "";

    /**
     * 连到的蓝牙的名字
     */
    private String mBluetoothName = "";

    /**
     * 蓝牙地址
     */
    private String mBluetoothAddress = "";

    /**
     * 测站B,L,H三参数
     */
    private double mB;
    private double mL;
    private double mH;

    /**
     * 是否需要重连
     */
    private boolean mIsReConnect;


    /**
     * Besides the empty-string defaults, the type starts as CONNECTION_UNKNOWN and reconnection is
     * off; the three station values stay at 0.0.
     */
    public ReceiverConnectionOption() {
        mConnectionType = ConnectionType.CONNECTION_UNKNOWN;
        mProductName = "";
        mBluetoothName = "";
        mBluetoothAddress = "";
        mIsReConnect = false;
    }

    /**
     * These defaults only cover the moment before readFromParcel runs, since that call assigns
     * every field.
     */
    protected ReceiverConnectionOption(Parcel in) {
        mConnectionType = ConnectionType.CONNECTION_UNKNOWN;
        mProductName = "";
        readFromParcel(in);
    }

    public static final Creator<ReceiverConnectionOption> CREATOR = new Creator<ReceiverConnectionOption>() {
        @Override
        public ReceiverConnectionOption createFromParcel(Parcel in) {
            return new ReceiverConnectionOption(in);
        }

        @Override
        public ReceiverConnectionOption[] newArray(int size) {
            return new ReceiverConnectionOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mConnectionType must be non-null here, because ordinal() is called on it directly.
        dest.writeInt(mConnectionType.ordinal());
        dest.writeString(mProductName);
        dest.writeString(mBluetoothName);
        dest.writeString(mBluetoothAddress);
        dest.writeDouble(mB);
        dest.writeDouble(mL);
        dest.writeDouble(mH);
        // The boolean travels as 1 or 0; readFromParcel treats any positive int as true.
        dest.writeInt(mIsReConnect ? 1 : 0);
    }

    public void readFromParcel(Parcel source) {
        int value = source.readInt();
        // A -1 falls back to CONNECTION_UNKNOWN; any other value is taken as an ordinal and must
        // lie within ConnectionType.values().
        if (value == -1) {
            mConnectionType = ConnectionType.CONNECTION_UNKNOWN;
        } else {
            mConnectionType = ConnectionType.values()[value];
        }

        String productName = source.readString();
        // A null product name becomes "", so getProductName stays non-null after a read; the two
        // Bluetooth strings below are not normalized and may come back null.
        if (productName != null) {
            mProductName = productName;
        } else {
            mProductName = "";
        }
        mBluetoothName = source.readString();
        mBluetoothAddress = source.readString();
        mB = source.readDouble();
        mL = source.readDouble();
        mH = source.readDouble();
        // This is the last value written, so every read above must follow the write order exactly,
        // or later fields receive shifted data.
        mIsReConnect = source.readInt() > 0;
    }

    public ConnectionType getConnectionType() {
        return mConnectionType;
    }

    public ReceiverConnectionOption setConnectionType(ConnectionType connectionType) {
        mConnectionType = connectionType;
        return this;
    }

    public String getProductName() {
        return mProductName;
    }

    public ReceiverConnectionOption setProductName(String productName) {
        mProductName = productName;
        return this;
    }

    public String getBluetoothName() {
        return mBluetoothName;
    }

    public ReceiverConnectionOption setBluetoothName(String bluetoothName) {
        mBluetoothName = bluetoothName;
        return this;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public ReceiverConnectionOption setBluetoothAddress(String bluetoothAddress) {
        mBluetoothAddress = bluetoothAddress;
        return this;
    }

    public double getB() {
        return mB;
    }

    public ReceiverConnectionOption setB(double b) {
        mB = b;
        return this;
    }

    public double getL() {
        return mL;
    }

    public ReceiverConnectionOption setL(double l) {
        mL = l;
        return this;
    }

    public double getH() {
        return mH;
    }

    public ReceiverConnectionOption setH(double h) {
        mH = h;
        return this;
    }

    public boolean isReConnect() {
        return mIsReConnect;
    }

    public ReceiverConnectionOption setReConnect(boolean reConnect) {
        mIsReConnect = reConnect;
        return this;
    }

    @Override
    public String toString() {
        // The output labels the type as mConnectionMode and leaves out mBluetoothAddress; name()
        // requires a non-null type.
        return "ReceiverConnectionOption{" +
                "mConnectionMode=" + mConnectionType.name() +
                ", mProductName='" + mProductName + '\'' +
                ", bluetoothName='" + mBluetoothName + '\'' +
                ", mB=" + mB +
                ", mL=" + mL +
                ", mH=" + mH +
                ", mIsReConnect=" + mIsReConnect +
                '}';
    }
}
