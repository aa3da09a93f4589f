/*
 * Holds the settings for connecting to a pipeline detector (connection mode, device type and
 * Bluetooth name) and flattens them into an Android Parcel so they can be handed to another
 * component. Fields are written in a fixed order: mode, type, then name. Each enum goes out as its
 * ordinal, or -1 for null. readFromParcel must consume the fields in exactly that order, or later
 * values land in the wrong fields.
 */
package com.cyroto.gnssserver.gnss.data.pipeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.ConnectionMode;

/**
 * 管线仪
 */

public class PipelineDetectorOption implements Parcelable {

    /**
     * Both enum fields default to NONE, so a freshly built option parcels as two real ordinals
     * rather than -1.
     */
    private ConnectionMode mConnectionMode = ConnectionMode.NONE;

    private PipelineDetectorType mDeviceType = PipelineDetectorType.NONE;

    /***
     * 蓝牙名称
     */
    private String mBluetoothName;

    public PipelineDetectorOption() {
    }

    protected PipelineDetectorOption(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Can also be called on an existing instance to overwrite all three fields in place, as long
     * as the parcel is positioned at this object's data.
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
            mDeviceType = PipelineDetectorType.values()[devicetype];
        }
        // May yield null, because writeString accepts a null name and Parcel carries the null
        // through to readString.
        mBluetoothName = in.readString();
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PipelineDetectorOption> CREATOR = new Creator<PipelineDetectorOption>() {
        @Override
        public PipelineDetectorOption createFromParcel(Parcel in) {
            return new PipelineDetectorOption(in);
        }

        @Override
        public PipelineDetectorOption[] newArray(int size) {
            return new PipelineDetectorOption[size];
        }
    };

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        mConnectionMode = connectionMode;
    }

    public PipelineDetectorType getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(PipelineDetectorType deviceType) {
        mDeviceType = deviceType;
    }

    public String getBluetoothName() {
        return mBluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        mBluetoothName = bluetoothName;
    }

}
