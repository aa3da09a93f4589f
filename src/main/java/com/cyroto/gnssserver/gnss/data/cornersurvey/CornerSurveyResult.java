/*
 * Holds the outcome of a corner survey (a count, a computed Position and an error type) and
 * carries it over a Parcel. The error type is stored as its enum ordinal, or as -1 when it is
 * null, so sender and receiver must share the same order of EnumCornerError constants.
 */
package com.cyroto.gnssserver.gnss.data.cornersurvey;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyroto.gnssserver.gnss.data.receiver.Position;

public class CornerSurveyResult implements Parcelable {

    /**
     * mFactor : 角点个数
     * mPosition : 角点坐标值
     * mEnumCornerError : 角点错误类型
     */
    private int mFactor = -1;
    private Position mPosition;
    private EnumCornerError mEnumCornerError = EnumCornerError.NONE;

    /**
     * mFactor starts at -1 and mEnumCornerError at NONE, taken from the field initializers, until
     * the setters run.
     */
    public CornerSurveyResult() {
    }

    /**
     * Replaces the -1 default with the given count but leaves mEnumCornerError at NONE.
     */
    public CornerSurveyResult(int factor, Position position) {
        mFactor = factor;
        mPosition = position;
    }

    protected CornerSurveyResult(Parcel in) {
        readFromParcel(in);
    }

    public void readFromParcel(Parcel in) {
        mFactor = in.readInt();
        mPosition = in.readParcelable(Position.class.getClassLoader());
        // Maps the int back: -1 gives null, and any other value indexes values(), so a constant
        // with ordinal 2 comes back as values()[2], while a number outside the array throws
        // ArrayIndexOutOfBoundsException.
        int pro = in.readInt();
        if (pro == -1) {
            mEnumCornerError = null;
        } else {
            mEnumCornerError = EnumCornerError.values()[pro];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mFactor);
        dest.writeParcelable(mPosition, flags);
        // -1 marks a null error type
        if (mEnumCornerError == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(mEnumCornerError.ordinal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CornerSurveyResult> CREATOR = new Parcelable.Creator<CornerSurveyResult>() {
        @Override
        public CornerSurveyResult createFromParcel(Parcel in) {
            return new CornerSurveyResult(in);
        }

        @Override
        public CornerSurveyResult[] newArray(int size) {
            return new CornerSurveyResult[size];
        }
    };


    public int getFactor() {
        return mFactor;
    }

    public void setFactor(int factor) {
        mFactor = factor;
    }

    public Position getPosition() {
        return mPosition;
    }

    public void setPosition(Position position) {
        mPosition = position;
    }

    public EnumCornerError getEnumCornerError() {
        return mEnumCornerError;
    }

    /**
     * Returns this so the call can be chained, as in new CornerSurveyResult(n,
     * p).setEnumCornerError(e).
     */
    public CornerSurveyResult setEnumCornerError(EnumCornerError enumCornerError) {
        mEnumCornerError = enumCornerError;
        return this;
    }
}
