/*
 * Stand-in for the receiver SDK package com.chc.gnss.sdk, which is not served by any registry.
 * Written for this project: it only decodes the NMEA sentences a receiver streams.
 */
package com.chc.gnss.sdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Decodes the NMEA a receiver streams: GGA, GSA and GSV. Bytes may come in pieces of any size;
 * a sentence is decoded once the two digits of its checksum arrive (the phone's NMEA messages come
 * without CR LF), or its CR or LF. Sentences with a missing or wrong checksum are dropped. Consecutive GSA sentences (one per constellation) form one run, as do consecutive GSV
 * sentences; a run is handed on when a sentence of another type arrives, or when a GSA of the
 * same constellation or the first GSV message of the same group starts the next run.
 */
public class CHC_ReceiverRef {
    /**
     * Longer than any NMEA sentence; a longer line is binary data and is dropped.
     */
    private static final int MAX_LINE = 1024;

    private final CHC_ReceiverCallback callback;
    private final StringBuilder line = new StringBuilder();
    private boolean inSentence = false;

    // GSA run
    private final Set<String> gsaKeys = new HashSet<>();
    private final Set<Integer> gsaUsed = new HashSet<>();
    private double pdop;
    private double hdop;
    private double vdop;
    // Satellites the last complete GSA run lists as used
    private Set<Integer> lastUsed = new HashSet<>();

    // GSV run
    private final Set<String> gsvKeys = new HashSet<>();
    private final LinkedHashMap<Integer, Sat> gsvSats = new LinkedHashMap<>();

