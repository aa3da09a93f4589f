package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网络状态
 */
public class NetworkStatus implements Parcelable {

    private EnumNetworkStatus mEnumNetworkStatus;

    public NetworkStatus() {
    }

    protected NetworkStatus(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums go as their ordinal, -1 for null.
        if (mEnumNetworkStatus == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumNetworkStatus.ordinal());
        }
    }

    public void readFromParcel(Parcel in) {
        int enumNetworkStatus = in.readInt();
        mEnumNetworkStatus = enumNetworkStatus == -1 ? null : EnumNetworkStatus.values()[enumNetworkStatus];
    }

    public static final Creator<NetworkStatus> CREATOR = new Creator<NetworkStatus>() {
        @Override
        public NetworkStatus createFromParcel(Parcel in) {
            return new NetworkStatus(in);
        }

        @Override
        public NetworkStatus[] newArray(int size) {
            return new NetworkStatus[size];
        }
    };

    public EnumNetworkStatus getEnumNetworkStatus() {
        return mEnumNetworkStatus;
    }

    public void setEnumNetworkStatus(EnumNetworkStatus enumNetworkStatus) {
        mEnumNetworkStatus = enumNetworkStatus;
    }
}
