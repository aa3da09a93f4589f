/*
 * Parcelable for a receiver device UID that has no fields; it is written and read as nothing, so
 * it adds no bytes to a transaction.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收机设备UID
 */
public class ReceiverDeviceUid implements Parcelable {

    protected ReceiverDeviceUid(Parcel in) {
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

    /**
     * CREATOR rebuilds the type from a Parcel and is the only public way to obtain an instance.
     */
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
}