    public CHC_ReceiverRef(CHC_ReceiverCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes the next bytes of the stream. Results go to the callback on this thread.
     */
    public synchronized void inputData(byte[] data) {
        if (data == null) {
            return;
        }
        for (byte b : data) {
            char c = (char) (b & 0xFF);
            if (c == '$') {
                line.setLength(0);
                line.append(c);
                inSentence = true;
            } else if (c == '\r' || c == '\n') {
                if (inSentence) {
                    decodeLine(line.toString());
                }
                line.setLength(0);
                inSentence = false;
            } else if (inSentence) {
                if (line.length() >= MAX_LINE) {
                    line.setLength(0);
                    inSentence = false;
                } else {
                    line.append(c);
                    if (line.length() > 3 && line.charAt(line.length() - 3) == '*') {
                        decodeLine(line.toString());
                        line.setLength(0);
                        inSentence = false;
                    }
                }
            }
        }
    }

    /**
     * Drops buffered bytes and unfinished runs.
     */
    public synchronized void clear() {
        line.setLength(0);
        inSentence = false;
        gsaKeys.clear();
        gsaUsed.clear();
        lastUsed = new HashSet<>();
        gsvKeys.clear();
        gsvSats.clear();
    }

    private void decodeLine(String s) {
        int star = s.lastIndexOf('*');
        if (star < 0 || star + 3 != s.length()) {
            return;
        }
        int sum;
        try {
            sum = Integer.parseInt(s.substring(star + 1), 16);
        } catch (NumberFormatException e) {
            return;
        }
        int check = 0;
        for (int i = 1; i < star; i++) {
            check ^= s.charAt(i);
        }
        if (check != sum) {
            return;
        }
        String[] f = s.substring(1, star).split(",", -1);
        String address = f[0];
        String type = "";
        String talker = "";
        if (address.length() == 5 && address.charAt(0) != 'P') {
            talker = address.substring(0, 2);
            type = address.substring(2);
        }
        if (!"GSA".equals(type)) {
            flushGsa();
        }
        if (!"GSV".equals(type)) {
            flushGsv();
        }
        switch (type) {
            case "GGA":
                decodeGga(s + "\r\n", f);
                break;
            case "GSA":
                decodeGsa(talker, f);
                break;
            case "GSV":
                decodeGsv(talker, f);
                break;
            default:
                break;
        }
    }

    // $--GGA,hhmmss.ss,ddmm.mm,N,dddmm.mm,E,q,nn,hdop,alt,M,sep,M,age,station
    private void decodeGga(String sentence, String[] f) {
        String time = field(f, 1);
        int hour = -1;
        int minute = -1;
        double second = -1;
        if (time.length() >= 6) {
            hour = toInt(time.substring(0, 2), -1);
            minute = toInt(time.substring(2, 4), -1);
            second = toDouble(time.substring(4), -1);
        }
        double latitude = toDegrees(field(f, 2));
        double longitude = toDegrees(field(f, 4));
        int quality = toInt(field(f, 6), 0);
        boolean position = quality > 0 && !Double.isNaN(latitude) && !Double.isNaN(longitude);
        if (position) {
            if ("S".equals(field(f, 3))) {
                latitude = -latitude;
            }
            if ("W".equals(field(f, 5))) {
                longitude = -longitude;
            }
        } else {
            latitude = 0;
            longitude = 0;
        }
        callback.onGga(new CHC_GgaData(sentence, position, hour, minute, second, latitude, longitude,
                quality, toInt(field(f, 7), 0), toDouble(field(f, 8), 0), toDouble(field(f, 9), 0),
                toDouble(field(f, 11), 0), toDouble(field(f, 13), 0)));
    }

    // $--GSA,mode,fix,prn x 12,pdop,hdop,vdop[,system]
    private void decodeGsa(String talker, String[] f) {
        int systemId = toInt(field(f, 18), 0);
        String key = talker + systemId;
        if (gsaKeys.contains(key)) {
            flushGsa();
        }
        gsaKeys.add(key);
        for (int i = 3; i <= 14; i++) {
            int prn = toInt(field(f, i), 0);
            if (prn > 0) {
                gsaUsed.add(satKey(talker, systemId, prn));
            }
        }
        pdop = toDouble(field(f, 15), 0);
        hdop = toDouble(field(f, 16), 0);
        vdop = toDouble(field(f, 17), 0);
    }

    // $--GSV,total,number,inView{,prn,elevation,azimuth,snr}[,signal]
    private void decodeGsv(String talker, String[] f) {
        int rest = f.length - 4;
        if (rest < 0) {
            return;
        }
        String key = talker + (rest % 4 == 1 ? f[f.length - 1] : "");
        if (toInt(field(f, 2), 0) == 1 && gsvKeys.contains(key)) {
            flushGsv();
        }
        gsvKeys.add(key);
        for (int i = 0; i < rest / 4; i++) {
            int base = 4 + 4 * i;
            int prn = toInt(f[base], 0);
            if (prn <= 0) {
                continue;
            }
            int satKey = satKey(talker, 0, prn);
            float snr = (float) toDouble(f[base + 3], 0);
            Sat sat = gsvSats.get(satKey);
            if (sat != null) {
                // The same satellite on another signal: keep the first signal's SNR if it has one.
                if (sat.snr == 0) {
                    sat.snr = snr;
                }
                continue;
            }
            sat = new Sat();
            sat.key = satKey;
            sat.elevation = toInt(f[base + 1], 0);
            sat.azimuth = toInt(f[base + 2], 0);
            sat.snr = snr;
            gsvSats.put(satKey, sat);
        }
    }

    private void flushGsa() {
        if (gsaKeys.isEmpty()) {
            return;
        }
        lastUsed = new HashSet<>(gsaUsed);
        CHC_DopData dops = new CHC_DopData(pdop, hdop, vdop, gsaUsed.size());
        gsaKeys.clear();
        gsaUsed.clear();
        callback.onDops(dops);
    }

    private void flushGsv() {
        if (gsvKeys.isEmpty()) {
            return;
        }
        List<CHC_SatelliteData> list = new ArrayList<>();
        for (Sat sat : gsvSats.values()) {
            list.add(new CHC_SatelliteData(sat.key / 1000, sat.key % 1000, sat.elevation, sat.azimuth,
                    sat.snr, lastUsed.contains(sat.key)));
        }
        gsvKeys.clear();
        gsvSats.clear();
        callback.onSatellites(list);
    }

    /**
     * system * 1000 + PRN within the system. NMEA 4.10 system ids (1 GPS, 2 GLONASS, 3 Galileo,
     * 4 BeiDou, 5 QZSS) or the talker give the system; GP, GN and other talkers use the NMEA
     * number ranges (33-64 SBAS, 65-96 GLONASS, 193-200 QZSS, 201-263 BeiDou, 301-336 Galileo).
     */
    private static int satKey(String talker, int systemId, int prn) {
        int system;
        switch (systemId) {
            case 1:
                system = CHC_SatelliteData.SYSTEM_GPS;
                break;
            case 2:
                system = CHC_SatelliteData.SYSTEM_GLONASS;
                break;
            case 3:
                system = CHC_SatelliteData.SYSTEM_GALILEO;
                break;
            case 4:
                system = CHC_SatelliteData.SYSTEM_BEIDOU;
                break;
            case 5:
                system = CHC_SatelliteData.SYSTEM_QZSS;
                break;
            default:
                system = systemOf(talker);
                break;
        }
        switch (system) {
            case CHC_SatelliteData.SYSTEM_GLONASS:
                return key(system, prn > 64 ? prn - 64 : prn);
            case CHC_SatelliteData.SYSTEM_GALILEO:
                return key(system, prn > 300 ? prn - 300 : prn);
            case CHC_SatelliteData.SYSTEM_BEIDOU:
                return key(system, prn > 400 ? prn - 400 : prn > 200 ? prn - 200 : prn > 140 ? prn - 140 : prn);
            case CHC_SatelliteData.SYSTEM_QZSS:
                return key(system, prn > 192 ? prn - 192 : prn);
            default:
                break;
        }
        if (prn >= 33 && prn <= 64) {
            return key(CHC_SatelliteData.SYSTEM_SBAS, prn + 87);
        }
        if (prn >= 65 && prn <= 96) {
            return key(CHC_SatelliteData.SYSTEM_GLONASS, prn - 64);
        }
        if (prn >= 193 && prn <= 200) {
            return key(CHC_SatelliteData.SYSTEM_QZSS, prn - 192);
        }
        if (prn >= 201 && prn <= 263) {
            return key(CHC_SatelliteData.SYSTEM_BEIDOU, prn - 200);
        }
        if (prn >= 301 && prn <= 336) {
            return key(CHC_SatelliteData.SYSTEM_GALILEO, prn - 300);
        }
        return key(CHC_SatelliteData.SYSTEM_GPS, prn);
    }

    private static int systemOf(String talker) {
        switch (talker) {
            case "GL":
                return CHC_SatelliteData.SYSTEM_GLONASS;
            case "GA":
                return CHC_SatelliteData.SYSTEM_GALILEO;
            case "GB":
            case "BD":
                return CHC_SatelliteData.SYSTEM_BEIDOU;
            case "GQ":
                return CHC_SatelliteData.SYSTEM_QZSS;
            default:
                // GP, GN and the rest: by number range
                return CHC_SatelliteData.SYSTEM_GPS;
        }
    }

    private static int key(int system, int prn) {
        return system * 1000 + prn;
    }

    /**
     * ddmm.mmmm or dddmm.mmmm to degrees; NaN when empty.
     */
    private static double toDegrees(String value) {
        double v = toDouble(value, Double.NaN);
        if (Double.isNaN(v)) {
            return v;
        }
        double degrees = Math.floor(v / 100);
        return degrees + (v - degrees * 100) / 60;
    }

    private static String field(String[] f, int index) {
        return index < f.length ? f[index].trim() : "";
    }

    private static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double toDouble(String value, double fallback) {
        if (value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static class Sat {
        int key;
        int elevation;
        int azimuth;
        float snr;
    }
}
