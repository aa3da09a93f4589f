/*
 * Gives warning codes for a base station, none or moved, with lookup by code and Parcel transport.
 * The Parcel form is the ordinal, which equals the code for both constants.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumBaseWarning implements Parcelable {
    BASE_WARNING_NONE(0),
    BASE_WARNING_BASE_MOVE(1);

    private int mValue;

    EnumBaseWarning(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Any code other than 1 maps to BASE_WARNING_NONE, so an unrecognised warning reads as no
     * warning.
     */
    public static EnumBaseWarning valueOf(int nVal) {
        for (EnumBaseWarning s : EnumBaseWarning.values()) {
            if (s.getValue() == nVal) {
                return s;
            }
        }
        return BASE_WARNING_NONE;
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

    public static final Creator<EnumBaseWarning> CREATOR = new Creator<EnumBaseWarning>() {
        @Override
        public EnumBaseWarning createFromParcel(Parcel in) {
            // Indexes by the int read; only 0 and 1 are accepted, and others throw
            // ArrayIndexOutOfBoundsException.
            return EnumBaseWarning.values()[in.readInt()];
        }

        @Override
        public EnumBaseWarning[] newArray(int size) {
            return new EnumBaseWarning[size];
        }
    };
}
