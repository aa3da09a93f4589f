/*
 * Lists error codes for an adaptive work mode, ties each one to an int code, and maps an int back
 * to its constant. The codes run from 0x00 to 0x25 with no gaps, in declaration order, so each
 * code equals its constant's ordinal.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum  EnumAdaptiveWorkModeErrorCode {

    /**
     * NONE is 0x00, but the fallback for unmatched codes is UNKNOWN (0x01), not NONE.
     */
    ADAPTIVE_WORK_MODE_NONE(0x00),
    ADAPTIVE_WORK_MODE_UNKNOWN(0x01),
    ADAPTIVE_WORK_MODE_STATUS_RADIO_ERROR(0x02),
    ADAPTIVE_WORK_MODE_STATUS_EXTERNAL_ERROR(0x03),
    ADAPTIVE_WORK_MODE_STATUS_3G_UNKNOWN(0x04),
    ADAPTIVE_WORK_MODE_STATUS_3G_NO_SIM_CARD(0x05),
    ADAPTIVE_WORK_MODE_STATUS_3G_LOW_SIGNAL(0x06),
    ADAPTIVE_WORK_MODE_STATUS_3G_DIAL_FAILED(0x07),
    ADAPTIVE_WORK_MODE_STATUS_3G_REG_FAILED(0x08),
    ADAPTIVE_WORK_MODE_STATUS_3G_NO_GSM(0x09),
    ADAPTIVE_WORK_MODE_STATUS_3G_NOT_SUPPORT_GSM(0x0A),
    ADAPTIVE_WORK_MODE_STATUS_WIFI_ERROR(0x0B),
    ADAPTIVE_WORK_MODE_STATUS_CORS_UNKNOWN(0x0C),
    ADAPTIVE_WORK_MODE_STATUS_CORS_SOURCE_LIST_ERROR(0x0D),
    ADAPTIVE_WORK_MODE_STATUS_CORS_LOG_INFO_ERROR(0x0E),
    ADAPTIVE_WORK_MODE_STATUS_CORS_NO_GGA(0x0F),
    ADAPTIVE_WORK_MODE_STATUS_CORS_ACCESS_DENIED(0x10),
    ADAPTIVE_WORK_MODE_STATUS_CORS_NO_INTERNET(0x11),
    ADAPTIVE_WORK_MODE_STATUS_CORS_NO_ERROR_PORT_OR_ADDR(0x12),
    ADAPTIVE_WORK_MODE_STATUS_SERVER_ERROR(0x13),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_EXPIER(0x14),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_UNREG(0x15),
    ADAPTIVE_WORK_MODE_STATUS_APIS_ERROR(0x16),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_NO_SNKEY(0x17),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_FREQUENT_REQUEST(0x18),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_NOT_SUPPORT(0x19),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_EXCEPTION(0x1A),
    ADAPTIVE_WORK_MODE_STATUS_TIMEOUT(0x1B),
    ADAPTIVE_WORK_MODE_STATUS_CHECK_ERR(0x1C),
    ADAPTIVE_WORK_MODE_STATUS_PARAM_ERR(0x1D),
    ADAPTIVE_WORK_MODE_STATUS_BASE_NOT_ONLINE(0x1E),
    ADAPTIVE_WORK_MODE_STATUS_WAITING_FOR_DIFF(0x1F),
    ADAPTIVE_WORK_MODE_STATUS_NO_GPRS(0x20),
    ADAPTIVE_WORK_MODE_STATUS_ROVER_ERROR(0x21),
    ADAPTIVE_WORK_MODE_STATUS_NO_SNKEY(0x22),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_SERVER_TIME_ERROR(0x23),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_MAX_USER(0x24),
    ADAPTIVE_WORK_MODE_STATUS_SWAS_DATASOURCE_ERROR(0x25);


    /**
     * Set only by the constructor, so each constant keeps the code given in its declaration.
     */
    private int mValue;

    EnumAdaptiveWorkModeErrorCode(int val) {
        mValue = val;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Scans values() in order and returns the first constant whose code matches. For example,
     * valueOf(0x1B) returns ADAPTIVE_WORK_MODE_STATUS_TIMEOUT, while valueOf(0x26) or valueOf(-1)
     * finds no match and returns ADAPTIVE_WORK_MODE_UNKNOWN. It overloads the built-in
     * valueOf(String), which looks up a constant by name instead.
     */
    public static EnumAdaptiveWorkModeErrorCode valueOf(int value) {
        for (EnumAdaptiveWorkModeErrorCode s : values()) {
            if (s.getValue() == value) {
                return s;
            }
        }
        return ADAPTIVE_WORK_MODE_UNKNOWN;
    }


}
