/*
 * Describes a radio firmware update request: how to connect, which radio type, the path to the
 * firmware file and a Bluetooth address. These are packed into an Android Parcel so the request
 * can be handed to another component. Serialization order is connection mode, radio type, file
 * path, then address. Each enum goes as its ordinal or -1 for null, and each string goes through
 * writeString; readFromParcel replays exactly that sequence.
 */
package com.cyroto.gnssserver.gnss.data.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

public class RadioUpdateFirmwareOption implements Parcelable {
    /**
     * Null is allowed here: the setter accepts it, it is encoded as -1, and readFromParcel turns
     * -1 back into null rather than NONE.
     */
    private ConnectionMode mConnectionMode = ConnectionMode.NONE;

    private RadioType mRadioType = RadioType.NONE;

    /**
     * 升级固件的路径
     */
    private String mFilePath;

    /**
     * Like mFilePath, this starts null; writeString and readString carry null through unchanged,
     * so a receiver must expect either string to be null.
     */
    private String mBluetoothAddress;

    public RadioUpdateFirmwareOption() {
    }

    protected RadioUpdateFirmwareOption(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int connectionMode = in.readInt();
        if (connectionMode == -1) {
            mConnectionMode = null;
        } else {
            mConnectionMode = ConnectionMode.values()[connectionMode];
        }

        int radioType = in.readInt();
        if (radioType == -1) {
            mRadioType = null;
        } else {
            // Any value other than -1 indexes RadioType.values(), so sender and receiver need the
            // same constant order for the type to survive the trip.
            mRadioType = RadioType.values()[radioType];
        }
        mFilePath = in.readString();
        mBluetoothAddress = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mConnectionMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mConnectionMode.ordinal());
        }

        if (mRadioType == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mRadioType.ordinal());
        }
        dest.writeString(mFilePath);
        dest.writeString(mBluetoothAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RadioUpdateFirmwareOption> CREATOR = new Creator<RadioUpdateFirmwareOption>() {
        @Override
        public RadioUpdateFirmwareOption createFromParcel(Parcel in) {
            return new RadioUpdateFirmwareOption(in);
        }

        @Override
        public RadioUpdateFirmwareOption[] newArray(int size) {
            return new RadioUpdateFirmwareOption[size];
        }
    };

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        this.mConnectionMode = connectionMode;
    }

    public RadioType getRadioType() {
        return mRadioType;
    }

    public void setRadioType(RadioType mRadioType) {
        this.mRadioType = mRadioType;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    public String getBluetoothAddress() {
        return mBluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.mBluetoothAddress = bluetoothAddress;
    }
}
