/*
 * Wraps one connection state so it can cross process boundaries in an Android Parcel. The state
 * travels as a single int: the enum ordinal, or -1 for null. Sender and receiver must therefore
 * share the same EnumConnectionStatus constant order.
 */
package com.cyroto.gnssserver.gnss.data.receiver.connection;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionStatus implements Parcelable {
    /**
     * 连接状态
     */
    private EnumConnectionStatus mConnectStatus;

    public ConnectionStatus() {
        // A new instance starts as UN_CONNECT rather than null, so getStatus returns a value until
        // setStatus changes it.
        mConnectStatus = EnumConnectionStatus.UN_CONNECT;
    }

    protected ConnectionStatus(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int readValue = in.readInt();
        // -1 is the sentinel writeToParcel writes for a null status, so a null set on one side
        // reads back as null.
        if (readValue == -1) {
            mConnectStatus = null;
        } else {
            // Any other value indexes the enum's declaration order and must be below
            // values().length, or the lookup throws ArrayIndexOutOfBoundsException.
            mConnectStatus = EnumConnectionStatus.values()[readValue];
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

    public static final Creator<ConnectionStatus> CREATOR = new Creator<ConnectionStatus>() {
        @Override
        public ConnectionStatus createFromParcel(Parcel in) {
            return new ConnectionStatus(in);
        }

        @Override
        public ConnectionStatus[] newArray(int size) {
            return new ConnectionStatus[size];
        }
    };

    public EnumConnectionStatus getStatus() {
        return mConnectStatus;
    }

    public void setStatus(EnumConnectionStatus connectStatus) {
        mConnectStatus = connectStatus;
    }
}
