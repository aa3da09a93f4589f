/*
 * Stores a GPS time as a week number plus seconds within the week. The two are parcelled as an int
 * followed by a float, and readFromParcel reads them back in the same order via CREATOR. The
 * no-argument constructor leaves both at zero.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * GPS 周 秒
 */
public class GpsTime implements Parcelable {

    public GpsTime(int week, float second) {
        mWeek = week;
        mSecond = second;
    }
    public GpsTime(){}

    protected GpsTime(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel parcel) {
        mWeek = parcel.readInt();
        mSecond = parcel.readFloat();
    }

    public static final Creator<GpsTime> CREATOR = new Creator<GpsTime>() {
        @Override
        public GpsTime createFromParcel(Parcel in) {
            return new GpsTime(in);
        }

        @Override
        public GpsTime[] newArray(int size) {
            return new GpsTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mWeek);
        parcel.writeFloat(mSecond);
    }

    public int getWeek() {
        return mWeek;
    }

    public void setWeek(int week) {
        mWeek = week;
    }

    public float getSecond() {
        return mSecond;
    }

    public void setSecond(float second) {
        mSecond = second;
    }

    private int mWeek;
    /**
     * A float keeps 24 significant bits, so a value such as 600000 seconds can only be held in
     * steps of 0.0625 s.
     */
    private float mSecond;
}
