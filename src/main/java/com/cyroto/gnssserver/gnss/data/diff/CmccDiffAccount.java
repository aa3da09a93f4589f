/*
 * Holds one differential-correction account: an id, an Sn string and a coordinate-frame code. The
 * frame defaults to WGS84 (1), though setCoor stores any int without checking it against the three
 * constants.
 */
package com.cyroto.gnssserver.gnss.data.diff;

public class CmccDiffAccount {

    private String mId;
    private int mCoor = WGS84;
    private String mSn;

    public final static int CGCS2000 = 0;
    public final static int WGS84 = 1;
    public final static int ITRF2008 = 2;


    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public int getCoor() {
        return mCoor;
    }

    public void setCoor(int mCoor) {
        this.mCoor = mCoor;
    }

    public String getSn() {
        return mSn;
    }

    public void setSn(String mSn) {
        this.mSn = mSn;
    }
}
