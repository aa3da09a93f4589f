package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台频道检测结果
 */
public class RadioChannelInspectArray implements Parcelable {

    private float[] mChannels;//频率 MHz

    public RadioChannelInspectArray() {
    }

    protected RadioChannelInspectArray(Parcel in) {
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

    public static final Creator<RadioChannelInspectArray> CREATOR = new Creator<RadioChannelInspectArray>() {
        @Override
        public RadioChannelInspectArray createFromParcel(Parcel in) {
            return new RadioChannelInspectArray(in);
        }

        @Override
        public RadioChannelInspectArray[] newArray(int size) {
            return new RadioChannelInspectArray[size];
        }
    };

    public float[] getChannels() {
        return mChannels;
    }

    public void setChannels(float[] channels) {
        mChannels = channels;
    }
}
