/*
 * Projection-parameter Parcelable with no fields: writeToParcel adds nothing, and both the Parcel
 * constructor and readFromParcel consume nothing, so an instance travels over Binder as an empty
 * payload.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 投影参数
 */
public class ProjectionInfo implements Parcelable {

    public ProjectionInfo() {
    }

    protected ProjectionInfo(Parcel in) {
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
     * Android finds this static CREATOR field by name to rebuild the type from a Parcel; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<ProjectionInfo> CREATOR = new Creator<ProjectionInfo>() {
        @Override
        public ProjectionInfo createFromParcel(Parcel in) {
            return new ProjectionInfo(in);
        }

        @Override
        public ProjectionInfo[] newArray(int size) {
            return new ProjectionInfo[size];
        }
    };
}
