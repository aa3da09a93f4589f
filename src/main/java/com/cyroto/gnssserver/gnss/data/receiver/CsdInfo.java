package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CSD拨号信息
 */
public class CsdInfo implements Parcelable {

    private String mDialNumber;//拨号号码

    public CsdInfo() {
    }

    protected CsdInfo(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDialNumber);
    }

    public void readFromParcel(Parcel in) {
        mDialNumber = in.readString();
    }

    public static final Creator<CsdInfo> CREATOR = new Creator<CsdInfo>() {
        @Override
        public CsdInfo createFromParcel(Parcel in) {
            return new CsdInfo(in);
        }

        @Override
        public CsdInfo[] newArray(int size) {
            return new CsdInfo[size];
        }
    };

    public String getDialNumber() {
        return mDialNumber;
    }

    public void setDialNumber(String dialNumber) {
        mDialNumber = dialNumber;
    }
}
