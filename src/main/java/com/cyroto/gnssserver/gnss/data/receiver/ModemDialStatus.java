/*
 * Parcelable holder for the modem's dial state, built with the no-argument constructor or
 * unparcelled through CREATOR via the Parcel constructor; readFromParcel refills an existing
 * object, and no fields are written or read.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拨号状态
 */
public class ModemDialStatus implements Parcelable {

    public ModemDialStatus() {
    }

    protected ModemDialStatus(Parcel in) {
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

    public static final Creator<ModemDialStatus> CREATOR = new Creator<ModemDialStatus>() {
        @Override
        public ModemDialStatus createFromParcel(Parcel in) {
            return new ModemDialStatus(in);
        }

        @Override
        public ModemDialStatus[] newArray(int size) {
            return new ModemDialStatus[size];
        }
    };
}
