/*
 * Parcelable holding two satellite counts as ints, visible and used; the no-argument constructor
 * leaves both at zero, and the Parcel constructor routes through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 卫星个数
 */
public class SatelliteNumber implements Parcelable {

    private int mSatNum;//可见卫星数

    private int mSatUsedNum;//使用卫星数

    public SatelliteNumber() {
    }

    /**
     * Stores the counts as given, for example (12, 9) for twelve visible and nine used; no range
     * check is applied.
     */
    public SatelliteNumber(int satNum, int satUsedNum) {
        mSatNum = satNum;
        mSatUsedNum = satUsedNum;
    }

    protected SatelliteNumber(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSatNum);
        dest.writeInt(mSatUsedNum);
    }

    public void readFromParcel(Parcel in) {
        // Reads visible then used, the order writeToParcel writes them; both are ints, so swapping
        // the reads would go unnoticed and exchange the two counts.
        mSatNum = in.readInt();
        mSatUsedNum = in.readInt();
    }

    public static final Creator<SatelliteNumber> CREATOR = new Creator<SatelliteNumber>() {
        @Override
        public SatelliteNumber createFromParcel(Parcel in) {
            return new SatelliteNumber(in);
        }

        @Override
        public SatelliteNumber[] newArray(int size) {
            return new SatelliteNumber[size];
        }
    };

    public int getSatNum() {
        return mSatNum;
    }

    public void setSatNum(int satNum) {
        mSatNum = satNum;
    }

    public int getSatUsedNum() {
        return mSatUsedNum;
    }

    public void setSatUsedNum(int satUsedNum) {
        mSatUsedNum = satUsedNum;
    }
}
