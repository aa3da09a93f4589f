/*
 * Wraps a single firmware update state value so it can cross process boundaries as an Android
 * Parcelable. The state is written as a nested parcelable. CREATOR reads it back by building the
 * object through the protected Parcel constructor, while the public constructor and setter are for
 * callers building one directly.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 固件升级过程中状态
 */

public class FirmWareUpdatingStatus implements Parcelable {
    public FirmWareUpdatingStatus(EnumFirmwareUpdateStatus enumFirmwareUpdateStatus) {
        mEnumFirmwareUpdateStatus = enumFirmwareUpdateStatus;
    }

    protected FirmWareUpdatingStatus(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public so an existing instance can be refilled in place. A null state written by
     * writeToParcel comes back as null, using Parcel's null marker.
     */
    public void readFromParcel(Parcel in) {
        mEnumFirmwareUpdateStatus = in.readParcelable(EnumFirmwareUpdateStatus.class.getClassLoader());
    }

    public static final Creator<FirmWareUpdatingStatus> CREATOR = new Creator<FirmWareUpdatingStatus>() {
        @Override
        public FirmWareUpdatingStatus createFromParcel(Parcel in) {
            return new FirmWareUpdatingStatus(in);
        }

        @Override
        public FirmWareUpdatingStatus[] newArray(int size) {
            return new FirmWareUpdatingStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(mEnumFirmwareUpdateStatus, flags);
    }

    /**
     * 空闲、在下载、在升级
     */
    EnumFirmwareUpdateStatus mEnumFirmwareUpdateStatus;

    public EnumFirmwareUpdateStatus getEnumFirmwareUpdateStatus() {
        return mEnumFirmwareUpdateStatus;
    }

    public void setEnumFirmwareUpdateStatus(EnumFirmwareUpdateStatus enumFirmwareUpdateStatus) {
        mEnumFirmwareUpdateStatus = enumFirmwareUpdateStatus;
    }
}
