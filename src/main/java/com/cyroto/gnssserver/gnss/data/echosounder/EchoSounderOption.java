/*
 * Holds the echo sounder connection settings (connection mode, device type, Bluetooth name and
 * address) and passes them across Android Parcels. writeToParcel and readFromParcel must keep the
 * same field order: two ints, then two strings. The enums travel as ordinals, with -1 standing for
 * null.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

public class EchoSounderOption implements Parcelable {

    /**
     * Both enums start at NONE, so a new option is never null until a setter or a parcel read puts
     * null in.
     */
    private ConnectionMode mConnectionMode = ConnectionMode.NONE;
    private EchoSounderType mDeviceType = EchoSounderType.NONE;
    private String mBluetoothName;
    private String mBluetoothAddress;

    public EchoSounderOption() {

    }

    /**
     * Used by CREATOR, so every unparcelled instance is filled in by readFromParcel.
     */
    protected EchoSounderOption(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<EchoSounderOption> CREATOR = new Creator<EchoSounderOption>() {
        @Override
        public EchoSounderOption createFromParcel(Parcel in) {
            return new EchoSounderOption(in);
        }

        @Override
        public EchoSounderOption[] newArray(int size) {
            return new EchoSounderOption[size];
        }
    };


    public void readFromParcel(Parcel in) {
        int connectionMode = in.readInt();
        // A -1 marker brings back a null enum that was written as -1 by writeToParcel.
        if(connectionMode == -1) {
            mConnectionMode = null;
        } else {
            // This indexes values() by ordinal, so both sides need the same ConnectionMode
            // constant order. An index outside that range throws ArrayIndexOutOfBoundsException.
            mConnectionMode = ConnectionMode.values()[connectionMode];
        }
        int deviceType = in.readInt();
        if(deviceType == -1) {
            mDeviceType = null;
        } else {
            // The ordinal is used, not getValue(). For EchoSounderType the two match today: NONE
            // is 0 and DFX is 4.
            mDeviceType = EchoSounderType.values()[deviceType];
        }
        // The strings are read in the order they were written: name first, then address.
        mBluetoothName = in.readString();
        mBluetoothAddress = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(mConnectionMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mConnectionMode.ordinal());
        }
        if(mDeviceType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mDeviceType.ordinal());
        }
        dest.writeString(mBluetoothName);
        dest.writeString(mBluetoothAddress);
    }

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        this.mConnectionMode = connectionMode;
    }

    public EchoSounderType getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(EchoSounderType deviceType) {
        this.mDeviceType = deviceType;
    }

    public String getBluetoothName() {
        return mBluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.mBluetoothName = bluetoothName;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.mBluetoothAddress = bluetoothAddress;
    }
}
