/*
 * Carries the base-station position list across an Android Parcel. CREATOR builds instances
 * through the Parcel constructor, and readFromParcel offers a way to refill an existing object; no
 * fields are declared, so neither side writes or reads any data.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基准站位置列表
 */
public class BasePositionInfoArray implements Parcelable {

    protected BasePositionInfoArray(Parcel in) {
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

    public static final Creator<BasePositionInfoArray> CREATOR = new Creator<BasePositionInfoArray>() {
        @Override
        public BasePositionInfoArray createFromParcel(Parcel in) {
            return new BasePositionInfoArray(in);
        }

        @Override
        public BasePositionInfoArray[] newArray(int size) {
            return new BasePositionInfoArray[size];
        }
    };
}
