/*
 * Tags receiver models that need special handling, each constant carrying an explicit int code
 * from 0 to 9 that valueOf(int) maps back by a linear search over values().
 */
package com.cyroto.gnssserver.gnss.data.device;

/**
 * 机型特殊处理标记; NONE means the model needs no special handling.
 */
public enum EnumSpecialMark {
    NONE(0),
    LT600T_NEW(1),
    LT60H_NEW(2),
    LT700T(3),
    LT700TD(4),
    LT600TD(5),
    LT701(6),
    LT700H(7),
    LT60H(8),
    MODIFY_BAUDRATE(9);

    /**
     * The code is stored apart from the ordinal, so reordering constants keeps the numbers, though
     * here each code equals its ordinal.
     */
    int val;

    EnumSpecialMark(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * Unknown numbers give NONE.
     */
    public static EnumSpecialMark valueOf(int val) {
        for (EnumSpecialMark r : EnumSpecialMark.values()) {
            if (r.getValue() == val) {
                return r;
            }
        }
        return EnumSpecialMark.NONE;
    }
}
