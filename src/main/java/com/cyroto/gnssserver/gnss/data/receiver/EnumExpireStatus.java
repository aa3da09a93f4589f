/*
 * Gives expiry state codes 0x00 to 0x03, looked up by code and sent through a Parcel as the code
 * itself, then decoded back with valueOf.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumExpireStatus implements Parcelable {
    NOT_EXPIRED(0x00),
    EXPIRED(0x01),
    SEARCHING(0x02),
    NO_EXPIRE(0x03);

    private int mValue;
    EnumExpireStatus(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public void readFromParcel(Parcel in) {
        mValue = in.readInt();
    }

    /**
     * Unmatched codes return SEARCHING (0x02) rather than either expiry outcome; for example
     * valueOf(4) is SEARCHING.
     */
    public  static EnumExpireStatus valueOf(int nValue) {

        EnumExpireStatus[] statusArray = EnumExpireStatus.values();
        for(EnumExpireStatus status : statusArray) {
            if (status.mValue == nValue) {
                return status;
            }
        }
        return SEARCHING;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mValue);
    }
    public static final Creator<EnumExpireStatus> CREATOR = new Creator<EnumExpireStatus>() {
        @Override
        public EnumExpireStatus createFromParcel(Parcel in) {
            // Decodes through valueOf, so out-of-range ints fall back to SEARCHING.
            return valueOf(in.readInt());
        }

        @Override
        public EnumExpireStatus[] newArray(int size) {
            return new EnumExpireStatus[size];
        }
    };
}
