/*
 * Holds the settings for connecting to a range finder (connection mode, device type, Bluetooth
 * name and address) and writes them to an Android Parcel in that order. Each enum is encoded as
 * its ordinal or -1 for null, and each string goes through writeString. readFromParcel reads the
 * four values back in the same order, so adding a field means changing both methods at the same
 * position.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

public class RangerFinderOption implements Parcelable {

    /**
     * Defaults to NONE, as does mDeviceType; a null set later is kept and sent as -1.
     */
    private ConnectionMode mConnectionMode = ConnectionMode.NONE;

    private RangerFinderType mDeviceType = RangerFinderType.NONE;

    /***
     * 蓝牙名称
     */
    private String mBluetoothName;

    /**
     * Starts null, like mBluetoothName, and both strings pass null through the parcel unchanged.
     */
    private String mBluetoothAddress;

    public RangerFinderOption() {
    }

    protected RangerFinderOption(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Overwrites every field, including the NONE defaults, so calling it on a populated instance
     * replaces its whole state.
     */
    public void readFromParcel(Parcel in) {
        int connectionMode = in.readInt();
        if (connectionMode == -1) {
            mConnectionMode = null;
        } else {
            mConnectionMode = ConnectionMode.values()[connectionMode];
        }

        int devicetype = in.readInt();
        if (devicetype == -1) {
            mDeviceType = null;
        } else {
            // An ordinal only means something for the RangerFinderType order both ends were built
            // with; for example, 0 becomes the first declared constant.
            mDeviceType = RangerFinderType.values()[devicetype];
        }
        mBluetoothName = in.readString();
        mBluetoothAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mConnectionMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mConnectionMode.ordinal());
        }

        if (mDeviceType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mDeviceType.ordinal());
        }
        dest.writeString(mBluetoothName);
        dest.writeString(mBluetoothAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RangerFinderOption> CREATOR = new Creator<RangerFinderOption>() {
        @Override
        public RangerFinderOption createFromParcel(Parcel in) {
            return new RangerFinderOption(in);
        }

        @Override
        public RangerFinderOption[] newArray(int size) {
            return new RangerFinderOption[size];
        }
    };

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        mConnectionMode = connectionMode;
    }

    public RangerFinderType getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(RangerFinderType deviceType) {
        mDeviceType = deviceType;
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
