/*
 * Produces simulated receiver output: a position near the given point with small random jitter and
 * precision figures derived from the same jitter, a fixed set of satellites with random signal
 * values, random DOP values, satellite counts and a GGA sentence. Coordinates are in radians. Time
 * fields use the local calendar, GPS time uses the absolute instant, and the GGA time is shifted
 * to UTC. Each call draws fresh values from the shared Random.
 */
package com.cyroto.gnssserver.simulation;

import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.receiver.DopsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSatelliteConstellation;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.cyroto.gnssserver.gnss.data.receiver.GpsTime;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.SatelliteNumber;
import com.cyroto.gnssserver.gnss.data.receiver.SatellitePosition;
import com.cyroto.gnssserver.gnss.data.receiver.SatellitePrecision;
import com.cyroto.gnssserver.gnss.data.receiver.Time;
import com.cyroto.gnssserver.util.MathUtil;
import com.cyroto.gnssserver.util.NumberFormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

@SuppressWarnings("unused")
public class SatelliteDataGenerator {
    private final Random random = new Random();
    /**
     * The initial counts are overwritten on each getSatelliteNumber call, which returns this same
     * object.
     */
    private final SatelliteNumber satelliteNumber = new SatelliteNumber(21, 21);


    private SatelliteInfo createSatellite(int prn, EnumSatelliteConstellation constellation) {
        // Each SNR is a whole number from 0 to 49 plus a random fraction, so it lies in [0, 50);
        // draws 0.37 and 0.25 give 18 + 0.25 = 18.25.
        float snr1 = (int) (random.nextFloat() * 50) + random.nextFloat();
        float snr2 = (int) (random.nextFloat() * 50) + random.nextFloat();
        float snr3 = (int) (random.nextFloat() * 50) + random.nextFloat();
        float snr4 = (int) (random.nextFloat() * 50) + random.nextFloat();
        float snr5 = (int) (random.nextFloat() * 50) + random.nextFloat();
        float snr6 = (int) (random.nextFloat() * 50) + random.nextFloat();
        byte elevation = (byte) (random.nextFloat() * 90);
        int azimuth = (int) (random.nextFloat() * 360);

        int state = 1;
        // The constellation's enum ordinal is sent as dataStatus, so reordering
        // EnumSatelliteConstellation changes the values.
        int dataStatus = constellation.ordinal();
        return
                new SatelliteInfo(
                        snr1, snr2, snr3, snr4, snr5, snr6,
                        (byte) prn, elevation, azimuth, state, dataStatus
                );
    }

    /**
     * @return : UTC时间
     */
    private long getUtcTimeMillis() {
        Calendar cal = Calendar.getInstance();
        // Removing the zone and daylight offsets makes the local-zone formatter print UTC digits;
        // at UTC+8, local 10:00 prints as 02:00.
        int localTimeOffset = cal.get(Calendar.ZONE_OFFSET)
                + cal.get(Calendar.DST_OFFSET);
        cal.add(Calendar.MILLISECOND, -localTimeOffset);
        return cal.getTimeInMillis();
    }

