/*
 * Feeds NMEA text into ReceiverRefHolder.onDataReceived, the way a connection delivers bytes. It
 * checks the events posted on GnssService.BUS: DOP, used satellite count, satellite data,
 * position, raw GGA and the combined GnssInfo. Events subscribes to Object, so tests can pick
 * events by type and also see that nothing was posted. setUp registers the subscriber and
 * initialises the holder with a default DeviceInfo before any feed. tearDown releases the holder
 * singleton and unregisters, so no state carries into the next test.
 */
package com.cyroto.gnssserver.receiver.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.event.GnssInfoEvent;
import com.cyroto.gnssserver.event.receiver.DopsEvent;
import com.cyroto.gnssserver.event.receiver.GgaEvent;
import com.cyroto.gnssserver.event.receiver.PositionEvent;
import com.cyroto.gnssserver.event.receiver.SatelliteDataEvent;
import com.cyroto.gnssserver.event.receiver.UsedSatelliteNumEvent;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.device.DeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSolveStatus;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The decoder's rules, from the bytes a connection delivers to the events on GnssService.BUS.
 */
@RunWith(RobolectricTestRunner.class)
public class NmeaDecodingTest {
    /**
     * 3016.7800 N is 30 + 16.78/60 = 30.279666… degrees. 12009.5100 E is 120 + 9.51/60 = 120.1585.
     * Quality is 1, antenna altitude 15.30 m and geoid separation 6.9 m.
     */
    static final String GGA = "$GPGGA,080000.00,3016.7800,N,12009.5100,E,1,08,0.9,15.30,M,6.9,M,,*58";

    public static class Events {
        final List<Object> all = new ArrayList<>();

        /**
         * With EventBus event inheritance, a subscriber to Object receives every posted event, in
         * posting order.
         */
        @Subscribe
        public void on(Object event) {
            all.add(event);
        }

        <T> List<T> of(Class<T> type) {
            List<T> list = new ArrayList<>();
            for (Object o : all) {
                if (type.isInstance(o)) {
                    list.add(type.cast(o));
                }
            }
            return list;
        }
    }

    final Events events = new Events();
    final ReceiverRefHolder holder = ReceiverRefHolder.getInstance();

    @Before
    public void setUp() {
        GnssService.BUS.register(events);
        assertTrue(holder.initSdk(new DeviceInfo()));
    }

    @After
    public void tearDown() {
        holder.release();
        GnssService.BUS.unregister(events);
    }

    void feed(String... sentences) {
        for (String s : sentences) {
            // Each sentence gets CRLF appended and arrives as its own onDataReceived call.
            holder.onDataReceived((s + "\r\n").getBytes());
        }
    }

    /**
     * Builds a sentence whose checksum is the XOR of every character between $ and *, as two
     * uppercase hex digits. Example: body "A" gives "$A*41", since 'A' is 0x41.
     */
    static String nmea(String body) {
        int sum = 0;
        for (char c : body.toCharArray()) {
            sum ^= c;
        }
        return String.format("$%s*%02X", body, sum);
    }

    @Test
    public void epochBecomesTheBusEventsAndAGnssInfo() {
        // The GSA lists 8 satellites with PDOP 1.6, HDOP 0.9 and VDOP 1.3. The two GSV messages
        // carry 4 satellites each, 8 in all. GGA is sent last.
        feed("$GPGSA,A,3,02,05,12,15,18,21,25,29,,,,,1.6,0.9,1.3*38",
                "$GPGSV,2,1,08,02,45,120,42,05,30,060,38,12,70,300,45,15,12,200,30*7F",
                "$GPGSV,2,2,08,18,55,010,44,21,20,250,35,25,65,170,47,29,33,330,40*77", GGA);
        DopsEvent dops = events.of(DopsEvent.class).get(0);
        assertEquals(1.6, dops.getDopsInfo().getPdop(), 1e-9);
        assertEquals(8, events.of(UsedSatelliteNumEvent.class).get(0).getSatelliteNumber().getSatUsedNum());
        assertEquals(8, events.of(SatelliteDataEvent.class).get(0).getSatellites().length);
        PositionEvent position = events.of(PositionEvent.class).get(0);
        // getX holds the latitude in radians: toRadians of 30.279666….
        assertEquals(Math.toRadians(30.27966666666667),
                position.getPositionInfo().getSatellitePosition().getPosition().getX(), 1e-12);
        // GgaEvent carries the raw bytes, including the CRLF that feed added.
        assertArrayEquals((GGA + "\r\n").getBytes(), events.of(GgaEvent.class).get(0).getGga());

        GnssInfo info = events.of(GnssInfoEvent.class).get(0).getGnssInfo();
        assertEquals(30.27966666666667, info.latitude, 1e-12);
        assertEquals(120.1585, info.longitude, 1e-12);
        // Altitude is antenna altitude plus geoid separation: 15.30 + 6.9 = 22.2 m.
        assertEquals(15.30 + 6.9, info.altitude, 1e-9);
        assertEquals(EnumSolveStatus.SOLVE_STATUS_SINGLE.getValue(), info.posType);
        assertEquals(8, info.staUseCount);
        assertEquals(8, info.staCount);
        assertEquals(1.6, info.pDop, 1e-9);
        assertEquals(0.9, info.hDop, 1e-9);
        // time is in milliseconds. Taken modulo one day it must be 080000.00 UTC, which is 8 ×
        // 3600 × 1000 = 28,800,000.
        assertEquals(8 * 3600 * 1000L, Long.parseLong(info.time) % (24 * 3600 * 1000L));
    }

    @Test
    public void ggaQualityFourIsAnRtkFix() {
        // Quality field 4. nmea() supplies a matching checksum for the built sentence.
        feed(nmea("GPGGA,080000.00,3016.7800,N,12009.5100,E,4,12,0.8,15.30,M,6.9,M,1.0,0001"));
        assertEquals(EnumSolveStatus.SOLVE_STATUS_FIX.getValue(),
                events.of(GnssInfoEvent.class).get(0).getGnssInfo().posType);
    }

    @Test
    public void initSdkRefusesWhatItCannotDecode() {
        // Gson sets mDevProtocol by field name, giving a DeviceInfo with protocol GNSS_RTK.
        DeviceInfo rtk = new Gson().fromJson("{\"mDevProtocol\":\"GNSS_RTK\"}", DeviceInfo.class);
        assertFalse(holder.initSdk(rtk));
        assertFalse(holder.initSdk(null));
        feed(GGA);
        // setUp's initSdk succeeded, yet after these two refusals a valid GGA posts nothing.
        assertTrue(events.all.isEmpty());
    }
}
