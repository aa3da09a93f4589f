/*
 * Converts between the receiver's integer work-mode codes and these constants through getValue and
 * valueOf.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumReceiverMode
{
    RECEIVER_MODE_NONE(0),//未知
    RECEIVER_MODE_NORMAL(1),//正常
    RECEIVER_MODE_SAVE_POWER(2);//省电

    int mValue;

    private EnumReceiverMode(int val)
    {
        this.mValue = val;
    }

    public int getValue()
    {
        return mValue;
    }

    /**
     * Linear scan over values(); a code that no constant holds, such as 3, yields
     * RECEIVER_MODE_NONE.
     */
    public static EnumReceiverMode valueOf(int value)
    {
        for (EnumReceiverMode s : EnumReceiverMode.values())
        {
            if (s.getValue() == value)
            {
                return s;
            }
        }
        return RECEIVER_MODE_NONE;
    }
}
