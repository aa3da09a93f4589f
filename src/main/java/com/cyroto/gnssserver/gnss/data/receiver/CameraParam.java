/*
 * Holds one camera's index, linked data port, principal point, gamma, focal values, nine rotation
 * entries, a translation and the K1, K2, K3, P1 and P2 values, each with a getter and setter.
 * writeToParcel and readFromParcel move the index, the port, the principal point, gamma, the focal
 * values, the rotation entries and the translation through an Android Parcel. They use one fixed
 * order: two ints followed by eighteen doubles. Before any setter or parcel read, the port is -1,
 * the three focal values are 1, the translation is (0, 0.04955, 0.07214), and the other fields are
 * zero.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraParam implements Parcelable {

    private  int mIndex;//          相机编号
    private double mGamma;     //        每个相机有一个
    /**
     * -1 is the value before any port is assigned; the parcel carries it as is, so a reader also
     * sees -1 when the port was never set.
     */
    private int mDataPort = -1; //          相机连接的差分端口
    private double mX0;                  //光学主点x
    private double mY0;                 // 光学主点y
    /**
     * The focal values start at 1 rather than 0, so an object from the no-arg constructor has
     * nonzero focal lengths.
     */
    private double mFx = 1;               //焦距 x
    private double mFy = 1;                //     焦距 y
    private double mF = 1;       //      等效焦距
    /**
     * The nine entries are parcelled in the order R11, R12, R13, R21, R22, R23, R31, R32, R33, and
     * a reader must use that same order.
     */
    private double mR11;  //          旋转矩阵
    private double mR12; //       旋转矩阵
    private double mR13; //       旋转矩阵
    private double mR21; //       旋转矩阵
    private double mR22; //       旋转矩阵
    private double mR23; //       旋转矩阵
    private double mR31; //         旋转矩阵
    private double mR32; //        旋转矩阵
    private double mR33; //        旋转矩阵
    /**
     * The translation defaults to (0, 0.04955, 0.07214) and keeps these values unless a setter or
     * readFromParcel replaces them.
     */
    private double mT1 = 0; //     参考点到相机投影中心的平移量
    private double mT2 = 0.04955; //        参考点到相机投影中心的平移量
    private double mT3 = 0.07214; //         参考点到相机投影中心的平移量
    private double mK1;                //畸变参数
    private double mK2;                //畸变参数
    private double mK3;               // 畸变参数
    private double mP1;                // 畸变参数
    private double mP2;               // 畸变参数

    public CameraParam() {
    }

    protected CameraParam(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads two ints and then eighteen doubles in the exact order writeToParcel writes them. A
     * Parcel has no field tags, so moving one read shifts every later value; for example, swapping
     * the mX0 and mY0 reads would put the written y into mX0.
     */
    public void readFromParcel(Parcel in) {
        mIndex = in.readInt();
        mDataPort = in.readInt();
        mX0 = in.readDouble();
        mY0 = in.readDouble();
        // Gamma sits between the principal point and the focal values in both methods, not in
        // field-declaration order, so keep both methods in step when editing.
        mGamma = in.readDouble();
        mFx = in.readDouble();
        mFy = in.readDouble();
        mF = in.readDouble();
        mR11 = in.readDouble();
        mR12 = in.readDouble();
        mR13 = in.readDouble();
        mR21 = in.readDouble();
        mR22 = in.readDouble();
        mR23 = in.readDouble();
        mR31 = in.readDouble();
        mR32 = in.readDouble();
        mR33 = in.readDouble();
        mT1 = in.readDouble();
        mT2 = in.readDouble();
        mT3 = in.readDouble();
    }

    /**
     * Layout: int index, int port, then doubles x0, y0, gamma, fx, fy, f, R11 to R33 and T1 to T3;
     * readFromParcel must mirror this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIndex);
        dest.writeInt(mDataPort);
        dest.writeDouble(mX0);
        dest.writeDouble(mY0);
        dest.writeDouble(mGamma);
        dest.writeDouble(mFx);
        dest.writeDouble(mFy);
        dest.writeDouble(mF);
        dest.writeDouble(mR11);
        dest.writeDouble(mR12);
        dest.writeDouble(mR13);
        dest.writeDouble(mR21);
        dest.writeDouble(mR22);
        dest.writeDouble(mR23);
        dest.writeDouble(mR31);
        dest.writeDouble(mR32);
        dest.writeDouble(mR33);
        dest.writeDouble(mT1);
        dest.writeDouble(mT2);
        dest.writeDouble(mT3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds CameraParam objects through this field; createFromParcel goes through the
     * protected constructor and so through readFromParcel.
     */
    public static final Creator<CameraParam> CREATOR = new Creator<CameraParam>() {
        @Override
        public CameraParam createFromParcel(Parcel in) {
            return new CameraParam(in);
        }

        @Override
        public CameraParam[] newArray(int size) {
            return new CameraParam[size];
        }
    };

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public double getGamma() {
        return mGamma;
    }

    public void setGamma(double gamma) {
        mGamma = gamma;
    }

    public double getX0() {
        return mX0;
    }

    public void setX0(double x0) {
        mX0 = x0;
    }

    public double getY0() {
        return mY0;
    }

    public void setY0(double y0) {
        mY0 = y0;
    }

    public double getFx() {
        return mFx;
    }

    public void setFx(double fx) {
        mFx = fx;
    }

    public double getFy() {
        return mFy;
    }

    public void setFy(double fy) {
        mFy = fy;
    }

    public double getF() {
        return mF;
    }

    public void setF(double f) {
        mF = f;
    }

    public double getR11() {
        return mR11;
    }

    public void setR11(double r11) {
        mR11 = r11;
    }

    public double getR12() {
        return mR12;
    }

    public void setR12(double r12) {
        mR12 = r12;
    }

    public double getR13() {
        return mR13;
    }

    public void setR13(double r13) {
        mR13 = r13;
    }

    public double getR21() {
        return mR21;
    }

    public void setR21(double r21) {
        mR21 = r21;
    }

    public double getR22() {
        return mR22;
    }

    public void setR22(double r22) {
        mR22 = r22;
    }

    public double getR23() {
        return mR23;
    }

    public void setR23(double r23) {
        mR23 = r23;
    }

    public double getR31() {
        return mR31;
    }

    public void setR31(double r31) {
        mR31 = r31;
    }

    public double getR32() {
        return mR32;
    }

    public void setR32(double r32) {
        mR32 = r32;
    }

    public double getR33() {
        return mR33;
    }

    public void setR33(double r33) {
        mR33 = r33;
    }

    public double getT1() {
        return mT1;
    }

    public void setT1(double t1) {
        mT1 = t1;
    }

    public double getT2() {
        return mT2;
    }

    public void setT2(double t2) {
        mT2 = t2;
    }

    public double getT3() {
        return mT3;
    }

    public void setT3(double t3) {
        mT3 = t3;
    }

    public int getDataPort() {
        return mDataPort;
    }

    /**
     * Accepts any int; -1 matches the field's starting value.
     */
    public void setDataPort(int dataPort) {
        mDataPort = dataPort;
    }

    public double getK1() {
        return mK1;
    }

    public void setK1(double k1) {
        mK1 = k1;
    }

    public double getK2() {
        return mK2;
    }

    public void setK2(double k2) {
        mK2 = k2;
    }

    public double getK3() {
        return mK3;
    }

    public void setK3(double k3) {
        mK3 = k3;
    }

    public double getP1() {
        return mP1;
    }

    public void setP1(double p1) {
        mP1 = p1;
    }

    public double getP2() {
        return mP2;
    }

    public void setP2(double p2) {
        mP2 = p2;
    }
}
