/*
 * Holds two battery levels, one for the host's internal battery and one for the data-link battery.
 * Each defaults to -1 as a not-available marker, and both are parcelled as two ints in the same
 * order. getBatteryLevelAb combines them into one figure.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class BatteryLevelDetail implements Parcelable {

    /**
     * 主机内置电池电量
     */
    private int mBatteryLevelA=-1;

    /**
     * 数据链电池电量
     */
    private int mBatteryLevelB=-1;

    public BatteryLevelDetail() {
    }

    public BatteryLevelDetail(int batteryLevelA, int batteryLevelB) {
        this.mBatteryLevelA = batteryLevelA;
        this.mBatteryLevelB = batteryLevelB;
    }

    protected BatteryLevelDetail(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mBatteryLevelA = in.readInt();
        mBatteryLevelB = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBatteryLevelA);
        dest.writeInt(mBatteryLevelB);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BatteryLevelDetail> CREATOR = new Creator<BatteryLevelDetail>() {
        @Override
        public BatteryLevelDetail createFromParcel(Parcel in) {
            return new BatteryLevelDetail(in);
        }

        @Override
        public BatteryLevelDetail[] newArray(int size) {
            return new BatteryLevelDetail[size];
        }
    };

    public int getBatteryLevelA() {
        return mBatteryLevelA;
    }

    public void setBatteryLevelA(int batteryLevelA) {
        this.mBatteryLevelA = batteryLevelA;
    }

    public int getBatteryLevelB() {
        return mBatteryLevelB;
    }

    public void setBatteryLevelB(int batteryLevelB) {
        this.mBatteryLevelB = batteryLevelB;
    }

    /**
     * Averages only the levels that are zero or above, using integer division. For example A=80,
     * B=-1 gives 80, while A=80, B=61 gives 141/2 = 70. When both are negative it returns -1, the
     * same marker used for an unset level.
     */
    public int getBatteryLevelAb() {
        if (mBatteryLevelA<0&&mBatteryLevelB<0){
            return -1;
        }
        int number=0;
        int level=0;
        if (mBatteryLevelA>=0){
            number++;
            level+=mBatteryLevelA;
        }
        if (mBatteryLevelB>=0){
            number++;
            level+=mBatteryLevelB;
        }

        if (number==0){
            return 0;
        }else {
            return level/number;
        }
    }
}
