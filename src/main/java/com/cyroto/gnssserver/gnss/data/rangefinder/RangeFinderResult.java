/*
 * Holds one range finder reading, a distance and an inclination, and moves it through an Android
 * Parcel as two doubles.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 测距仪结果
 */

public class RangeFinderResult implements Parcelable {
    /***
     * 距离
     */
    private double mDistance;

    /***
     * 倾角
     */
    private double mInclination;

    /**
     * Both values stay 0.0 until set.
     */
    public RangeFinderResult() {
    }

    protected RangeFinderResult(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in the same order writeToParcel writes, distance first. Both values are doubles and
     * nothing in the stream tells them apart, so swapping the order on one side would silently
     * exchange them.
     */
    public void readFromParcel(Parcel in) {
        mDistance = in.readDouble();
        mInclination = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mDistance);
        dest.writeDouble(mInclination);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RangeFinderResult> CREATOR = new Creator<RangeFinderResult>() {
        @Override
        public RangeFinderResult createFromParcel(Parcel in) {
            return new RangeFinderResult(in);
        }

        @Override
        public RangeFinderResult[] newArray(int size) {
            return new RangeFinderResult[size];
        }
    };

    public double getDistance() {
        return mDistance;
    }

    public void setDistance(double distance) {
        this.mDistance = distance;
    }

    public double getInclination() {
        return mInclination;
    }

    public void setInclination(double inclination) {
        this.mInclination = inclination;
    }
}
