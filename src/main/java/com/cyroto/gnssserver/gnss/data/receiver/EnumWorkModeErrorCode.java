/*
 * Work-mode error codes held as long values and grouped in numeric bands by prefix: 0 to 14 for
 * SOURCE, the 100s for IN_RADIO, the 200s for OUT_RADIO, the 300s for NET, and the 10100, 10200
 * and 10300 blocks for CORS, APIS and TCP. getValue gives the code and valueOf turns a received
 * code back into a constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/** 工作模式错误码 **/
public enum EnumWorkModeErrorCode {
	UN_KNOWN(0),

	SOURCE_BOARD_HARDWARE_EXCEPTION(1),
	SOURCE_NO_STAR_SEARCH(2),
	SOURCE_FEW_SATELLITES(3),
	SOURCE_DEVICE_INNER_ERROR(4),
	SOURCE_BASE_DIFF_FORMAT_NOT_SUPPORT(5),
	SOURCE_NOT_SUPPORT_PPP(6),
	SOURCE_LARGE_COORDINATE_DEVIATION(11),
	SOURCE_LOCAL_BASE_SEND_DIFF_TIMEOUT(12),
	SOURCE_REMOTE_BASE_SEND_DIFF_TIMEOUT(13),
	SOURCE_REMOTE_BASE_EXPIRE(14),

	IN_RADIO_UN_KNOWN_ERROR(100),
	IN_RADIO_PARAMETER_SETTING_ERROR(101),
	IN_RADIO_OPEN_ERROR(102),
	IN_RADIO_NOT_SUPPORT(103),
	IN_RADIO_NOT_SUPPORT_SEND(104),
	IN_RADIO_RECEIVED_DIFF_TIMEOUT(111),

	OUT_RADIO_UN_KNOWN_ERROR(200),
	OUT_RADIO_PARAMETER_SETTING_ERROR(201),
	OUT_RADIO_OPEN_ERROR(202),

	NET_3G_UN_KNOWN_ERROR(300),
	NET_3G_NO_SIM_CARD(301),
	NET_3G_LOW_SIGNAL(302),
	NET_3G_DIAL_FAILED(303),
	NET_3G_REG_FAILED(304),
	NET_NO_GSM(305),
	NET_NOT_SUPPORT_GSM(306),
	NET_NOT_SUPPORT(307),
	NET_HARDWARE_ERROR(308),

	CORS_UN_KNOWN_ERROR(10100),
	CORS_SOURCE_LIST_ERROR(10101),
	CORS_LOG_INFO_ERROR(10102),
	CORS_NO_GGA(10103),
	CORS_ACCESS_DENIED(10104),
	CORS_NO_INTERNET(10105),
	CORS_ERROR_PORT_OR_ADDR(10106),
	CORS_SERVER_ERROR(10107),
	CORS_SWAS_EXPIER(10108),
	CORS_SWAS_UNREG(10109),
	CORS_RECEIVED_DIFF_TIMEOUT(10110),
	CORS_TOO_MANY_FAILURES(10111),

	APIS_UN_KNOW_ERROR(10200),
	APIS_NO_INTERNET(10201),
	APIS_ERROR_PORT_OR_ADDR(10202),
	APIS_ACCESS_DENIED(10203),
	APIS_NO_DIFF(10204), 
	APIS_RECEIVED_DIFF_TIMEOUT(10205),

	TCP_UN_KNOW_ERROR(10300),
	TCP_NO_INTERNET(10301),
	TCP_ERROR_PORT_OR_ADDR(10302),
	TCP_ACCESS_DENIED(10303); 
	
	/**
	 * Kept as long, matching the long parameter of valueOf; every listed code would also fit an
	 * int.
	 */
	private long mValue;
	private EnumWorkModeErrorCode(long val) {
		mValue = val;
	}

	public long getValue() {
		return mValue;
	}
	
	/**
	 * Exact-match scan; gaps inside the bands, such as 7 to 10 or 10112, return UN_KNOWN, the same
	 * constant as code 0.
	 */
	public static EnumWorkModeErrorCode valueOf(long value){
		for(EnumWorkModeErrorCode s : EnumWorkModeErrorCode.values()){
			if(s.getValue() == value)
				return s;
		}
		return UN_KNOWN;
	}
}
