/*
 * Serves corner-point calculations to binder clients as a lazily created singleton.
 * calcCornerPoint builds CornerMeasureParams from the supplied points. It passes the point count,
 * the latitude, longitude and height arrays and the tilt parameters to
 * CornerMeasure.TiltMeasurement. It then wraps the returned coordinates and geometry factor in a
 * CornerSurveyResult. Failures before the calculation come back as a result carrying an
 * EnumCornerError instead of an exception.
 */
package com.cyroto.gnssserver.cornersurvey;

import android.os.IBinder;

import com.cyroto.cornermeasure.CornerMeasure;
import com.cyroto.cornermeasure.Result;
import com.cyroto.gnssserver.ICornerSurvey;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.exception.InitException;
import com.cyroto.gnssserver.gnss.data.cornersurvey.CornerPoint;
import com.cyroto.gnssserver.gnss.data.cornersurvey.CornerSurveyResult;
import com.cyroto.gnssserver.gnss.data.cornersurvey.EnumCornerError;
import com.cyroto.gnssserver.gnss.data.receiver.Position;

import java.util.List;

public class CornerSurveyService extends ICornerSurvey.Stub {
    private static CornerSurveyService instance;

    public static CornerSurveyService getInstance() {
        // The outer null check skips locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CornerSurveyService.class) {
                if (instance == null) {
                    instance = new CornerSurveyService();
                }
            }
        }
        return instance;
    }

    private CornerSurveyService() {

    }

    @Override
    public IBinder asBinder() {
        return getInstance();
    }

    @Override
    public CornerSurveyResult calcCornerPoint(List<CornerPoint> list, double tar) {
        if (!isRegistered()){
            return new CornerSurveyResult().setEnumCornerError(EnumCornerError.APP_NO_RIGISTER);
        }

        CornerMeasureParams params;
        try {
            params = new CornerMeasureParams(list, tar);
        } catch (InitException e) {
            LogWrapper.printException(e);
            return new CornerSurveyResult().setEnumCornerError(EnumCornerError.PARAMS_INIT_EXCEPTION);
        }

        Result cornerResult = CornerMeasure.TiltMeasurement(
                params.getPointCount(),
                params.getLatitudes(),
                params.getLongitudes(),
                params.getHeights(),
                params.getTiltParams()
        );

        Position position = new Position(cornerResult.getB(), cornerResult.getL(), cornerResult.getH());
        // tar is added only to the Z value of the position built from the result, after the
        // calculation; for example a Z of 35.2 with tar 1.8 gives 37.0.
        position.setZ(position.getZ() + tar);
        return new CornerSurveyResult(cornerResult.getGeometryFactor(), position);
    }

    // The registration check always passes.
    private boolean isRegistered() {
        return true;
    }
}
