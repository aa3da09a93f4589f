/*
 * Parcelable for radio channel inspection results with no fields; its write and read methods touch
 * nothing, so whatever follows it in a Parcel is read from where this object started.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台频道检测结果
 */
public class RadioChannelInspectArray implements Parcelable {

    /**
     * No public constructor exists, so instances come only from this package, a subclass or
     * CREATOR.createFromParcel.
     */
    protected RadioChannelInspectArray(Parcel in) {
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
}
