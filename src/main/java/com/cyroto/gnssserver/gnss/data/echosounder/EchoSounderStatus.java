/*
 * Wraps an echo sounder connection state, UN_CONNECTED by default, so it can cross Android
 * Parcels. The state is written as its ordinal, with -1 for null. Reading indexes
 * EchoSounderConnectStatus.values(), so sender and receiver must declare the constants in the same
 * order.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 回声仪状态
 */
public class EchoSounderStatus implements Parcelable {
    private EchoSounderConnectStatus mConnectStatus = EchoSounderConnectStatus.UN_CONNECTED;

    public EchoSounderStatus() {

    }


    public EchoSounderStatus(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int connectStatus = in.readInt();
        if (connectStatus == -1) {
            mConnectStatus = null;
        } else {
            // If an ordinal is past the end of values(), for example because the sender has more
            // constants, this line throws ArrayIndexOutOfBoundsException.
            mConnectStatus = EchoSounderConnectStatus.values()[connectStatus];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mConnectStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mConnectStatus.ordinal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds each instance through the Parcel constructor, which delegates to readFromParcel.
     */
    public static final Creator<EchoSounderStatus> CREATOR = new Creator<EchoSounderStatus>() {
        @Override
        public EchoSounderStatus createFromParcel(Parcel in) {
            return new EchoSounderStatus(in);
        }

        @Override
        public EchoSounderStatus[] newArray(int size) {
            return new EchoSounderStatus[size];
        }
    };

    public EchoSounderConnectStatus getConnectStatus() {
        return mConnectStatus;
    }

    public void setConnectStatus(EchoSounderConnectStatus connectStatus) {
        this.mConnectStatus = connectStatus;
    }
}
