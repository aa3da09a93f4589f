/*
 * Parcelable holder for the geoid model in use. It is built with the no-argument constructor or
 * unparcelled through CREATOR, and readFromParcel refills an existing object; no fields are
 * declared, so nothing is written or read.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 大地水准面模型
 */
public class GeoidModelInfo implements Parcelable {

    public GeoidModelInfo() {
    }

    protected GeoidModelInfo(Parcel in) {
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

    public static final Creator<GeoidModelInfo> CREATOR = new Creator<GeoidModelInfo>() {
        @Override
        public GeoidModelInfo createFromParcel(Parcel in) {
            return new GeoidModelInfo(in);
        }

        @Override
        public GeoidModelInfo[] newArray(int size) {
            return new GeoidModelInfo[size];
        }
    };
}
