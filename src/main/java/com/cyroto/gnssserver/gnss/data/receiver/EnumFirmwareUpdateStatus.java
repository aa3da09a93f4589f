/*
 * Gives codes 0 to 3 for what to do about a firmware update: updating, notice, ignore or cancel.
 * Lookup is by code, and Parcel transport writes and reads the ordinal, which equals the code for
 * each constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumFirmwareUpdateStatus implements Parcelable {
    CHC_FIRMWARE_UPDATE_STATUS_UPDATING(0),
    CHC_FIRMWARE_UPDATE_STATUS_NOTICE(1),
    CHC_FIRMWARE_UPDATE_STATUS_IGNORE(2),
    CHC_FIRMWARE_UPDATE_STATUS_CANCEL(3);

    private int mValue;

    EnumFirmwareUpdateStatus(int value) {
        this.mValue = value;
    }

    public int getValue(){
        return mValue;
    }

    /**
     * Unmatched codes fall back to CHC_FIRMWARE_UPDATE_STATUS_NOTICE (1), not the first constant;
     * for example valueOf(7) is NOTICE.
     */
    public static EnumFirmwareUpdateStatus valueOf(int nVal) {
        for( EnumFirmwareUpdateStatus s : EnumFirmwareUpdateStatus.values()) {
            if( s.getValue() == nVal) {
                return s;
            }
        }
        return CHC_FIRMWARE_UPDATE_STATUS_NOTICE;
    }

    public void readFromParcel(Parcel in) {
        mValue=in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<EnumFirmwareUpdateStatus> CREATOR = new Creator<EnumFirmwareUpdateStatus>() {
        @Override
        public EnumFirmwareUpdateStatus createFromParcel(Parcel in) {
            // Reads back the ordinal; an int beyond 0 to 3 throws ArrayIndexOutOfBoundsException.
            return EnumFirmwareUpdateStatus.values()[in.readInt()];
        }

        @Override
        public EnumFirmwareUpdateStatus[] newArray(int size) {
            return new EnumFirmwareUpdateStatus[size];
        }
    };
}
