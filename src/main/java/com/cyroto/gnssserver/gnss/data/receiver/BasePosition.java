/*
 * Stores a base station's fixed position as three doubles, plus an antenna phase-centre height
 * that counts only when its validity flag is set. It parcels them in the order x, y, z, flag byte,
 * height. Instances come from the no-arg constructor, the coordinate constructor or CREATOR. The
 * coordinate constructor leaves the flag false and the height 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>基站静态位置</p>
 *
 */

public class BasePosition implements Parcelable {

    private double mX;

    private double mY;

    private double mZ;

    /**
     * Starts false, marking the accompanying height as not valid until a caller sets it.
     */
    private boolean mIsValidAnteHeightApr=false;// 天线相位中心显示是否有效

    private double mAnteHeightApr;// 天线相位中心的高度

    public BasePosition() {
    }

    public BasePosition(double x, double y, double z) {
        mX = x;
        mY = y;
        mZ = z;
    }

    protected BasePosition(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {

        this.mX = in.readDouble();
        this.mY = in.readDouble();
        this.mZ = in.readDouble();

        // The flag is one byte, 1 or 0, and any nonzero byte reads as true. It sits between the
        // coordinates and the height, so its position in the sequence must not shift.
        this.mIsValidAnteHeightApr = in.readByte() != 0;
        this.mAnteHeightApr = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.mX);
        dest.writeDouble(this.mY);
        dest.writeDouble(this.mZ);

        dest.writeByte((byte) (this.mIsValidAnteHeightApr ? 1 : 0));
        dest.writeDouble(this.mAnteHeightApr);
    }

    public static final Creator<BasePosition> CREATOR = new Creator<BasePosition>() {
        @Override
        public BasePosition createFromParcel(Parcel in) {
            return new BasePosition(in);
        }

        @Override
        public BasePosition[] newArray(int size) {
            return new BasePosition[size];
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

    public boolean isValidAnteHeightApr() {
        return mIsValidAnteHeightApr;
    }

    public void setValidAnteHeightApr(boolean validAnteHeightApr) {
        mIsValidAnteHeightApr = validAnteHeightApr;
    }

    public double getAnteHeightApr() {
        return mAnteHeightApr;
    }

    public void setAnteHeightApr(double anteHeightApr) {
        mAnteHeightApr = anteHeightApr;
    }
}
