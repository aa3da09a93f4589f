package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台频道列表
 */
public class RadioChannelArray implements Parcelable {

    private float[] mChannels;//频率 MHz

    public RadioChannelArray() {
    }

    protected RadioChannelArray(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(mChannels);
    }

    public void readFromParcel(Parcel in) {
        mChannels = in.createFloatArray();
    }

    public static final Creator<RadioChannelArray> CREATOR = new Creator<RadioChannelArray>() {
        @Override
        public RadioChannelArray createFromParcel(Parcel in) {
            return new RadioChannelArray(in);
        }

        @Override
        public RadioChannelArray[] newArray(int size) {
            return new RadioChannelArray[size];
        }
    };

    public float[] getChannels() {
        return mChannels;
    }

    public void setChannels(float[] channels) {
        mChannels = channels;
    }
}
