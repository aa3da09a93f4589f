package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 解状态
 * 
 * <ul>
 * <li>
 * SOLVE_STATUS_SINGLE 到 SOLVE_STATUS_FIX 之间的状态为有效状态<br>
 * </ul>
 **/
public enum EnumSolveStatus {
	SOLVE_STATUS_NONE(0), // 无解
	SOLVE_STATUS_BASE_RIGHT(1), // 有正确的基准站信息
	SOLVE_STATUS_BASE_WRONG(2), // 得到的基准站信息错误
	SOLVE_STATUS_SEARCH_SAT(3), // 搜索卫星
	SOLVE_STATUS_SINGLE(4), // 单点
	SOLVE_STATUS_RTD(5), // 伪距差分
	SOLVE_STATUS_FLOAT(6), // Float
	SOLVE_STATUS_WAAS(7), // WAAS/SBAS定位
	SOLVE_STATUS_WIDE(8), // 宽巷解fix
	SOLVE_STATUS_COS(9), // 顾及宽巷的连续解
	SOLVE_STATUS_DIFF(10), // 差分定位
	SOLVE_STATUS_FIX(11), // Fix解，固定解
	SOLVE_STATUS_STAR_TIMEOUT(12), //5星请求超时
	SOLVE_STATUS_STAR_OUTAREA(13), //超出5星业务范围
	SOLVE_STATUS_STAR_SERVER_ERR(14), //服务端异常
	SOLVE_STATUS_STAR_SINGLE_2D(15), //2D
	SOLVE_STATUS_REQUEST_STAR(16);		//五星请求中
	
	
	int val;

	EnumSolveStatus(int val) {
		this.val = val;
	}

	public int getValue() {
		return val;
	}

	/**
	 * Looks up by wire code. Any unlisted code, e.g. 17 or -1, maps to SOLVE_STATUS_NONE instead
	 * of throwing.
	 */
	public static EnumSolveStatus valueOf(int value) {
		for (EnumSolveStatus s : EnumSolveStatus.values()) {
			if (s.getValue() == value) {
				return s;
			}
		}
		return SOLVE_STATUS_NONE;
	}
	
	/**
	 * 是否处于单点到固定解之间的有效状态
	 * @return 有效返回 true
	 */
	public boolean isValid(){
		// The range is inclusive, 4 to 11, so WAAS, wide-lane, COS and DIFF count as valid. The
		// star-service states 12 to 16, including the 2D single state, do not. Giving a constant a
		// code inside 4 to 11 changes this result.
		return getValue() >= SOLVE_STATUS_SINGLE.val && getValue() <= SOLVE_STATUS_FIX.val;
	}
}