    public PositionInfo generatePosition(double latitude, double longitude, double altitude) {
        Calendar cal = Calendar.getInstance();
        // time
        Time time =
                new Time(cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH),
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        cal.get(Calendar.SECOND)
                );
        // gpsTime
        GpsTime gpsTime = toGpsTime(cal.getTime());
        // deviation
        double r1 = random.nextDouble();
        double r2 = random.nextDouble();
        // r1 and r2 raise latitude and longitude by up to 0.01 arcsecond in radians (r1 = 0.5
        // gives 0.005 / 3600 / 180 × π ≈ 2.4e-8 rad), and r3 adds up to 1 to altitude.
        double r3 = random.nextDouble();
        // position
        Position position = new Position(
                latitude + 0.01 * r1 / 3600 / 180 * Math.PI,
                longitude + 0.01 * r2 / 3600 / 180 * Math.PI,
                altitude + r3
        );
        // satellite position
        SatellitePosition satellitePosition =
                new SatellitePosition(position, EnumSolveStatus.SOLVE_STATUS_SINGLE);
        // precision
        double hacc = Math.hypot(1 + r1, 1 + r2);
        // With r1 = r2 = r3 = 0.5: hacc = hypot(1.5, 1.5) ≈ 2.121, vacc = 1.5, acc = hypot(2.121,
        // 1.5) ≈ 2.598, so larger offsets report worse accuracy.
        double vacc = 1 + r3;
        double acc = Math.hypot(hacc, vacc);
        SatellitePrecision satellitePrecision = new SatellitePrecision(hacc, vacc, 1 + r1, 1 + r2, acc);
        // position info
        return new PositionInfo(time, gpsTime, satellitePosition, satellitePrecision, 0);
    }

    public List<SatelliteInfo> generateSatellites() {
        // Always 41 entries: 9 GPS, 3 GLONASS, 9 CAMPUSE, 7 SBAS, 8 QZSS and 5 Galileo, with PRNs
        // counted from 0 within each group.
        List<SatelliteInfo> list = new ArrayList<>();
        //随机生成
        for (int i = 0; i < 9; i++) {
            list.add(createSatellite(i, EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GPS));
        }
        for (int i = 0; i < 3; i++) {
            list.add(createSatellite(i, EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GLONASS));
        }
        for (int i = 0; i < 9; i++) {
            list.add(createSatellite(i, EnumSatelliteConstellation.SATELLITE_CONSTELLAION_CAMPUSE));
        }
        for (int i = 0; i < 7; i++) {
            list.add(createSatellite(i, EnumSatelliteConstellation.SATELLITE_CONSTELLAION_SBAS));
        }
        for (int i = 0; i < 8; i++) {
            list.add(createSatellite(i, EnumSatelliteConstellation.SATELLITE_CONSTELLAION_QZSS));
        }
        for (int i = 0; i < 5; i++) {
            list.add(createSatellite(i, EnumSatelliteConstellation.SATELLITE_CONSTELLAION_GALILEO));
        }
        return list;
    }

    public SatelliteNumber getSatelliteNumber() {
        // The list is built only to be counted, so both counts are always 41.
        List<SatelliteInfo> list = generateSatellites();
        satelliteNumber.setSatUsedNum(list.size());
        satelliteNumber.setSatNum(list.size());
        return satelliteNumber;
    }

    /**
     * 转换为GPS时间
     */
    private GpsTime toGpsTime(Date d) {
        // GPS epoch 1980-01-06 00:00 UTC in Unix milliseconds; a week is 604800000 ms.
        long deltaTime = d.getTime() - 315964800000L;
        // A delta of 2 × 604800000 + 90500 ms gives week 2 and second 90.5.
        int week = (int) (deltaTime / 604800000L);
        float second = (deltaTime % 604800000L) / 1000f;

        return new GpsTime(week, second);
    }

    public String toGgaSentence(double latitude, double longitude, double altitude) {
        // time
        Date date = new Date(getUtcTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss", Locale.getDefault());

        String timeStr = formatter.format(date) + ".00,";

        // latitude
        double latd = MathUtil.radiansToDdmm(latitude);
        // Zero counts as S (and W for longitude); the magnitude is printed with four decimals.
        String ns = latd > 0 ? "N," : "S,";
        String latStr = NumberFormatUtil.format(Math.abs(latd), 4) + "," + ns;
        // longitude
        double lond = MathUtil.radiansToDdmm(longitude);
        String es = lond > 0 ? "E," : "W,";
        String lonStr = NumberFormatUtil.format(Math.abs(lond), 4) + "," + es;
        // quality
        int quality = 4;
        // These fields, except the altitude, are fixed and do not follow generateDops or the
        // satellite counts.
        String sat = "13";   // satellite number
        String hdop = "0.8"; // hor. dop
        String alt = NumberFormatUtil.format(altitude, 3) + ",M,";
        String sep = "0.000,M,"; // sep
        String ageof = "1.0";
        String refID = "2003";

        String outStr = "$GPGGA,"
                + timeStr
                + latStr
                + lonStr
                + quality + "," + sat + "," + hdop + ","
                + alt
                + sep
                + ageof + "," + refID;
        // check code
        int startIndex = 1;
        // XORs every character after '$' and appends the result as two uppercase hex digits after
        // '*', then CR LF.
        int endIndex = outStr.length();
        byte check = 0;
        for (int i = startIndex; i < endIndex; i++) {
            check ^= (byte) (outStr.charAt(i));
        }
        return
                outStr
                        + String.format("*%02X\r\n", check);
    }

    public DopsInfo generateDops() {
        // Five values, each in [3, 4).
        double r = random.nextDouble();
        double r1 = random.nextDouble();
        double r2 = random.nextDouble();
        double r3 = random.nextDouble();
        double r4 = random.nextDouble();
        return new DopsInfo(3 + r, 3 + r1, 3 + r2, 3 + r3, 3 + r4);
    }

    public int getConstellationCount() {
        // Matches the six constellation groups in generateSatellites.
        return 6;
    }
}
