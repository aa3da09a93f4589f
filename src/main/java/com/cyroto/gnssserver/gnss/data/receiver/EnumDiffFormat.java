/*
 * Identifies differential correction data formats by numeric codes 1 to 13 and carries them
 * through a Parcel. Unlike several sibling enums, the Parcel holds the code itself, and
 * createFromParcel decodes it through valueOf, so round trips depend on codes, not on declaration
 * order.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum  EnumDiffFormat implements Parcelable{

    GNSS_DIFF_TYPE_CMR(1),
    GNSS_DIFF_TYPE_CMR_PLUS(2),
    GNSS_DIFF_TYPE_SCMR(3),
    GNSS_DIFF_TYPE_RTCM(4),
    GNSS_DIFF_TYPE_RTCMV3(5),
    GNSS_DIFF_TYPE_RTCMV32(6),
    GNSS_DIFF_TYPE_RTCA(7),
    GNSS_DIFF_TYPE_RTCMV2(8),
    GNSS_DIFF_TYPE_RTD(9),
    GNSS_DIFF_TYPE_AUTO(10),
    GNSS_DIFF_TYPE_NOVATELX(11),
    GNSS_DIFF_TYPE_RTCMV21(12),
    GNSS_DIFF_TYPE_RTCMV3X(13),
    ;

    int val;
    EnumDiffFormat(int value) {
        this.val = value;
    }

    EnumDiffFormat(Parcel p){
        this.val = p.readInt();
    }

    public int getValue(){
        return val;
    }

    /**
     * No constant has code 0, so 0, negatives and anything above 13 return GNSS_DIFF_TYPE_AUTO
     * (10).
     */
    public static EnumDiffFormat valueOf(int value){

        for (EnumDiffFormat s : values()) {
            if(s.getValue() == value){
                return s;
            }
        }
        return GNSS_DIFF_TYPE_AUTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(val);
    }

    public static final Creator<EnumDiffFormat> CREATOR = new Creator<EnumDiffFormat>() {
        @Override
        public EnumDiffFormat createFromParcel(Parcel in) {

            // Goes through valueOf, so an unknown int yields GNSS_DIFF_TYPE_AUTO rather than an
            // exception.
            return valueOf(in.readInt());
        }

        @Override
        public EnumDiffFormat[] newArray(int size) {
            return new EnumDiffFormat[size];
        }
    };
}
