/*
 * Bundles a plane fitting result, a PlaneConvertData plus an array of residuals, so it can be
 * passed over a Parcel. writeToParcel sends the nested object first and then the array, and
 * readFromParcel reads them back in that same order.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class HorizAdjResult implements Parcelable {

    /**
     * mPlaneConvertData : 平面拟合参数<br>
     * mResidual : 计算残差
     */
    private PlaneConvertData mPlaneConvertData;
    private double[] mResidual;

    /**
     * Leaves both fields null; writeParcelable and writeDoubleArray accept null, so an empty
     * result still serializes.
     */
    public HorizAdjResult() {

    }

    /**
     * Stores the array reference as given, so later changes the caller makes to it show through
     * getResidual.
     */
    public HorizAdjResult(PlaneConvertData planeConvertData, double[] residual) {
        mPlaneConvertData = planeConvertData;
        mResidual = residual;
    }

    protected HorizAdjResult(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel source) {
        // Passes PlaneConvertData's class loader so the nested object is rebuilt as that class on
        // the receiving side.
        mPlaneConvertData = source.readParcelable(PlaneConvertData.class.getClassLoader());
        mResidual = source.createDoubleArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPlaneConvertData, flags);
        dest.writeDoubleArray(mResidual);
    }

    public static final Parcelable.Creator<HorizAdjResult> CREATOR = new Parcelable.Creator<HorizAdjResult>() {
        @Override
        public HorizAdjResult createFromParcel(Parcel in) {
            return new HorizAdjResult(in);
        }

        @Override
        public HorizAdjResult[] newArray(int size) {
            return new HorizAdjResult[size];
        }
    };

    public PlaneConvertData getPlaneConvertData() {
        return mPlaneConvertData;
    }

    public void setPlaneConvertData(PlaneConvertData planeConvertData) {
        this.mPlaneConvertData = planeConvertData;
    }

    public double[] getResidual() {
        return mResidual;
    }

    public void setResidual(double[] residual) {
        this.mResidual = residual;
    }


}
