/*
 * Parcelable holder for modem dial-up parameters, created through CREATOR from a Parcel since that
 * is its only constructor; readFromParcel can refill an existing instance, and no fields are
 * declared, so the parcel form is empty.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Modem拨号参数
 */
public class ModemDialParams implements Parcelable {

    protected ModemDialParams(Parcel in) {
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

    public static final Creator<ModemDialParams> CREATOR = new Creator<ModemDialParams>() {
        @Override
        public ModemDialParams createFromParcel(Parcel in) {
            return new ModemDialParams(in);
        }

        @Override
        public ModemDialParams[] newArray(int size) {
            return new ModemDialParams[size];
        }
    };
}
