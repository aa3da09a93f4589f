/*
 * Gives progress and outcome codes 0 to 5 for a firmware update: none, success, download or update
 * failure, new version, and downloading. valueOf maps codes to constants and falls back to
 * CHC_FIRMWARE_UPDATING_NONE. The Parcel carries the ordinal, which equals the code because codes
 * follow declaration order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumFirmwareUpdatingStatus implements Parcelable {
    CHC_FIRMWARE_UPDATING_NONE(0),
    CHC_FIRMWARE_UPDATING_SUCCESS(1),
    CHC_FIRMWARE_UPDATING_DOWNLOAD_FAILED(2),
    CHC_FIRMWARE_UPDATING_UPDATE_FAILED(3),
    CHC_FIRMWARE_UPDATING_NEW_VERSION(4),
    CHC_FIRMWARE_UPDATING_DOWNLOAD(5);

    private int mValue;

    EnumFirmwareUpdatingStatus(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    public static EnumFirmwareUpdatingStatus valueOf(int nVal) {
        for(EnumFirmwareUpdatingStatus s : EnumFirmwareUpdatingStatus.values()) {
            if (s.getValue() == nVal) {
                return s;
            }
        }
        return CHC_FIRMWARE_UPDATING_NONE;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<EnumFirmwareUpdatingStatus> CREATOR = new Creator<EnumFirmwareUpdatingStatus>() {
        @Override
        public EnumFirmwareUpdatingStatus createFromParcel(Parcel in) {
            // Direct index into values(): only 0 to 5 are valid here, unlike valueOf, which
            // accepts any int.
            return EnumFirmwareUpdatingStatus.values()[in.readInt()];
        }

        @Override
        public EnumFirmwareUpdatingStatus[] newArray(int size) {
            return new EnumFirmwareUpdatingStatus[size];
        }
    };
}
