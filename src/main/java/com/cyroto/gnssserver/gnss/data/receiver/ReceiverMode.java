/*
 * Receiver-mode Parcelable with no fields; the public no-argument constructor lets callers create
 * it directly, and parceling it writes and reads nothing.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收机模式
 */
public class ReceiverMode implements Parcelable {

    public ReceiverMode() {
    }

    protected ReceiverMode(Parcel in) {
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

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances of this type.
     */
    public static final Creator<ReceiverMode> CREATOR = new Creator<ReceiverMode>() {
        @Override
        public ReceiverMode createFromParcel(Parcel in) {
            return new ReceiverMode(in);
        }

        @Override
        public ReceiverMode[] newArray(int size) {
            return new ReceiverMode[size];
        }
    };
}
