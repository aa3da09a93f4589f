/*
 * Wraps a single base-station warning enum so it can cross a Parcel as one int: its ordinal, or -1
 * when the warning is null. There is no no-arg constructor, so instances either receive the
 * warning directly or are rebuilt through CREATOR.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseWarning implements Parcelable {

    public BaseWarning(EnumBaseWarning enumBaseWarning) {
        mEnumBaseWarning = enumBaseWarning;
    }

    private EnumBaseWarning mEnumBaseWarning;

    protected BaseWarning(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // A -1 restores null. Other values index EnumBaseWarning.values(), so the enum's constant
        // order must match between writer and reader.
        int ordinal = in.readInt();
        if (ordinal == -1) {
            this.mEnumBaseWarning = null;
        } else {
            this.mEnumBaseWarning = EnumBaseWarning.values()[ordinal];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        if (this.mEnumBaseWarning == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.mEnumBaseWarning.ordinal());
        }
    }

    public static final Creator<BaseWarning> CREATOR = new Creator<BaseWarning>() {
        @Override
        public BaseWarning createFromParcel(Parcel in) {
            return new BaseWarning(in);
        }

        @Override
        public BaseWarning[] newArray(int size) {
            return new BaseWarning[size];
        }
    };

    public EnumBaseWarning getEnumBaseWarning() {
        return mEnumBaseWarning;
    }

    public void setEnumBaseWarning(EnumBaseWarning enumBaseWarning) {
        this.mEnumBaseWarning = enumBaseWarning;
    }
}
