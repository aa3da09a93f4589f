/*
 * SWAS account Parcelable with no fields: writeToParcel and readFromParcel do nothing, so the
 * account adds no bytes to a transaction.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SWAS账户
 */
public class SwasAccount implements Parcelable {

    /**
     * This is the only constructor, and it reads nothing from the Parcel it is given.
     */
    protected SwasAccount(Parcel in) {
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

    public static final Creator<SwasAccount> CREATOR = new Creator<SwasAccount>() {
        @Override
        public SwasAccount createFromParcel(Parcel in) {
            return new SwasAccount(in);
        }

        @Override
        public SwasAccount[] newArray(int size) {
            return new SwasAccount[size];
        }
    };
}
