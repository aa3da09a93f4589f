/*
 * Parcelable date-time of six ints, from year down to second, written and read in that order; the
 * Parcel constructor uses readFromParcel, and with no getters or setters, values come in only
 * through a constructor or a Parcel.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 年月日时分秒
 */
public class Time implements Parcelable {

    private int mYear;

    private int mMonth;//1-12

    private int mDay;

    private int mHour;

    private int mMinute;

    private int mSecond;

    public Time() {
    }

    /**
     * Values are stored without range checks, so the caller must keep month within 1-12 and the
     * other fields within their calendar ranges.
     */
    public Time(int year, int month, int day, int hour, int minute, int second) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute;
        mSecond = second;
    }

    protected Time(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mYear);
        dest.writeInt(mMonth);
        dest.writeInt(mDay);
        dest.writeInt(mHour);
        dest.writeInt(mMinute);
        dest.writeInt(mSecond);
    }

    public void readFromParcel(Parcel in) {
        // Reads year, month, day, hour, minute and second in the order writeToParcel wrote them.
        mYear = in.readInt();
        mMonth = in.readInt();
        mDay = in.readInt();
        mHour = in.readInt();
        mMinute = in.readInt();
        mSecond = in.readInt();
    }

    public static final Creator<Time> CREATOR = new Creator<Time>() {
        @Override
        public Time createFromParcel(Parcel in) {
            return new Time(in);
        }

        @Override
        public Time[] newArray(int size) {
            return new Time[size];
        }
    };
}
