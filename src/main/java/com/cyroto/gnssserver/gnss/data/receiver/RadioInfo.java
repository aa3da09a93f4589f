/*
 * Parcelable pair of a radio channel number and a frequency in MHz; writeToParcel and
 * readFromParcel mirror each other, and the Parcel constructor reuses readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台信息
 */
public class RadioInfo implements Parcelable {

    private int mChannel;

    private float mFrequency;//频率 MHz

    public RadioInfo() {
    }

    protected RadioInfo(Parcel in) {
        // Delegating keeps a single read order for both freshly created and reused instances.
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mChannel);
        dest.writeFloat(mFrequency);
    }

    public void readFromParcel(Parcel in) {
        // Reads must follow writeToParcel's order, int then float; swapping them would read the
        // float's bits as the channel.
        mChannel = in.readInt();
        mFrequency = in.readFloat();
    }

    public static final Creator<RadioInfo> CREATOR = new Creator<RadioInfo>() {
        @Override
        public RadioInfo createFromParcel(Parcel in) {
            return new RadioInfo(in);
        }

        @Override
        public RadioInfo[] newArray(int size) {
            return new RadioInfo[size];
        }
    };

    public int getChannel() {
        return mChannel;
    }

    public void setChannel(int channel) {
        mChannel = channel;
    }

    public float getFrequency() {
        return mFrequency;
    }

    public void setFrequency(float frequency) {
        mFrequency = frequency;
    }
}
