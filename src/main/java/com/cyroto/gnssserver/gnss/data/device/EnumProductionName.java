package com.cyroto.gnssserver.gnss.data.device;

/**
 * 产品名称, as written in DeviceInfo's production name.
 */
public enum EnumProductionName {
    LT300C("LT300C");

    private final String name;

    EnumProductionName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
