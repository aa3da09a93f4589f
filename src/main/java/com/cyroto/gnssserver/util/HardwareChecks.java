package com.cyroto.gnssserver.util;

/**
 * Quick model checks that DeviceUtil.isCyrotoHardware tries before reading factory data and
 * NvRAM. No model list ships with this code, so each check answers false and the later checks
 * decide.
 */
class HardwareChecks {
    static boolean isFirstModel() {
        return false;
    }

    static boolean isSecondModel() {
        return false;
    }

    static boolean isThirdModel() {
        return false;
    }
}
