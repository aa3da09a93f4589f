/*
 * Wraps one output rate so it can cross a Parcel as a single int: writeToParcel stores the enum
 * ordinal or -1 for null, and readFromParcel turns it back through values(), a path the Parcel
 * constructor reuses.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数据输出频率
 */
public class DataFrequency implements Parcelable {

    /**
     * Stays null after the no-argument constructor until setFrequency is called.
     */
    private EnumDataFrequency mFrequency;

    public DataFrequency() {
    }

    protected DataFrequency(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums go as their ordinal, -1 for null.
        if (mFrequency == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mFrequency.ordinal());
        }
    }

    public void readFromParcel(Parcel in) {
        int frequency = in.readInt();
        // Indexes values() directly, so reader and writer must share the same constant order; e.g.
        // 1 gives DATA_FREQUENCY_5HZ, and any value outside 0..1 other than -1 throws
        // ArrayIndexOutOfBoundsException.
        mFrequency = frequency == -1 ? null : EnumDataFrequency.values()[frequency];
    }

    public static final Creator<DataFrequency> CREATOR = new Creator<DataFrequency>() {
        @Override
        public DataFrequency createFromParcel(Parcel in) {
            return new DataFrequency(in);
        }

        @Override
        public DataFrequency[] newArray(int size) {
            return new DataFrequency[size];
        }
    };

    public EnumDataFrequency getFrequency() {
        return mFrequency;
    }

    public void setFrequency(EnumDataFrequency frequency) {
        mFrequency = frequency;
    }
}
