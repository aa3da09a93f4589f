/*
 * Classifies a new firmware version as unknown, critical or a non-version update by codes 0 to 2.
 * Lookup goes by code with FIRMWARE_UPDATE_UNKNOWN as the fallback, and the Parcel form is the
 * ordinal, which matches the code for every constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum  EnumFirmwareNewVersionStatus implements Parcelable{

    FIRMWARE_UPDATE_UNKNOWN(0),
    FIRMWARE_UPDATE_CRITICAL(1),   //必须更新
    FIRMWARE_UPDATE_UNVERSION(2);   //非版本更新

    private int mValue;
    EnumFirmwareNewVersionStatus(int value) {
        mValue = value;
    }

    public int getValue(){
        return mValue;
    }
    /**
     * Unmatched codes, for example 3, yield FIRMWARE_UPDATE_UNKNOWN.
     */
    public static EnumFirmwareNewVersionStatus valueOf(int nVal) {
        for(EnumFirmwareNewVersionStatus s : EnumFirmwareNewVersionStatus.values()) {
            if (s.getValue() == nVal) {
                return s;
            }
        }
        return FIRMWARE_UPDATE_UNKNOWN;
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

    public static final Creator<EnumFirmwareNewVersionStatus> CREATOR = new Creator<EnumFirmwareNewVersionStatus>() {
        @Override
        public EnumFirmwareNewVersionStatus createFromParcel(Parcel in) {
            // Indexes values() by the ordinal from writeToParcel; ints outside 0 to 2 throw.
            return EnumFirmwareNewVersionStatus.values()[in.readInt()];
        }

        @Override
        public EnumFirmwareNewVersionStatus[] newArray(int size) {
            return new EnumFirmwareNewVersionStatus[size];
        }
    };
}
