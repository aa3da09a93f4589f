package com.cyroto.gnssserver.receiver.bridge;

import com.chc.gnss.sdk.CHC_DopData;
import com.chc.gnss.sdk.CHC_GgaData;
import com.chc.gnss.sdk.CHC_ReceiverCallback;
import com.chc.gnss.sdk.CHC_ReceiverRef;
import com.chc.gnss.sdk.CHC_SatelliteData;
import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.GnssInfoEvent;
import com.cyroto.gnssserver.event.receiver.DopsEvent;
import com.cyroto.gnssserver.event.receiver.GgaEvent;
import com.cyroto.gnssserver.event.receiver.PositionEvent;
import com.cyroto.gnssserver.event.receiver.SatelliteDataEvent;
import com.cyroto.gnssserver.event.receiver.UsedSatelliteNumEvent;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.device.EnumDeviceProtocol;
import com.cyroto.gnssserver.gnss.data.receiver.Course;
import com.cyroto.gnssserver.gnss.data.receiver.DopsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSatelliteConstellation;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.cyroto.gnssserver.gnss.data.receiver.GpsTime;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.SatelliteNumber;
import com.cyroto.gnssserver.gnss.data.receiver.SatellitePosition;
import com.cyroto.gnssserver.gnss.data.receiver.SatellitePrecision;
import com.cyroto.gnssserver.gnss.data.receiver.Time;
import com.cyroto.gnssserver.sdk.receiver.log.ReceiverLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds the receiver decoder of the open connection. The bytes the connection receives go in
 * through onDataReceived; what the decoder makes of them goes out on GnssService.BUS as the same
 * events SimulationService posts.
 */
public class ReceiverRefHolder {
    private static final long DAY_MS = 24 * 3600 * 1000L;
    private static final long WEEK_MS = 7 * DAY_MS;
    // 1980-01-06 00:00:00 UTC
    private static final long GPS_EPOCH_MS = 315964800000L;
    private static final long GPS_LEAP_MS = 18 * 1000L;

    private static volatile ReceiverRefHolder instance;

    /**
     * The decoding session of the open connection; null when nothing is decoded (none opened,
     * released, or the simulation).
     */
    private volatile Session session;

    private ReceiverRefHolder() {
    }

