/*
 * Names the receiver software vendor codes, each a distinct power of two, and converts them from
 * int codes and across Android Parcels. Parceling uses the constant's ordinal rather than its
 * code, so writeToParcel and CREATOR must be used as a pair.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumReceiverSoftWareCode implements Parcelable
{
    /**
     * Each value is a single bit, but valueOf(int) matches exact values only. A combined value
     * such as 3 (CYROTO plus ZHEYUAN) comes back as SOFTWARE_TYPE_UNKNOWN.
     */
    SOFTWARE_TYPE_UNKNOWN(0),//0x00H 未知
    SOFTWARE_TYPE_CYROTO(1),//0x01H
    SOFTWARE_TYPE_ZHEYUAN(2),//0x02H
    SOFTWARE_TYPE_GEOMATE(4),//0x04H
    SOFTWARE_TYPE_HUAYI_JINGLING(8),//0x08H
    SOFTWARE_TYPE_GEOTRONICS(16),//0x10H
    SOFTWARE_TYPE_ZHEYUAN_V2(32);//0x20H

    private int mValue;

    private EnumReceiverSoftWareCode(int value)
    {
        this.mValue = value;
    }

    public int getValue()
    {
        return mValue;
    }

    public static EnumReceiverSoftWareCode valueOf(int value)
    {
        for (EnumReceiverSoftWareCode s : EnumReceiverSoftWareCode.values())
        {
            if (s.getValue() == value)
            {
                return s;
            }
        }
        return SOFTWARE_TYPE_UNKNOWN;
    }
    
    /**
     * Reads back the ordinal written by writeToParcel; an int outside 0 to 6 makes the array index
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<EnumReceiverSoftWareCode> CREATOR = new Parcelable.Creator<EnumReceiverSoftWareCode>() 
    {
		@Override
		public EnumReceiverSoftWareCode createFromParcel(Parcel source) 
		{
            return EnumReceiverSoftWareCode.values()[source.readInt()];  
		}

		@Override
		public EnumReceiverSoftWareCode[] newArray(int size) 
		{
            return new EnumReceiverSoftWareCode[size]; 
		}
	};  

    public void readFromParcel(Parcel source) 
    {  
         mValue = source.readInt();
    }
	@Override
	public int describeContents() 
	{
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
        // Writes the position, not the code: SOFTWARE_TYPE_GEOMATE goes out as 3 rather than 4, so
        // readers must not pass this int to valueOf(int).
        dest.writeInt(this.ordinal());
	}  
}
