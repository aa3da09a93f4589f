package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电子气泡
 */
public class EbubbleInfo implements Parcelable {

    private double mPitch;

    private double mRoll;

    public EbubbleInfo() {
    }

    protected EbubbleInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mPitch);
        dest.writeDouble(mRoll);
    }

    public void readFromParcel(Parcel in) {
        mPitch = in.readDouble();
        mRoll = in.readDouble();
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

    public double getPitch() {
        return mPitch;
    }

    public void setPitch(double pitch) {
        mPitch = pitch;
    }

    public double getRoll() {
        return mRoll;
    }

    public void setRoll(double roll) {
        mRoll = roll;
    }
}