    public static ReceiverRefHolder getInstance() {
        if (instance == null) {
            synchronized (ReceiverRefHolder.class) {
                if (instance == null) {
                    instance = new ReceiverRefHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Starts decoding for the device. The decoder reads NMEA: devices of a plain NMEA stream
     * (UNKNOWN, as the device list gives) and the phone's own receiver (LOCAL) are served; the
     * vendor RTK protocols (GNSS_RTK, SMART_RTK) are not, nor a null device, which give false.
     */
    public synchronized boolean initSdk(DeviceInfo deviceInfo) {
        release();
        if (deviceInfo == null) {
            return false;
        }
        EnumDeviceProtocol protocol = deviceInfo.getDevProtocol();
        ReceiverLog.info("ReceiverRefHolder：initSdk " + protocol);
        if (protocol == EnumDeviceProtocol.GNSS_RTK || protocol == EnumDeviceProtocol.SMART_RTK) {
            return false;
        }
        session = new Session();
        return true;
    }

    /**
     * The simulation posts its events itself, so nothing is decoded.
     */
    public synchronized void initDemo() {
        release();
    }

    /**
     * Stops decoding and drops the bytes not decoded yet.
     */
    public synchronized void release() {
        Session old = session;
        session = null;
        if (old != null) {
            old.receiverRef.clear();
        }
    }

    public void onDataReceived(byte[] data) {
        Session current = session;
        if (current == null || data == null) {
            return;
        }
        try {
            current.receiverRef.inputData(data);
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * One decoder and the newest DOPs and satellites it gave. Its results are posted only while it
     * is the holder's session.
     */
    private class Session implements CHC_ReceiverCallback {
        private final CHC_ReceiverRef receiverRef = new CHC_ReceiverRef(this);
        private DopsInfo dopsInfo;
        private int gsaUsedCount = -1;
        private int ggaUsedCount;
        private ArrayList<SatelliteInfo> satellites = new ArrayList<>();

        private boolean isCurrent() {
            return session == this;
        }

        private int getUsedCount() {
            return gsaUsedCount >= 0 ? gsaUsedCount : ggaUsedCount;
        }

        @Override
        public void onGga(CHC_GgaData gga) {
            if (!isCurrent() || !gga.hasPosition()) {
                return;
            }
            ggaUsedCount = gga.getSatellitesUsed();
            long utcMillis = toUtcMillis(gga);
            EnumSolveStatus solveStatus = toSolveStatus(gga.getQuality());

            // Radians, X latitude and Y longitude; Z the ellipsoidal height.
            Position position = new Position(Math.toRadians(gga.getLatitude()),
                    Math.toRadians(gga.getLongitude()),
                    gga.getAltitude() + gga.getGeoidSeparation());
            SatellitePosition satellitePosition = new SatellitePosition(position, solveStatus);

            double hdop = dopsInfo != null ? dopsInfo.getHdop() : gga.getHdop();
            double vdop = dopsInfo != null ? dopsInfo.getVdop() : gga.getHdop();
            // NMEA carries no accuracy in GGA/GSA: estimated as DOP times a typical range error of
            // the solution type.
            double rangeError = toRangeError(solveStatus);
            double hpre = hdop * rangeError;
            double vpre = vdop * rangeError;
            SatellitePrecision satellitePrecision = new SatellitePrecision(hpre, vpre,
                    hpre / Math.sqrt(2), hpre / Math.sqrt(2), Math.hypot(hpre, vpre));

            PositionInfo positionInfo = new PositionInfo(toTime(utcMillis), toGpsTime(utcMillis),
                    satellitePosition, satellitePrecision, gga.getDiffAge());
            GnssService.BUS.post(new PositionEvent(EnumReceiverCmd.RECEIVER_ASW_SET_GNSS_POSDATA,
                    positionInfo, new Course(), 0));

            GnssService.BUS.post(new GgaEvent(EnumReceiverCmd.RECEIVER_ASW_SET_GNSS_GPGGA,
                    gga.getSentence().getBytes()));

            GnssInfo gnssInfo = new GnssInfo();
            gnssInfo.latitude = gga.getLatitude();
            gnssInfo.longitude = gga.getLongitude();
            gnssInfo.altitude = position.getZ();
            gnssInfo.posType = solveStatus.getValue();
            gnssInfo.hRMS = hpre;
            gnssInfo.vRMS = vpre;
            gnssInfo.diffAge = positionInfo.getDiffAge();
            // Epoch milliseconds as a decimal string.
            gnssInfo.time = String.valueOf(utcMillis);
            gnssInfo.hDop = hdop;
            gnssInfo.pDop = dopsInfo != null ? dopsInfo.getPdop() : 0;
            gnssInfo.vDop = dopsInfo != null ? dopsInfo.getVdop() : 0;
            gnssInfo.staUseCount = getUsedCount();
            gnssInfo.staCount = satellites.size();
            gnssInfo.satelliteInfoArrayList = new ArrayList<>(satellites);
            GnssService.BUS.post(new GnssInfoEvent(gnssInfo));
        }

        @Override
        public void onDops(CHC_DopData dops) {
            if (!isCurrent()) {
                return;
            }
            gsaUsedCount = dops.getUsedCount();
            dopsInfo = new DopsInfo(dops.getPdop(), dops.getHdop(), dops.getVdop(), 0, 0);
            GnssService.BUS.post(new DopsEvent(EnumReceiverCmd.RECEIVER_ASW_SET_GNSS_DOPSDATA, dopsInfo));
        }

        @Override
        public void onSatellites(List<CHC_SatelliteData> list) {
            if (!isCurrent()) {
                return;
            }
            ArrayList<SatelliteInfo> infos = new ArrayList<>();
            for (CHC_SatelliteData data : list) {
                infos.add(toSatelliteInfo(data));
            }
            satellites = infos;

            SatelliteNumber satelliteNumber = new SatelliteNumber(0, 0);
            satelliteNumber.setSatUsedNum(getUsedCount());
            satelliteNumber.setSatNum(infos.size());
            GnssService.BUS.post(new UsedSatelliteNumEvent(EnumReceiverCmd.RECEIVER_ASW_GET_GNSS_SATELLITE_USEDNUM, satelliteNumber));

            if (infos.size() > 0) {
                GnssService.BUS.post(new SatelliteDataEvent(EnumReceiverCmd.MRECEIVER_ASW_SET_GNSS_SATELLITEDATA,
                        infos.toArray(new SatelliteInfo[0])));
            }
        }
    }

    private static SatelliteInfo toSatelliteInfo(CHC_SatelliteData data) {
        SatelliteInfo info = new SatelliteInfo();
        info.L1 = data.getSnr();
        info.azimuth = data.getAzimuth();
        info.prn = data.getPrn();
        info.elevation = (byte) data.getElevation();
        info.satType = toConstellation(data.getSystem()).ordinal();
        info.locked = data.isUsed() ? (byte) 1 : (byte) 0;
        return info;
    }

    private static EnumSatelliteConstellation toConstellation(int system) {
        switch (system) {
            case CHC_SatelliteData.SYSTEM_GLONASS:
                return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GLONASS;
            case CHC_SatelliteData.SYSTEM_BEIDOU:
                return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_CAMPUSE;
            case CHC_SatelliteData.SYSTEM_SBAS:
                return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_SBAS;
            case CHC_SatelliteData.SYSTEM_GALILEO:
                return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GALILEO;
            case CHC_SatelliteData.SYSTEM_QZSS:
                return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_QZSS;
            default:
                return EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GPS;
        }
    }

    /**
     * GGA quality to solve status: 1 single, 2 DGNSS, 4 RTK fixed, 5 RTK float, 9 SBAS; the
     * rest (3 PPS, 6 estimated, 7 manual, 8 simulator) count as single.
     */
    private static EnumSolveStatus toSolveStatus(int quality) {
        switch (quality) {
            case 2:
                return EnumSolveStatus.SOLVE_STATUS_RTD;
            case 4:
                return EnumSolveStatus.SOLVE_STATUS_FIX;
            case 5:
                return EnumSolveStatus.SOLVE_STATUS_FLOAT;
            case 9:
                return EnumSolveStatus.SOLVE_STATUS_WAAS;
            default:
                return EnumSolveStatus.SOLVE_STATUS_SINGLE;
        }
    }

    /**
     * Typical one-sigma range error in metres of each solution type.
     */
    private static double toRangeError(EnumSolveStatus status) {
        switch (status) {
            case SOLVE_STATUS_FIX:
                return 0.01;
            case SOLVE_STATUS_FLOAT:
                return 0.2;
            case SOLVE_STATUS_RTD:
            case SOLVE_STATUS_WAAS:
                return 0.5;
            default:
                return 1.5;
        }
    }

    /**
     * The GGA time of day on today's UTC date, moved by a day when that lies more than 12 hours
     * from now (a fix from just before or after midnight). Now when GGA has no time.
     */
    private static long toUtcMillis(CHC_GgaData gga) {
        long now = System.currentTimeMillis();
        if (gga.getHour() < 0 || gga.getMinute() < 0 || gga.getSecond() < 0) {
            return now;
        }
        long millis = now - now % DAY_MS
                + (gga.getHour() * 3600L + gga.getMinute() * 60L) * 1000L
                + Math.round(gga.getSecond() * 1000);
        if (millis - now > DAY_MS / 2) {
            millis -= DAY_MS;
        } else if (now - millis > DAY_MS / 2) {
            millis += DAY_MS;
        }
        return millis;
    }

    /**
     * Clock values in the default time zone, as SimulationService fills Time.
     */
    private static Time toTime(long utcMillis) {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.setTimeInMillis(utcMillis);
        return new Time(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND));
    }

    /**
     * GPS week and second of week; GPS time runs 18 s ahead of UTC.
     */
    private static GpsTime toGpsTime(long utcMillis) {
        long gpsMillis = utcMillis - GPS_EPOCH_MS + GPS_LEAP_MS;
        return new GpsTime((int) (gpsMillis / WEEK_MS), (gpsMillis % WEEK_MS) / 1000f);
    }
}
