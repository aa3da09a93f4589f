/*
 * Maps the three survey-to targets to integer codes 1 to 3 and converts codes back.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 *测量数据到，号杆中点、杆基座中心、天线相位中心等------枚举类型
 */
public enum EnumSurveyTo {
	//杆中-天线相位中心
	CHC_MEASURE_HEIGHT_VERTICAL(1),
	//杆斜-天线相位中心
	CHC_MEASURE_HEIGHT_TILT(2),
	//天线-天线相位中心
	CHC_MEASURE_HEIGHT_PHASE_CENTER(3);


	int mValue;

	private EnumSurveyTo(int val) {
		mValue = val;
	}

	public int getValue() {
		return mValue;
	}

	/**
	 * Linear scan over the constants; any code outside 1 to 3 falls back to the vertical target.
	 */
	public static EnumSurveyTo valueOf(int value) {
		for (EnumSurveyTo s : EnumSurveyTo.values()) {
			if (s.getValue() == value) {
				return s;
			}
		}
		return CHC_MEASURE_HEIGHT_VERTICAL;
	}
}
