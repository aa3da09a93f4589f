/*
 * Makes the address and port setting transferable over an Android Parcel; with no fields declared,
 * writeToParcel writes nothing and the Parcel constructor reads nothing, so CREATOR yields a fresh
 * empty instance.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址端口
 */
public class AddressPort implements Parcelable {

    protected AddressPort(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AddressPort> CREATOR = new Creator<AddressPort>() {
        @Override
        public AddressPort createFromParcel(Parcel in) {
            return new AddressPort(in);
        }

        @Override
        public AddressPort[] newArray(int size) {
            return new AddressPort[size];
        }
    };
}
