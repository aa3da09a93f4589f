/*
 * Parcelable holder for GPRS connection details, built with the no-argument constructor or through
 * CREATOR from a Parcel; readFromParcel refills an existing instance, and since no fields exist
 * the parcel form is empty.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * GPRS信息
 */
public class GprsInfo implements Parcelable {

    public GprsInfo() {
    }

    protected GprsInfo(Parcel in) {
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

    public static final Creator<GprsInfo> CREATOR = new Creator<GprsInfo>() {
        @Override
        public GprsInfo createFromParcel(Parcel in) {
            return new GprsInfo(in);
        }

        @Override
        public GprsInfo[] newArray(int size) {
            return new GprsInfo[size];
        }
    };
}
