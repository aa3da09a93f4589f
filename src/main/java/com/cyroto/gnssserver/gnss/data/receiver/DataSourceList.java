/*
 * Parcelable holder for the list of CORS sources. CREATOR builds instances through the Parcel
 * constructor, the only one declared, and readFromParcel can refill an existing object; with no
 * fields, the parcel form stays empty.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CORS源列表
 */
public class DataSourceList implements Parcelable {

    protected DataSourceList(Parcel in) {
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

    public static final Creator<DataSourceList> CREATOR = new Creator<DataSourceList>() {
        @Override
        public DataSourceList createFromParcel(Parcel in) {
            return new DataSourceList(in);
        }

        @Override
        public DataSourceList[] newArray(int size) {
            return new DataSourceList[size];
        }
    };
}
