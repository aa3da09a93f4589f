/*
 * Integer codes 0 to 2 for the Wi-Fi password type, with getValue and valueOf as the int round
 * trip.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/** wifi密码类型 **/
public enum EnumWifiPasswordType {
    //WPA
    WIFI_PASSWORD_TYPE_WPA(0),
    //WPA2
    WIFI_PASSWORD_TYPE_WPA2(1),
    //none
    WIFI_PASSWORD_TYPE_NONE(2);

    int val;

    EnumWifiPasswordType(int val) {
        this.val = val;
    }

    public  int getValue(){
        return val;
    }

    /**
     * Any code other than 0, 1 or 2 returns WPA, so valueOf(9) and valueOf(0) give the same
     * constant.
     */
    public static EnumWifiPasswordType valueOf(int value){
        for (EnumWifiPasswordType s : EnumWifiPasswordType.values()){
            if (s.getValue() == value){
                return s;
            }
        }
        return WIFI_PASSWORD_TYPE_WPA;
    }
}
