/*
 * Wraps a single TsConnectionStatus for Parcel transfer, encoding it as its ordinal with -1
 * standing for null. It follows the same scheme as ConnectionStatus, but for the total-station
 * state enum.
 */
package com.cyroto.gnssserver.gnss.data.ts;

import android.os.Parcel;
import android.os.Parcelable;

public class TsConnectionStatusParcel implements Parcelable {
    /**
     * 连接状态
     */
    private TsConnectionStatus mConnectStatus;

    public TsConnectionStatusParcel() {
        // A new instance starts as UN_CONNECTED instead of null, so getConnectStatus returns a
        // state until it is changed.
        mConnectStatus = TsConnectionStatus.UN_CONNECTED;
    }

    protected TsConnectionStatusParcel(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int readValue = in.readInt();
        // writeToParcel writes -1 only for a null status, so null survives a round trip. Other
        // values index TsConnectionStatus.values() and must be in range.
        if (readValue == -1) {
            mConnectStatus = null;
        } else {
            mConnectStatus = TsConnectionStatus.values()[readValue];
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

    public static final Creator<TsConnectionStatusParcel> CREATOR = new Creator<TsConnectionStatusParcel>() {
        @Override
        public TsConnectionStatusParcel createFromParcel(Parcel in) {
            return new TsConnectionStatusParcel(in);
        }

        @Override
        public TsConnectionStatusParcel[] newArray(int size) {
            return new TsConnectionStatusParcel[size];
        }
    };

    public TsConnectionStatus getConnectStatus() {
        return mConnectStatus;
    }

    public void setConnectStatus(TsConnectionStatus connectStatus) {
        mConnectStatus = connectStatus;
    }
}
