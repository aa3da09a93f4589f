/*
 * Turns a receiver fix or a tilt-compensated fix into a SurveyPointPositionInfo with the same
 * time, differential age, solve status and precision. It stores the receiver position as raw BLH
 * and derives WGS BLH by removing the antenna height, read from AntennaSettings on each call. A
 * plain fix drops that height straight down, while a tilt fix sends it along the pole direction
 * through PositionMath.
 */
package com.cyroto.gnssserver.position;

import com.cyroto.gnssserver.settings.AntennaSettings;
import com.cyroto.gnssserver.position.model.Attitude;
import com.cyroto.gnssserver.gnss.data.coordinate.SurveyPointPositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.GpsTime;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;

public class PositionConverter {

    public SurveyPointPositionInfo fromPositionInfo(PositionInfo positionInfo) {
        SurveyPointPositionInfo pointPositionInfo = new SurveyPointPositionInfo();

        pointPositionInfo.setGpsTime(positionInfo.getGpsTime());
        pointPositionInfo.setTime(positionInfo.getTime());
        pointPositionInfo.setDiffAge(positionInfo.getDiffAge());
        pointPositionInfo.setSolveStatus(positionInfo.getSatellitePosition().getEnumSolveStatus());
        pointPositionInfo.setSatellitePrecision(positionInfo.getSatellitePrecision());

        // The receiver position is stored as delivered, with no unit conversion, unlike
        // fromTiltInfo.
        pointPositionInfo.getCoorKernal().setRawBlhByValue(positionInfo.getSatellitePosition().getPosition());

        double antennaHeight = AntennaSettings.getInstance().getAntennaHeightToApr();
        // 计算WGS84坐标系
        Position wgPos = new Position();
        Position blh = pointPositionInfo.getCoorKernal().getRawBlh();
        wgPos.setX(blh.getX());
        wgPos.setY(blh.getY());
        // Only the height changes: raw Z 50.0 with antenna height 1.8 gives 48.2, and latitude and
        // longitude are untouched.
        wgPos.setZ(blh.getZ() - antennaHeight);
        pointPositionInfo.getCoorKernal().setWgsBlhByValue(wgPos);

        return pointPositionInfo;
    }

    public SurveyPointPositionInfo fromTiltInfo(NoneMagneticTiltInfo tiltInfo) {

        SurveyPointPositionInfo pointPositionInfo = new SurveyPointPositionInfo();
        // The cast drops the fraction of the second, e.g. 12.7 becomes 12.
        pointPositionInfo.setGpsTime(new GpsTime(tiltInfo.getWeek(), (int) tiltInfo.getSecond()));
        pointPositionInfo.setTime(tiltInfo.getTime());
        pointPositionInfo.setDiffAge(tiltInfo.getDiffAge());
        pointPositionInfo.setSolveStatus(tiltInfo.getSolveStatus());
        pointPositionInfo.setSatellitePrecision(tiltInfo.getSatellitePrecision());
        // Tilt latitude and longitude arrive in degrees and are turned into radians here; height
        // is kept as is.
        pointPositionInfo.getCoorKernal().setRawBlhByValue(new Position(Math.toRadians(tiltInfo.getLatitude()),
                Math.toRadians(tiltInfo.getLontitude()), tiltInfo.getHeight()));
        calculateWgs84(pointPositionInfo, tiltInfo);
        return pointPositionInfo;
    }

    private void calculateWgs84(SurveyPointPositionInfo pointPositionInfo, NoneMagneticTiltInfo tiltInfo) {
        double antennaHeight = AntennaSettings.getInstance().getAntennaHeightToApr();
        // The angles are converted to radians before the rotation; the raw BLH read back here is
        // the one just stored.
        Position position = PositionMath.applyAttitudeOffset(pointPositionInfo.getCoorKernal().getRawBlh(), new Attitude(
                Math.toRadians(tiltInfo.getPitch()),
                Math.toRadians(tiltInfo.getRoll()),
                Math.toRadians(tiltInfo.getHeading())), antennaHeight);
        pointPositionInfo.getCoorKernal().setWgsBlhByValue(position);
    }
}
