/*
 * Carries one echo sounder reading across Android Parcels: depth, battery, Qa and LowDepth. Qa and
 * LowDepth start at -1, while depth and battery start at 0. The parcel layout is double, double,
 * int, double, in that fixed order, on both write and read.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 回声仪结果类
 */
public class EchoSounderResult implements Parcelable {
   private double mDepth;
   private double mBattery;
   /**
    * Stays -1 until setQa or a parcel read replaces it.
    */
   private int mQa = -1;
   private double mLowDepth = -1;

    public EchoSounderResult() {

    }

    protected EchoSounderResult(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<EchoSounderResult> CREATOR = new Creator<EchoSounderResult>() {
        @Override
        public EchoSounderResult createFromParcel(Parcel in) {
            return new EchoSounderResult(in);
        }

        @Override
        public EchoSounderResult[] newArray(int size) {
            return new EchoSounderResult[size];
        }
    };

    /**
     * The order must match writeToParcel exactly. Reading the int in another position would shift
     * every later value and garble them.
     */
    public void readFromParcel(Parcel in) {
        mDepth = in.readDouble();
        mBattery = in.readDouble();
        mQa = in.readInt();
        mLowDepth = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mDepth);
        dest.writeDouble(mBattery);
        dest.writeInt(mQa);
        dest.writeDouble(mLowDepth);
    }

    public double getDepth() {
        return mDepth;
    }

    public void setDepth(double depth) {
        this.mDepth = depth;
    }

    public double getBattery() {
        return mBattery;
    }

    public void setBattery(double battery) {
        this.mBattery = battery;
    }

    public int getQa() {
        return mQa;
    }

    public void setQa(int mQa) {
        this.mQa = mQa;
    }

    public double getLowDepth() {
        return mLowDepth;
    }

    public void setLowDepth(double mLowDepth) {
        this.mLowDepth = mLowDepth;
    }

}
