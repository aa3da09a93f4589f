/*
 * Pairs a Position with an angle for one corner and lets the pair pass through a Parcel, writing
 * the position first and the angle second and reading them back in that same order.
 */
package com.cyroto.gnssserver.gnss.data.cornersurvey;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.receiver.Position;

/**
 * 角点: 坐标与角度
 */
public class CornerPoint implements Parcelable {

    private Position mPosition;
    private double mAngle;

    /**
     * The position stays null and the angle stays 0.0 until the setters are called.
     */
    public CornerPoint() {
    }

    public CornerPoint(Position position, double angle) {
        mPosition = position;
        mAngle = angle;
    }

    protected CornerPoint(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        // Passes Position's class loader so the nested object can be rebuilt on the receiving
        // side.
        mPosition = in.readParcelable(Position.class.getClassLoader());
        mAngle = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPosition, flags);
        dest.writeDouble(mAngle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CornerPoint> CREATOR = new Parcelable.Creator<CornerPoint>() {
        @Override
        public CornerPoint createFromParcel(Parcel in) {
            return new CornerPoint(in);
        }

        @Override
        public CornerPoint[] newArray(int size) {
            return new CornerPoint[size];
        }
    };

    public Position getPosition() {
        return mPosition;
    }

    public void setPosition(Position position) {
        mPosition = position;
    }

    public double getAngle() {
        return mAngle;
    }

    public void setAngle(double angle) {
        mAngle = angle;
    }
}
