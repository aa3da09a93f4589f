/*
 * Parcelable holder for plane conversion parameters. The parcel methods are empty, so writing and
 * reading consume no bytes, and CREATOR returns a fresh object through the protected constructor.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 平面转换参数. Carries no fields yet: no caller in the program reads or sets any.
 */
public class PlaneConvertData implements Parcelable {

    public PlaneConvertData() {
    }

    protected PlaneConvertData(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel source) {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes nothing; any field written here must be read at the same point in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<PlaneConvertData> CREATOR = new Parcelable.Creator<PlaneConvertData>() {
        @Override
        public PlaneConvertData createFromParcel(Parcel in) {
            return new PlaneConvertData(in);
        }

        @Override
        public PlaneConvertData[] newArray(int size) {
            return new PlaneConvertData[size];
        }
    };
}
