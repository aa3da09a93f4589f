/*
 * Parcelable of five precision values in metres, stored as doubles: horizontal, vertical, X, Y and
 * three-dimensional. The five-argument constructor and readFromParcel fill them, writeToParcel
 * emits them in that same order, and only the horizontal and vertical values have getters.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定位精度 (m)
 */
public class SatellitePrecision implements Parcelable {

    private double mHpre;//水平精度

    private double mVpre;//高程精度

    private double mXpre;//X(纬度)方向精度

    private double mYpre;//Y(经度)方向精度

    private double mPre;//三维精度

    public SatellitePrecision() {
    }

    /**
     * Argument order matches the field order; a caller that swaps xpre and ypre gets no error,
     * just exchanged values.
     */
    public SatellitePrecision(double hpre, double vpre, double xpre, double ypre, double pre) {
        mHpre = hpre;
        mVpre = vpre;
        mXpre = xpre;
        mYpre = ypre;
        mPre = pre;
    }

    protected SatellitePrecision(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mHpre);
        dest.writeDouble(mVpre);
        dest.writeDouble(mXpre);
        dest.writeDouble(mYpre);
        dest.writeDouble(mPre);
    }

    public void readFromParcel(Parcel in) {
        // Reads the five doubles back in the write order H, V, X, Y, 3D; because all share one
        // type, any reordering silently mixes the values.
        mHpre = in.readDouble();
        mVpre = in.readDouble();
        mXpre = in.readDouble();
        mYpre = in.readDouble();
        mPre = in.readDouble();
    }

    public static final Creator<SatellitePrecision> CREATOR = new Creator<SatellitePrecision>() {
        @Override
        public SatellitePrecision createFromParcel(Parcel in) {
            return new SatellitePrecision(in);
        }

        @Override
        public SatellitePrecision[] newArray(int size) {
            return new SatellitePrecision[size];
        }
    };

    public double getHpre() {
        return mHpre;
    }

    public double getVpre() {
        return mVpre;
    }
}
