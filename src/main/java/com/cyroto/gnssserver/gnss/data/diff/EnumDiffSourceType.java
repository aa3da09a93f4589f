/*
 * Lists the differential data sources with int codes 0 to 4. valueOf(int) scans the constants for
 * a matching code and falls back to CORS when none matches, so 7 yields DIFF_SOURCE_TYPE_CORS.
 */
package com.cyroto.gnssserver.gnss.data.diff;

public enum EnumDiffSourceType {
    DIFF_SOURCE_TYPE_CORS(0),
    DIFF_SOURCE_TYPE_APIS(1),
    DIFF_SOURCE_TYPE_TCP(2),
    DIFF_SOURCE_TYPE_QX(3),
    DIFF_SOURCE_TYPE_CMCC(4);
    int val;

    EnumDiffSourceType(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    public static EnumDiffSourceType valueOf(int val) {
        for (EnumDiffSourceType r : EnumDiffSourceType.values()) {
            if (r.getValue() == val) {
                return r;
            }
        }
        return EnumDiffSourceType.DIFF_SOURCE_TYPE_CORS;
    }
}
