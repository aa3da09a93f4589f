/*
 * Carries a range finder's connection status across an Android Parcel as one int: the enum's
 * ordinal, or -1 when the status is null. readFromParcel reverses this by indexing values(), so it
 * depends on the enum keeping the same constant order on both sides.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 测距仪状态
 */

public class RangeFinderStatus implements Parcelable {

    /**
     * Starts as UN_CONNECTED; only setConnectStatus(null) or an incoming -1 makes it null, and
     * getConnectStatus then returns null.
     */
    private RangeFinderConnectStatus mConnectStatus = RangeFinderConnectStatus.UN_CONNECTED;

    public RangeFinderStatus() {
    }

    protected RangeFinderStatus(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        int connectStatus = in.readInt();
        if (connectStatus == -1) {
            mConnectStatus = null;
        } else {
            mConnectStatus = RangeFinderConnectStatus.values()[connectStatus];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals start at 0, so -1 can never collide with a real status.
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

    public static final Creator<RangeFinderStatus> CREATOR = new Creator<RangeFinderStatus>() {
        @Override
        public RangeFinderStatus createFromParcel(Parcel in) {
            return new RangeFinderStatus(in);
        }

        @Override
        public RangeFinderStatus[] newArray(int size) {
            return new RangeFinderStatus[size];
        }
    };

    public RangeFinderConnectStatus getConnectStatus() {
        return mConnectStatus;
    }

    public void setConnectStatus(RangeFinderConnectStatus connectStatus) {
        mConnectStatus = connectStatus;
    }
}
