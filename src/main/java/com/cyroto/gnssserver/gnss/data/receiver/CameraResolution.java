/*
 * Carries one camera's index, pixel width, pixel height and frame rate across an Android Parcel as
 * four ints, written and read in that order. A fresh object starts at index 0, 1920 by 1080 pixels
 * and frame rate 0 until setters or readFromParcel replace them.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraResolution implements Parcelable {

    private int mIndex = 0;//相机ID
    /**
     * 1920x1080 is only the default; readFromParcel overwrites it with whatever the writer held.
     */
    private int mWidthPixel = 1920;//相机分辨率宽(pixel)
    private int mHeightPixel = 1080;//相机分辨率高(pixel)
    /**
     * There is no initializer, so the frame rate is 0 until set.
     */
    private int mFrameRate;//帧率

    public CameraResolution() {
    }

    protected CameraResolution(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads the four ints in writeToParcel's order; swapping the width and height reads would turn
     * a written 1920x1080 into 1080x1920.
     */
    public void readFromParcel(Parcel in) {
        mIndex = in.readInt();
        mWidthPixel = in.readInt();
        mHeightPixel = in.readInt();
        mFrameRate = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIndex);
        dest.writeInt(mWidthPixel);
        dest.writeInt(mHeightPixel);
        dest.writeInt(mFrameRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CameraResolution> CREATOR = new Creator<CameraResolution>() {
        @Override
        public CameraResolution createFromParcel(Parcel in) {
            return new CameraResolution(in);
        }

        @Override
        public CameraResolution[] newArray(int size) {
            return new CameraResolution[size];
        }
    };


    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getWidthPixel() {
        return mWidthPixel;
    }

    public void setWidthPixel(int widthPixel) {
        mWidthPixel = widthPixel;
    }

    public int getHeightPixel() {
        return mHeightPixel;
    }

    public void setHeightPixel(int heightPixel) {
        mHeightPixel = heightPixel;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    public void setFrameRate(int frameRate) {
        mFrameRate = frameRate;
    }
}
