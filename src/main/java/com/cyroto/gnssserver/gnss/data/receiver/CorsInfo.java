/*
 * Parcelable holder for CORS connection details. Instances come from the no-argument constructor
 * or from CREATOR via the Parcel constructor, and readFromParcel refills an existing one; no
 * fields exist, so the parcel form is empty.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CORS信息
 */
public class CorsInfo implements Parcelable {

    public CorsInfo() {
    }

    protected CorsInfo(Parcel in) {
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

    public static final Creator<CorsInfo> CREATOR = new Creator<CorsInfo>() {
        @Override
        public CorsInfo createFromParcel(Parcel in) {
            return new CorsInfo(in);
        }

        @Override
        public CorsInfo[] newArray(int size) {
            return new CorsInfo[size];
        }
    };
}
