/*
 * Lists the kinds of correction-data source, each with a fixed integer code, and converts from
 * those codes and to the EnumDiffSourceType of the gnss data package.
 */
package com.cyroto.gnssserver.data;

import com.cyroto.gnssserver.gnss.data.diff.EnumDiffSourceType;

/**
 * 差分来源
 */
public enum DiffSourceType {
    //差分来源类型: CORS 网络
    DIFF_SOURCE_TYPE_CORS(0),
    //差分来源类型: 第三方 APIs 接口
    DIFF_SOURCE_TYPE_APIS(1),
    //差分来源类型: TCP
    DIFF_SOURCE_TYPE_TCP(2),
    //差分来源类型: 千寻差分
    DIFF_SOURCE_TYPE_QX(3),
    //差分来源类型: 移动
    DIFF_SOURCE_TYPE_CMCC(4);

    int value;

    DiffSourceType(int v) {
        this.value = v;
    }

    public int getValue() {
        return value;
    }

    /**
     * Searches the constants one by one; any unmatched code falls back to CORS, so fromValue(9)
     * gives DIFF_SOURCE_TYPE_CORS rather than an error.
     */
    public static DiffSourceType fromValue(int value) {
        for (DiffSourceType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return DIFF_SOURCE_TYPE_CORS;
    }

    /**
     * Maps each constant to the one with the same name; a null argument makes the switch throw
     * NullPointerException.
     */
    public static EnumDiffSourceType toEnumDiffSourceType(DiffSourceType type) {
        switch (type) {
            case DIFF_SOURCE_TYPE_CORS: return EnumDiffSourceType.DIFF_SOURCE_TYPE_CORS;
            case DIFF_SOURCE_TYPE_APIS: return EnumDiffSourceType.DIFF_SOURCE_TYPE_APIS;
            case DIFF_SOURCE_TYPE_TCP: return EnumDiffSourceType.DIFF_SOURCE_TYPE_TCP;
            case DIFF_SOURCE_TYPE_QX: return EnumDiffSourceType.DIFF_SOURCE_TYPE_QX;
            case DIFF_SOURCE_TYPE_CMCC: return EnumDiffSourceType.DIFF_SOURCE_TYPE_CMCC;
            default: return EnumDiffSourceType.DIFF_SOURCE_TYPE_CORS;
        }
    }
}
