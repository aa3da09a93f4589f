package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CORS源列表
 */
public class DataSourceList implements Parcelable {

    private String[] mSources;//源节点

    public DataSourceList() {
    }

    protected DataSourceList(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(mSources);
    }

    public void readFromParcel(Parcel in) {
        mSources = in.createStringArray();
    }

    public static final Creator<DataSourceList> CREATOR = new Creator<DataSourceList>() {
        @Override
        public DataSourceList createFromParcel(Parcel in) {
            return new DataSourceList(in);
        }

        @Override
        public DataSourceList[] newArray(int size) {
            return new DataSourceList[size];
        }
    };

    public String[] getSources() {
        return mSources;
    }

    public void setSources(String[] sources) {
        mSources = sources;
    }
}
