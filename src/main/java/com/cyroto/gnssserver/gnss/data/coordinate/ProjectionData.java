/*
 * Parcelable holder for projection parameters. writeToParcel and readFromParcel do nothing, so an
 * instance crosses a parcel with no data and CREATOR hands back a new empty object.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 投影参数. Carries no fields yet: no caller in the program reads or sets any.
 */
public class ProjectionData implements Parcelable {

    public ProjectionData() {
    }

    protected ProjectionData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Fields read here must follow the exact order in which writeToParcel writes them.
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

    public static final Parcelable.Creator<ProjectionData> CREATOR = new Parcelable.Creator<ProjectionData>() {
        @Override
        public ProjectionData createFromParcel(Parcel in) {
            return new ProjectionData(in);
        }

        @Override
        public ProjectionData[] newArray(int size) {
            return new ProjectionData[size];
        }
    };
}
