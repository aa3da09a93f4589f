package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电源状态
 */
public class PowerStatus implements Parcelable {

    private boolean mPowerOn;

    public PowerStatus() {
    }

    protected PowerStatus(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mPowerOn ? 1 : 0));
    }

    public void readFromParcel(Parcel in) {
        mPowerOn = in.readByte() != 0;
    }

    public static final Creator<PowerStatus> CREATOR = new Creator<PowerStatus>() {
        @Override
        public PowerStatus createFromParcel(Parcel in) {
            return new PowerStatus(in);
        }

        @Override
        public PowerStatus[] newArray(int size) {
            return new PowerStatus[size];
        }
    };

    public boolean getPowerOn() {
        return mPowerOn;
    }

    public void setPowerOn(boolean powerOn) {
        mPowerOn = powerOn;
    }
}
