/*
 * Parcelable holder for per-port data output configuration. Its Parcel constructor delegates to
 * readFromParcel, so unparcelling through CREATOR and refilling an existing instance share one
 * read path that must stay in step with writeToParcel; with no fields, both sides move nothing.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IO数据配置
 */
public class GnssDataConfigList implements Parcelable {

    public GnssDataConfigList() {
    }

    protected GnssDataConfigList(Parcel in) {
        readFromParcel(in);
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

    public static final Creator<GnssDataConfigList> CREATOR = new Creator<GnssDataConfigList>() {
        @Override
        public GnssDataConfigList createFromParcel(Parcel in) {
            return new GnssDataConfigList(in);
        }

        @Override
        public GnssDataConfigList[] newArray(int size) {
            return new GnssDataConfigList[size];
        }
    };
}
