/*
 * Gives result codes for a command sent to the receiver, with lookup by code and Parcel transport.
 * Unlike its sibling enums, codes here start at -1, so each code is one less than its ordinal. The
 * Parcel carries the ordinal, while getValue and valueOf use the code, so the two numbering
 * schemes must not be mixed.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumCmdResponseStatus implements Parcelable {
    CHC_RESPONSE_STATUS_UNKNOWN(-1),//unknow response status
    CHC_RESPONSE_STATUS_START(0),//start, default
    CHC_RESPONSE_STATUS_OK(1),//response OK
    CHC_RESPONSE_STATUS_ERR(2),//response ERR
    CHC_RESPONSE_STATUS_OUTTIME(3),//response outtime
    CHC_RESPONSE_STATUS_CHECK_ERR(4),//response param check error
    CHC_RESPONSE_STATUS_PARAM_ERR(5),//response param error
    CHC_RESPONSE_STATUS_NOT_SUPPORT(6),//receiver not support
    CHC_RESPONSE_STATUS_OCCUPIED(7),//senser sending cmd occupied
    CHC_RESPONSE_STATUS_END(8);
    private int mValue;

    EnumCmdResponseStatus(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Unmatched codes, for example 9 or -2, map to CHC_RESPONSE_STATUS_UNKNOWN.
     */
    public static EnumCmdResponseStatus valueOf(int nVal) {
        for(EnumCmdResponseStatus s : EnumCmdResponseStatus.values()) {
            if (s.getValue() == nVal) {
                return s;
            }
        }
        return CHC_RESPONSE_STATUS_UNKNOWN;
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
        // Writes the ordinal: CHC_RESPONSE_STATUS_OK is written as 2 though its code is 1, and
        // createFromParcel indexes by that same ordinal.
        dest.writeInt(ordinal());
    }

    public static final Creator<EnumCmdResponseStatus> CREATOR = new Creator<EnumCmdResponseStatus>() {
        @Override
        public EnumCmdResponseStatus createFromParcel(Parcel in) {
            return EnumCmdResponseStatus.values()[in.readInt()];
        }

        @Override
        public EnumCmdResponseStatus[] newArray(int size) {
            return new EnumCmdResponseStatus[size];
        }
    };
}
