/*
 * Parcelable holder for ellipsoid parameters. Both parcel methods are empty, so nothing is written
 * or read, and createFromParcel returns a new object with no state.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 椭球参数. Carries no fields yet: no caller in the program reads or sets any.
 */
public class ElpseData implements Parcelable {

    public ElpseData() {
    }

    protected ElpseData(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; a field written here must be read back at the same position in
     * readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ElpseData> CREATOR = new Parcelable.Creator<ElpseData>() {
        @Override
        public ElpseData createFromParcel(Parcel in) {
            return new ElpseData(in);
        }

        @Override
        public ElpseData[] newArray(int size) {
            return new ElpseData[size];
        }
    };
}
