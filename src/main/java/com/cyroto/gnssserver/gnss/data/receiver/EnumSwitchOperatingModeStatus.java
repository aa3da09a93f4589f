/*
 * Integer codes 0 to 4 for the stages of an operating-mode switch, converted to and from int with
 * getValue and valueOf.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/** 切换工作模式的状态枚举类型 **/
public enum EnumSwitchOperatingModeStatus {
	
	//开始  
	SWITCH_OPERATING_MODE_STATUS_START(0),
	//进行中
	SWITCH_OPERATING_MODE_STATUS_DOING(1),
	//成功
	SWITCH_OPERATING_MODE_STATUS_SUCCESS(2),
	//失败
	SWITCH_OPERATING_MODE_STATUS_FAILURE(3),
	//结束
	SWITCH_OPERATING_MODE_STATUS_END(4);
	
	private int mValue;
	private EnumSwitchOperatingModeStatus(int value) {
		mValue = value;
	}
	
	public int getValue(){
		return mValue;
	}

	/**
	 * Unknown codes such as 5 or -1 return the start stage, the same result as code 0.
	 */
	public static EnumSwitchOperatingModeStatus valueOf(int value){
		for(EnumSwitchOperatingModeStatus s : EnumSwitchOperatingModeStatus.values()){
			if(s.getValue() == value){
				return s;
			}
		}
		return SWITCH_OPERATING_MODE_STATUS_START;
	}
}
