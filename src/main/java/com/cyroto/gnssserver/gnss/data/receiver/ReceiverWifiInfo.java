/*
 * Parcelable for receiver WiFi information with no fields, so its parceled form is empty and
 * reading it leaves the Parcel position where it was.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收机WiFi信息
 */
public class ReceiverWifiInfo implements Parcelable {

    /**
     * This constructor is protected and reads no fields, so outside callers get instances only
     * through CREATOR.
     */
    protected ReceiverWifiInfo(Parcel in) {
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

    public static final Creator<ReceiverWifiInfo> CREATOR = new Creator<ReceiverWifiInfo>() {
        @Override
        public ReceiverWifiInfo createFromParcel(Parcel in) {
            return new ReceiverWifiInfo(in);
        }

        @Override
        public ReceiverWifiInfo[] newArray(int size) {
            return new ReceiverWifiInfo[size];
        }
    };
}
