/*
 * Holds three doubles and moves them through a Parcel in X, Y, Z order, with readFromParcel
 * mirroring writeToParcel and serving the Parcel constructor. Values are set one by one, through
 * the three-argument constructor, or from an array with setValue.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three coordinates. For a geodetic position X is latitude and Y longitude, in radians, and Z
 * the height in metres.
 */
public class Position implements Parcelable {

    private double mX;

    private double mY;

    private double mZ;

    /**
     * Leaves all three coordinates at 0.0 until they are set.
     */
    public Position() {
    }

    public Position(double x, double y, double z) {
        mX = x;
        mY = y;
        mZ = z;
    }

    protected Position(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mX);
        dest.writeDouble(mY);
        dest.writeDouble(mZ);
    }

    public void readFromParcel(Parcel in) {
        mX = in.readDouble();
        mY = in.readDouble();
        mZ = in.readDouble();
    }

    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };

    public double getX() {
        return mX;
    }

    public void setX(double x) {
        mX = x;
    }

    public double getY() {
        return mY;
    }

    public void setY(double y) {
        mY = y;
    }

    public double getZ() {
        return mZ;
    }

    public void setZ(double z) {
        mZ = z;
    }

    /**
     * Sets X, Y and Z from the first three values.
     */
    public void setValue(double[] value) {
        // Needs at least three elements; e.g. {0.5, 2.0, 30.0} sets X 0.5, Y 2.0, Z 30.0 and any
        // further elements are ignored, while a two-element array sets X and Y before throwing
        // ArrayIndexOutOfBoundsException.
        mX = value[0];
        mY = value[1];
        mZ = value[2];
    }
}
