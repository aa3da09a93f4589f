/*
 * Lists echo sounder models with int codes 0 to 4. valueOf(int) returns the matching constant, or
 * NONE otherwise, so 9 gives NONE. EchoSounderOption parcels the ordinal, not this code.
 */
package com.cyroto.gnssserver.gnss.data.echosounder;

/**
 * 回声仪类型
 */
public enum EchoSounderType {
    NONE(0),                    //没有类型
    Sonarmite_BT(1),            //Sonarmite_BT型
    NMEA_DPT(2),                //NMEA0183 DPT型
    NMEA_DBT(3),                //NMEA0183 DBT型
    DFX(4);              //  DFX型

    int mValue;

    EchoSounderType(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static EchoSounderType valueOf(int value) {
        for(EchoSounderType echoSounder: EchoSounderType.values()) {
            if(echoSounder.getValue() == value) {
                return echoSounder;
            }
        }
        return EchoSounderType.NONE;
    }
}
