/*
 * Parcelable holder for a list of output frequencies whose only constructor takes a Parcel,
 * reached through CREATOR. readFromParcel can refill an existing instance; since no fields are
 * declared, none of the parcel methods write or read data.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数据输出频率列表
 */
public class DataFrequencyArray implements Parcelable {

    protected DataFrequencyArray(Parcel in) {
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

    public static final Creator<DataFrequencyArray> CREATOR = new Creator<DataFrequencyArray>() {
        @Override
        public DataFrequencyArray createFromParcel(Parcel in) {
            return new DataFrequencyArray(in);
        }

        @Override
        public DataFrequencyArray[] newArray(int size) {
            return new DataFrequencyArray[size];
        }
    };
}
