/*
 * Parcelable for an SN registration code response that holds no fields, so its parceled form is
 * empty.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SN注册码应答
 */
public class SnkeyResponse implements Parcelable {

    /**
     * There is no public constructor, so instances come from CREATOR or from code in this package
     * or a subclass.
     */
    protected SnkeyResponse(Parcel in) {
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

    public static final Creator<SnkeyResponse> CREATOR = new Creator<SnkeyResponse>() {
        @Override
        public SnkeyResponse createFromParcel(Parcel in) {
            return new SnkeyResponse(in);
        }

        @Override
        public SnkeyResponse[] newArray(int size) {
            return new SnkeyResponse[size];
        }
    };
}
