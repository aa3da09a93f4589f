/*
 * Bundles a height fitting result, a HeightFittingData plus an array of residuals, so it can be
 * passed over a Parcel. writeToParcel sends the nested parameters and then the array, and
 * readFromParcel reads them back in that same order.
 */
package com.cyroto.gnssserver.gnss.data.coordinate;

import android.os.Parcel;
import android.os.Parcelable;

public class VerticalAdjResult implements Parcelable {

    /**
     * mHeightFittingData : 高程拟合参数
     * mResidual : 计算残差
     */
    private HeightFittingData mHeightFittingData;
    private double[] mResidual;

    /**
     * Leaves both fields null; writeParcelable and writeDoubleArray accept null, so an empty
     * result still serializes.
     */
    public VerticalAdjResult() {

    }

    /**
     * Stores the array reference as given, so later changes the caller makes to it show through
     * getResidual.
     */
    public VerticalAdjResult(HeightFittingData heightFittingData, double[] residual) {
        mHeightFittingData = heightFittingData;
        mResidual = residual;
    }

    protected VerticalAdjResult(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel source) {
        // Passes HeightFittingData's class loader so the nested parameters are rebuilt as that
        // class on the receiving side.
        mHeightFittingData = source.readParcelable(HeightFittingData.class.getClassLoader());
        mResidual = source.createDoubleArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mHeightFittingData, flags);
        dest.writeDoubleArray(mResidual);
    }

    public static final Parcelable.Creator<VerticalAdjResult> CREATOR = new Parcelable.Creator<VerticalAdjResult>() {
        @Override
        public VerticalAdjResult createFromParcel(Parcel in) {
            return new VerticalAdjResult(in);
        }

        @Override
        public VerticalAdjResult[] newArray(int size) {
            return new VerticalAdjResult[size];
        }
    };

    public HeightFittingData getHeightFittingData() {
        return mHeightFittingData;
    }

    public void setHeightFittingData(HeightFittingData heightFittingData) {
        this.mHeightFittingData = heightFittingData;
    }

    public double[] getResidual() {
        return mResidual;
    }

    public void setResidual(double[] residual) {
        this.mResidual = residual;
    }
}
