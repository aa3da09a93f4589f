/*
 * Software data-link types as bit values 1, 2, 4, 8 and 16, one distinct bit each, with int
 * conversion through getValue and valueOf.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/** 软件的数据链方式 **/
public enum EnumWorkModeSoftwareDatalink {
	//差分网络
	SOFTWARE_DATALINK_NETWORK_NTRIP(1),
	//资源共享
	SOFTWARE_DATALINK_NETWORK_APIS(1 << 1),
	//TCP网络
	SOFTWARE_DATALINK_NETWORK_TCP(1 << 2),
	//通用
	SOFTWARE_DATALINK_GENERAL(1 << 3),
	//坐标服务
	SOFTWARE_DATALINK_SWAS(1 << 4);
	
	private int mValue;

	private EnumWorkModeSoftwareDatalink(int value) {
		mValue = value;
	}

	public int getValue() {
		return mValue;
	}

	/**
	 * Combined or unknown values, for example 6, return the NTRIP entry, the same as 1.
	 */
	public static EnumWorkModeSoftwareDatalink valueOf(int value) {
		for (EnumWorkModeSoftwareDatalink s : EnumWorkModeSoftwareDatalink.values()) {
			if (s.getValue() == value) {
				return s;
			}
		}
		return SOFTWARE_DATALINK_NETWORK_NTRIP;
	}
}
