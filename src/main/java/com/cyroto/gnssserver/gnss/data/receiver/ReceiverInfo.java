/*
 * Parcelable carrying only a receiver serial number string, written and read with Parcel's string
 * methods; the Parcel constructor fills it through readFromParcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收机信息
 */
public class ReceiverInfo implements Parcelable {

    private String mSn;//序列号

    public ReceiverInfo() {
    }

    protected ReceiverInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so an unset serial
        // survives the round trip.
        dest.writeString(mSn);
    }

    public void readFromParcel(Parcel in) {
        mSn = in.readString();
    }

    public static final Creator<ReceiverInfo> CREATOR = new Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel in) {
            return new ReceiverInfo(in);
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }
}
