package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.receiver.Position;

/**
 * 参考坐标信息. mRawBlh is the position as received, mWgsBlh the WGS84 position at the ground
 * mark; both hold B and L in radians and H in metres. Each travels as three doubles X, Y, Z.
 */
public class CoorKernal implements Parcelable {

    private Position mRawBlh;
    private Position mWgsBlh;

    public CoorKernal() {
        mRawBlh = new Position();
        mWgsBlh = new Position();
    }

    protected CoorKernal(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mRawBlh = new Position(in.readDouble(), in.readDouble(), in.readDouble());
        mWgsBlh = new Position(in.readDouble(), in.readDouble(), in.readDouble());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mRawBlh.getX());
        dest.writeDouble(mRawBlh.getY());
        dest.writeDouble(mRawBlh.getZ());
        dest.writeDouble(mWgsBlh.getX());
        dest.writeDouble(mWgsBlh.getY());
        dest.writeDouble(mWgsBlh.getZ());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CoorKernal> CREATOR = new Creator<CoorKernal>() {
        @Override
        public CoorKernal createFromParcel(Parcel in) {
            return new CoorKernal(in);
        }

        @Override
        public CoorKernal[] newArray(int size) {
            return new CoorKernal[size];
        }
    };

    public Position getRawBlh() {
        return mRawBlh;
    }

    /**
     * Copies the values, so later changes to the argument do not reach this object.
     */
    public void setRawBlhByValue(Position blh) {
        mRawBlh = new Position(blh.getX(), blh.getY(), blh.getZ());
    }

    public Position getWgsBlh() {
        return mWgsBlh;
    }

    public void setWgsBlhByValue(Position blh) {
        mWgsBlh = new Position(blh.getX(), blh.getY(), blh.getZ());
    }
}
