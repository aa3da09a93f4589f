/*
 * Work-mode progress codes as long values from 90001 upward; most steps come in pairs, such as
 * 90300 CORS_LOGGING_IN and 90301 CORS_LOGIN_SUCCEEDED.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/** 工作模式进度码 **/
public enum EnumWorkModeProgressCode {
	UNKNOWN(0),
	SOURCE_ROVER_WAIT_DIFF_DATA(90001),
	SOURCE_ROVER_RECEIVED_DIFF_DATA(90002),
	SOURCE_BASE_WAIT_DIFF_DATA(90003),
	SOURCE_BASE_SEND_DIFF_DATA(90004),
	IN_RADIO_PARAMETER_SETTING(90050), 
	IN_RADIO_PARAMETER_SETTING_SUCCEEDED(90051),
	NET_DIALING(90150), 
	NET_DIALING_SUCCEEDED(90151), 
	CORS_LOGGING_IN(90300), 
	CORS_LOGIN_SUCCEEDED(90301),
	APIS_LOGGING_IN(90350), 
	APIS_LOGIN_SUCCEEDED(90351), 
	TCP_LOGGING_IN(90400), 
	TCP_LOGIN_SUCCEEDED(90401);
	
	private long mValue;
	private EnumWorkModeProgressCode(long val) {
		mValue = val;
	}

	public long getValue() {
		return mValue;
	}
	
	/**
	 * Codes not listed, such as 90005 or 10100, return UNKNOWN, whose own value is 0.
	 */
	public static EnumWorkModeProgressCode valueOf(long value){
		for(EnumWorkModeProgressCode s : EnumWorkModeProgressCode.values()){
			if(s.getValue() == value)
				return s;
		}
		return UNKNOWN;
	}
}
