/*
 * Parcelable holder for CSD dial-up details whose sole constructor takes a Parcel, so instances
 * come from CREATOR; readFromParcel can refill one in place, and with no fields the parcel carries
 * nothing.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CSD拨号信息
 */
public class CsdInfo implements Parcelable {

    protected CsdInfo(Parcel in) {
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

    public static final Creator<CsdInfo> CREATOR = new Creator<CsdInfo>() {
        @Override
        public CsdInfo createFromParcel(Parcel in) {
            return new CsdInfo(in);
        }

        @Override
        public CsdInfo[] newArray(int size) {
            return new CsdInfo[size];
        }
    };
}
