/*
 * Parcelable holder for ellipsoid conversion parameters. writeToParcel writes nothing and
 * readFromParcel reads nothing, so an instance takes no space in a parcel and CREATOR always
 * yields a fresh empty object.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 椭球转换参数. Carries no fields yet: no caller in the program reads or sets any.
 */
public class ElpsConvertData implements Parcelable {

    public ElpsConvertData() {
    }

    protected ElpsConvertData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Any field added must be read here in the order that writeToParcel writes it.
     */
    public void readFromParcel(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ElpsConvertData> CREATOR = new Parcelable.Creator<ElpsConvertData>() {
        @Override
        public ElpsConvertData createFromParcel(Parcel in) {
            return new ElpsConvertData(in);
        }

        @Override
        public ElpsConvertData[] newArray(int size) {
            return new ElpsConvertData[size];
        }
    };
}
