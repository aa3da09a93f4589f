/*
 * Parcelable holder for a serial-port baud rate setting whose sole constructor takes a Parcel, so
 * instances come from CREATOR; readFromParcel can refill one in place, and with no fields nothing
 * is written or read.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 串口波特率
 */
public class Baudrate implements Parcelable {

    protected Baudrate(Parcel in) {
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

    public static final Creator<Baudrate> CREATOR = new Creator<Baudrate>() {
        @Override
        public Baudrate createFromParcel(Parcel in) {
            return new Baudrate(in);
        }

        @Override
        public Baudrate[] newArray(int size) {
            return new Baudrate[size];
        }
    };
}
