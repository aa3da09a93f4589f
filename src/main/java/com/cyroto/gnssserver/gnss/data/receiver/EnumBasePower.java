/*
 * Gives numeric codes for how a base station is powered, with lookup by code and Parcel transport
 * by ordinal. Codes run 0 to 4 in declaration order, so a constant's code and its position are the
 * same number and both directions agree.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumBasePower implements Parcelable {
    BASE_POWER_NONE_EXTERNAL_POWER(0),
    BASE_POWER_EXTERNAL_POWER(1),
    BASE_POWER_EXTERNAL_POWER_ONLY(2),
    BASE_POWER_JUDGEMENT(3),
    BASE_POWER_NONE_SUPPORT(4);

    private int mValue;

    EnumBasePower(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Unknown codes return BASE_POWER_JUDGEMENT (3), not the first constant; for example
     * valueOf(9) yields BASE_POWER_JUDGEMENT.
     */
    public static EnumBasePower valueOf(int nVal) {
        for(EnumBasePower s : EnumBasePower.values()) {
            if (s.getValue() == nVal) {
                return s;
            }
        }
        return BASE_POWER_JUDGEMENT;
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

    public static final Creator<EnumBasePower> CREATOR = new Creator<EnumBasePower>() {
        @Override
        public EnumBasePower createFromParcel(Parcel in) {
            // Reads back the ordinal written by writeToParcel; values outside 0 to 4 throw instead
            // of falling back.
            return EnumBasePower.values()[in.readInt()];
        }

        @Override
        public EnumBasePower[] newArray(int size) {
            return new EnumBasePower[size];
        }
    };
}
