package com.cyroto.gnssserver.gnss.data.cornersurvey;

/**
 * 角点测量错误类型. CornerSurveyResult parcels the ordinal, so keep the constant order.
 */
public enum EnumCornerError {
    NONE,
    APP_NO_RIGISTER,
    PARAMS_INIT_EXCEPTION
}
