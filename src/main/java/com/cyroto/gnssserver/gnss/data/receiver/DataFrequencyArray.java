package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数据输出频率列表
 */
public class DataFrequencyArray implements Parcelable {

    private DataFrequency[] mDataFrequencies;

    public DataFrequencyArray() {
    }

    protected DataFrequencyArray(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(mDataFrequencies, flags);
    }

    public void readFromParcel(Parcel in) {
        mDataFrequencies = in.createTypedArray(DataFrequency.CREATOR);
    }

    public static final Creator<DataFrequencyArray> CREATOR = new Creator<DataFrequencyArray>() {
        @Override
        public DataFrequencyArray createFromParcel(Parcel in) {
            return new DataFrequencyArray(in);
        }

        @Override
        public DataFrequencyArray[] newArray(int size) {
            return new DataFrequencyArray[size];
        }
    };

    public DataFrequency[] getDataFrequencies() {
        return mDataFrequencies;
    }

    public void setDataFrequencies(DataFrequency[] dataFrequencies) {
        mDataFrequencies = dataFrequencies;
    }
}
