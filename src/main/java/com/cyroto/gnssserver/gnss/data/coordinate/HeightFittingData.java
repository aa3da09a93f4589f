/*
 * Holds the parameters of a height fitting model (an algorithm code, six coefficients, and origin,
 * offset and slope terms) as a mutable value that can cross process boundaries through an Android
 * Parcel. Callers either use the full constructor or use the no-argument one and then the setters.
 * On the Parcel path, the sender calls writeToParcel, and the receiver's CREATOR.createFromParcel
 * runs the protected constructor, which calls readFromParcel. No calculation happens here; each
 * getter returns whatever the constructor or its setter last stored.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class HeightFittingData implements Parcelable {
    /**
     * mFittingAlgorithm : 高程拟合算法(0--Geoid99; 1--Gaosi多项式)
     * mCoeffA : 系数a
     * mCoeffB : 系数b
     * mCoeffC : 系数c
     * mCoeffD : 系数d
     * mCoeffE : 系数e
     * mCoeffF : 系数f
     * mX0 : X0
     * mY0 : Y0
     * mOrgX : 椭球中心Xs
     * mOrgY : 椭球中心Ys
     * mDeltH : Δh
     * mSlopeX : Xs=X0*cosα
     * mSlopeY : Ys=Y0*sinα
     */
    private short mFittingAlgorithm;
    private double mCoeffA;
    private double mCoeffB;
    private double mCoeffC;
    private double mCoeffD;
    private double mCoeffE;
    private double mCoeffF;
    private double mOrgX;
    private double mOrgY;
    private double mDeltH;
    private double mSlopeX;
    private double mSlopeY;
    /**
     * mX0 and mY0 are declared last, but in the Parcel they travel right after the coefficients,
     * because serialization follows the method bodies and not the order of these declarations.
     */
    private double mX0;
    private double mY0;


    /**
     * Leaves every field at the Java default, so the algorithm code is 0 and every coefficient is
     * 0.0 until the setters are called.
     */
    public HeightFittingData() {

    }

    /**
     * Here x0 and y0 come last, after slopeY, while readFromParcel and writeToParcel place them
     * right after coeffF, so positional callers must follow this signature and not the Parcel
     * layout.
     */
    public HeightFittingData(short fittingAlgorithm, double coeffa, double coeffb, double coeffc, double coeffd,
                             double coeffe, double coefff, double orgX, double orgY, double deltH, double slopeX,
                             double slopeY, double x0, double y0) {
        mFittingAlgorithm = fittingAlgorithm;
        mCoeffA = coeffa;
        mCoeffB = coeffb;
        mCoeffC = coeffc;
        mCoeffD = coeffd;
        mCoeffE = coeffe;
        mCoeffF = coefff;
        mOrgX = orgX;
        mOrgY = orgY;
        mDeltH = deltH;
        mSlopeX = slopeX;
        mSlopeY = slopeY;
        mX0 = x0;
        mY0 = y0;
    }

    protected HeightFittingData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads the fourteen values in exactly the order writeToParcel writes them; a Parcel carries
     * no field names, so any change to the order in one method must be mirrored in the other or
     * values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        // The short travels as an int because writeToParcel uses writeInt; the cast narrows it
        // back, so any value that started in a short field returns unchanged.
        mFittingAlgorithm = (short) source.readInt();
        mCoeffA = source.readDouble();
        mCoeffB = source.readDouble();
        mCoeffC = source.readDouble();
        mCoeffD = source.readDouble();
        mCoeffE = source.readDouble();
        mCoeffF = source.readDouble();
        mX0 = source.readDouble();
        mY0 = source.readDouble();
        mOrgX = source.readDouble();
        mOrgY = source.readDouble();
        mDeltH = source.readDouble();
        mSlopeX = source.readDouble();
        mSlopeY = source.readDouble();

    }

    @Override
    public int describeContents() {
        // Only primitives are written, with no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt widens the short to an int; flags go unused because nothing nested is written.
        dest.writeInt(mFittingAlgorithm);
        dest.writeDouble(mCoeffA);
        dest.writeDouble(mCoeffB);
        dest.writeDouble(mCoeffC);
        dest.writeDouble(mCoeffD);
        dest.writeDouble(mCoeffE);
        dest.writeDouble(mCoeffF);
        dest.writeDouble(mX0);
        dest.writeDouble(mY0);
        dest.writeDouble(mOrgX);
        dest.writeDouble(mOrgY);
        dest.writeDouble(mDeltH);
        dest.writeDouble(mSlopeX);
        dest.writeDouble(mSlopeY);

    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<HeightFittingData> CREATOR = new Parcelable.Creator<HeightFittingData>() {
        @Override
        public HeightFittingData createFromParcel(Parcel in) {
            return new HeightFittingData(in);
        }

        @Override
        public HeightFittingData[] newArray(int size) {
            return new HeightFittingData[size];
        }
    };

    public short getFittingAlgorithm() {
        return mFittingAlgorithm;
    }

    public void setFittingAlgorithm(short mFittingAlgorithm) {
        this.mFittingAlgorithm = mFittingAlgorithm;
    }

    public double getCoeffA() {
        return mCoeffA;
    }

    public void setCoeffA(double coeffa) {
        this.mCoeffA = coeffa;
    }

    public double getCoeffB() {
        return mCoeffB;
    }

    public void setCoeffB(double coeffb) {
        this.mCoeffB = coeffb;
    }

    public double getCoeffC() {
        return mCoeffC;
    }

    public void setCoeffC(double coeffc) {
        this.mCoeffC = coeffc;
    }

    public double getCoeffD() {
        return mCoeffD;
    }

    public void setCoeffD(double coeffd) {
        this.mCoeffD = coeffd;
    }

    public double getCoeffE() {
        return mCoeffE;
    }

    public void setCoeffE(double coeffe) {
        this.mCoeffE = coeffe;
    }

    public double getCoeffF() {
        return mCoeffF;
    }

    public void setCoeffF(double coefff) {
        this.mCoeffF = coefff;
    }

    public double getX0() {
        return mX0;
    }

    public void setX0(double x0) {
        this.mX0 = x0;
    }

    public double getY0() {
        return mY0;
    }

    public void setY0(double y0) {
        this.mY0 = y0;
    }

    public double getOrgX() {
        return mOrgX;
    }

    public void setOrgX(double orgX) {
        this.mOrgX = orgX;
    }

    public double getOrgY() {
        return mOrgY;
    }

    public void setOrgY(double orgY) {
        this.mOrgY = orgY;
    }

    public double getDeltH() {
        return mDeltH;
    }

    public void setDeltH(double deltH) {
        this.mDeltH = deltH;
    }

    public double getSlopeX() {
        return mSlopeX;
    }

    public void setSlopeX(double slopeX) {
        this.mSlopeX = slopeX;
    }

    public double getSlopeY() {
        return mSlopeY;
    }

    public void setSlopeY(double slopeY) {
        this.mSlopeY = slopeY;
    }
}
