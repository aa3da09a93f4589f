/*
 * Hardware data-link modes, each given its own bit from 1 (bit 0) to 128 (bit 7), so several modes
 * can share one int without overlapping.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/** 硬件的数据链工作模式 **/
public enum EnumWorkModeHardwareDatalink {
	//内置电台
	HARDWARE_DATALINK_INLAYRADIOMODE(1),
	//3G网络
	HARDWARE_DATALINK_3GNETMODE(1 << 1),
	//GSM
	HARDWARE_DATALINK_GSMMODE(1 << 2),
	//外置电台
	HARDWARE_DATALINK_OUTLAYRADIOMODE(1 << 3),
	//PDA
	HARDWARE_DATALINK_PDAMODE(1 << 4),
	//Wi-Fi
	HARDWARE_DATALINK_WIFIMODE(1 << 5),
	//以太网
	HARDWARE_DATALINK_ETHERNETMODE(1 << 6),
	//星站网络
	HARDWARE_DATALINK_STARNETWORKMODE(1 << 7);
	
	private int mValue;

	private EnumWorkModeHardwareDatalink(int value) {
		mValue = value;
	}

	public int getValue() {
		return mValue;
	}

	/**
	 * Matches single bit values only; a combined value such as 3 (bits 0 and 1), or 0, returns the
	 * internal-radio mode, the same as 1.
	 */
	public static EnumWorkModeHardwareDatalink valueOf(int value) {
		for (EnumWorkModeHardwareDatalink s : EnumWorkModeHardwareDatalink.values()) {
			if (s.getValue() == value) {
				return s;
			}
		}
		return HARDWARE_DATALINK_INLAYRADIOMODE;
	}
}
