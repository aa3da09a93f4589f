/*
 * Parcelable holder for geoid parameters. Neither writeToParcel nor readFromParcel touches the
 * parcel, so sending an instance moves no data and the receiving side gets a new empty object from
 * CREATOR.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 大地水准面参数. Carries no fields yet: no caller in the program reads or sets any.
 */
public class GeoidParamsData implements Parcelable {

    public GeoidParamsData() {
    }

    protected GeoidParamsData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Once either side handles a field, the read order here has to mirror writeToParcel.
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

    public static final Parcelable.Creator<GeoidParamsData> CREATOR = new Parcelable.Creator<GeoidParamsData>() {
        @Override
        public GeoidParamsData createFromParcel(Parcel in) {
            return new GeoidParamsData(in);
        }

        @Override
        public GeoidParamsData[] newArray(int size) {
            return new GeoidParamsData[size];
        }
    };
}
