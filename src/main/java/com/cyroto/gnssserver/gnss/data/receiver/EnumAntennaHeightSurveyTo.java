/*
 * Maps the survey-to choice, vertical or slant antenna height, to a numeric code and back, and
 * carries it through an Android Parcel. valueOf(int) looks constants up by code, while the Parcel
 * path writes and reads the constant's position in declaration order. Here the two agree because
 * codes 0 and 1 match ordinals 0 and 1.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumAntennaHeightSurveyTo implements Parcelable {
    VERTICAL_HEIGHT(0),
    SLANT_HEIGHT(1);

    private int mValue;

    EnumAntennaHeightSurveyTo(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Scans the constants in turn; any code other than 0 or 1, such as 5 or -1, falls back to
     * VERTICAL_HEIGHT instead of failing.
     */
    public static EnumAntennaHeightSurveyTo valueOf(int nVal) {

        for(EnumAntennaHeightSurveyTo s : EnumAntennaHeightSurveyTo.values()) {
            if (s.getValue() == nVal) {
                return s;
            }
        }
        return VERTICAL_HEIGHT;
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

    public static final Creator<EnumAntennaHeightSurveyTo> CREATOR = new Creator<EnumAntennaHeightSurveyTo>() {
        @Override
        public EnumAntennaHeightSurveyTo createFromParcel(Parcel in) {
            // Indexes values() directly with the int read, so anything outside 0 to 1 throws
            // ArrayIndexOutOfBoundsException rather than using the valueOf fallback.
            return EnumAntennaHeightSurveyTo.values()[in.readInt()];
        }

        @Override
        public EnumAntennaHeightSurveyTo[] newArray(int size) {
            return new EnumAntennaHeightSurveyTo[size];
        }
    };
}
