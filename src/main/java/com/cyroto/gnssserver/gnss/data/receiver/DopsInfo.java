/*
 * Carries five dilution-of-precision values fixed at construction and sends them through a Parcel
 * as five doubles in P, H, V, G, T order; readFromParcel reads them back in the same order, which
 * both the Parcel constructor and callers refilling an instance rely on.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 精度因子
 */
public class DopsInfo implements Parcelable {

    private double mPdop;

    private double mHdop;

    private double mVdop;

    private double mGdop;

    private double mTdop;

    /**
     * Argument order matches the parcel order, P, H, V, G, T.
     */
    public DopsInfo(double pdop, double hdop, double vdop, double gdop, double tdop) {
        mPdop = pdop;
        mHdop = hdop;
        mVdop = vdop;
        mGdop = gdop;
        mTdop = tdop;
    }

    protected DopsInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mPdop);
        dest.writeDouble(mHdop);
        dest.writeDouble(mVdop);
        dest.writeDouble(mGdop);
        dest.writeDouble(mTdop);
    }

    /**
     * Must mirror writeToParcel field for field; since all five are doubles, swapping two reads
     * would silently exchange values instead of failing.
     */
    public void readFromParcel(Parcel in) {
        mPdop = in.readDouble();
        mHdop = in.readDouble();
        mVdop = in.readDouble();
        mGdop = in.readDouble();
        mTdop = in.readDouble();
    }

    public static final Creator<DopsInfo> CREATOR = new Creator<DopsInfo>() {
        @Override
        public DopsInfo createFromParcel(Parcel in) {
            return new DopsInfo(in);
        }

        @Override
        public DopsInfo[] newArray(int size) {
            return new DopsInfo[size];
        }
    };

    public double getPdop() {
        return mPdop;
    }

    public double getHdop() {
        return mHdop;
    }

    public double getVdop() {
        return mVdop;
    }
}
