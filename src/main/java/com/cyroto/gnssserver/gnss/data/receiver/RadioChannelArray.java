/*
 * Radio-channel-list Parcelable that holds no fields, so writing and reading it move no bytes and
 * leave the Parcel's read position unchanged.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台频道列表
 */
public class RadioChannelArray implements Parcelable {

    /**
     * This is the only constructor and it takes a Parcel, so code outside this package and its
     * subclasses obtains instances through CREATOR.
     */
    protected RadioChannelArray(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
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
}
