/*
 * Orders HTTP connection levels low, medium and high by codes 0 to 2. Codes serve both lookup and
 * comparison, and the Parcel carries the ordinal, which equals the code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumHttpConnectionLevel implements Parcelable {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    private int mValue;

    EnumHttpConnectionLevel(int value) {
        mValue = value;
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

    public static final Parcelable.Creator<EnumHttpConnectionLevel> CREATOR = new Parcelable.Creator<EnumHttpConnectionLevel>() {
        @Override
        public EnumHttpConnectionLevel createFromParcel(Parcel in) {
            return EnumHttpConnectionLevel.values()[in.readInt()];
        }

        @Override
        public EnumHttpConnectionLevel[] newArray(int size) {
            return new EnumHttpConnectionLevel[size];
        }
    };

    public int getValue() {
        return mValue;
    }

    /**
     * Unmatched codes return LOW.
     */
    public static EnumHttpConnectionLevel valueOf(int nVal) {

        for(EnumHttpConnectionLevel s : EnumHttpConnectionLevel.values()) {
            if(s.getValue() == nVal) {
                return s;
            }
        }
        return LOW;
    }

    /**
     * Returns a positive number when this level is higher, negative when lower and zero when
     * equal; HIGH against LOW gives 2 - 0 = 2. other must not be null.
     */
    public int levelCompareTo(EnumHttpConnectionLevel other) {
        return this.getValue() - other.getValue();
    }
}
