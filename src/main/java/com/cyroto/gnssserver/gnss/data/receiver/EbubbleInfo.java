/*
 * Parcelable holder for electronic bubble readings, built from a Parcel through CREATOR since its
 * only constructor takes one; readFromParcel refills an existing instance, and no fields are
 * written or read.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电子气泡
 */
public class EbubbleInfo implements Parcelable {

    protected EbubbleInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }

    public static final Creator<EbubbleInfo> CREATOR = new Creator<EbubbleInfo>() {
        @Override
        public EbubbleInfo createFromParcel(Parcel in) {
            return new EbubbleInfo(in);
        }

        @Override
        public EbubbleInfo[] newArray(int size) {
            return new EbubbleInfo[size];
        }
    };
}
