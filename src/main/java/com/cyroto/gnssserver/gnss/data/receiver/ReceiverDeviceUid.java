package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收机设备UID
 */
public class ReceiverDeviceUid implements Parcelable {

    private String mUid;

    public ReceiverDeviceUid() {
    }

    protected ReceiverDeviceUid(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUid);
    }

    public void readFromParcel(Parcel in) {
        mUid = in.readString();
    }

    public static final Creator<ReceiverDeviceUid> CREATOR = new Creator<ReceiverDeviceUid>() {
        @Override
        public ReceiverDeviceUid createFromParcel(Parcel in) {
            return new ReceiverDeviceUid(in);
        }

        @Override
        public ReceiverDeviceUid[] newArray(int size) {
            return new ReceiverDeviceUid[size];
        }
    };

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
    }
}
