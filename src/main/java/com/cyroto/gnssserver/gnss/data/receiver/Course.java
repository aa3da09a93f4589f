/*
 * Parcelable holder for heading and speed, built with the no-argument constructor or unparcelled
 * through CREATOR; writeToParcel, the Parcel constructor and readFromParcel move no data because
 * the class declares no fields.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 航向与速度
 */
public class Course implements Parcelable {

    public Course() {
    }

    protected Course(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }

    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };
}
