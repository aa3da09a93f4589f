package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接收机模式
 */
public class ReceiverMode implements Parcelable {

    private EnumReceiverMode mEnumReceiverMode;

    public ReceiverMode() {
    }

    protected ReceiverMode(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums go as their ordinal, -1 for null.
        if (mEnumReceiverMode == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumReceiverMode.ordinal());
        }
    }

    public void readFromParcel(Parcel in) {
        int enumReceiverMode = in.readInt();
        mEnumReceiverMode = enumReceiverMode == -1 ? null : EnumReceiverMode.values()[enumReceiverMode];
    }

    public static final Creator<ReceiverMode> CREATOR = new Creator<ReceiverMode>() {
        @Override
        public ReceiverMode createFromParcel(Parcel in) {
            return new ReceiverMode(in);
        }

        @Override
        public ReceiverMode[] newArray(int size) {
            return new ReceiverMode[size];
        }
    };

    public EnumReceiverMode getEnumReceiverMode() {
        return mEnumReceiverMode;
    }

    public void setEnumReceiverMode(EnumReceiverMode enumReceiverMode) {
        mEnumReceiverMode = enumReceiverMode;
    }
}
