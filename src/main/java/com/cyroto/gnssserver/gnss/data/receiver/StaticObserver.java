/*
 * Parcelable for a file-record observer with no fields; the public constructor builds an empty
 * instance, and writing it or creating it from a Parcel moves no data.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 观测者 (文件记录)
 */
public class StaticObserver implements Parcelable {

    public StaticObserver() {
    }

    protected StaticObserver(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * CREATOR constructs through the protected Parcel constructor, which reads nothing.
     */
    public static final Creator<StaticObserver> CREATOR = new Creator<StaticObserver>() {
        @Override
        public StaticObserver createFromParcel(Parcel in) {
            return new StaticObserver(in);
        }

        @Override
        public StaticObserver[] newArray(int size) {
            return new StaticObserver[size];
        }
    };
}
