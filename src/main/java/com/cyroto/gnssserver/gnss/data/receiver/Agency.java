/*
 * Represents the observing agency recorded with data files as an Android Parcelable; the public
 * constructor builds one directly, while CREATOR rebuilds one from a Parcel, where no fields are
 * written or read.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 观测机构 (文件记录)
 */
public class Agency implements Parcelable {

    public Agency() {
    }

    protected Agency(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Agency> CREATOR = new Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel in) {
            return new Agency(in);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };
}
