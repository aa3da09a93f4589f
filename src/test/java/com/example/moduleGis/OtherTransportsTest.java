/*
 * Checks two more ways a fix reaches the client besides Bluetooth. In the first, NMEA is fed to
 * the phone's shadowed LocationManager after connByLocalGps. In the second, NMEA is served over
 * loopback TCP after connByWifi. setUp builds the GnssService, binds to it, registers a
 * GnssListener for "gps" updates and hands the service's receiver manager to the shared proxy.
 * Each test then waits in awaitFix for a sticky GnssInfo on the default EventBus. Both streams
 * replay sydney.nmea, so both tests expect the same fix.
 */
package com.example.moduleGis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.IGnssServiceBinder;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;
import com.example.moduleGis.gnsstest.GnssListener;
import com.example.moduleGis.gnsstest.ReceiverConnectProxy;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * The phone's GPS and the Wi-Fi receiver give GnssInfo from NMEA, as a client of the bound
 * service connects them through ReceiverConnectProxy.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherTransportsTest {
    final Application application = RuntimeEnvironment.getApplication();
    final ReceiverConnectProxy proxy = ReceiverConnectProxy.getInstance();

    @Before
    public void setUp() throws Exception {
        // awaitFix stops at the first sticky GnssInfo, so one left over from an earlier test would
        // satisfy it before this test's stream gives anything.
        EventBus.getDefault().removeAllStickyEvents();
        GnssToolApp.getInstance().initContext(application);
        Intent intent = new Intent(application, GnssService.class);
        GnssService service = Robolectric.buildService(GnssService.class, intent).create().get();
        IGnssServiceBinder binder = IGnssServiceBinder.Stub.asInterface(service.onBind(intent));
        binder.requestLocationUpdates("gps", 0, 0, new GnssListener());
        proxy.initManager(IReceiverConnectManager.Stub.asInterface(binder.getReceiverConnectManager()));
    }

    @After
    public void tearDown() {
        proxy.disConnect();
        // Runs what disconnecting queued on the main looper, so that work does not spill into the
        // next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the client has a fix (15 s at most), doing meanwhile what is given.
     */
    static GnssInfo awaitFix(Runnable between) throws InterruptedException {
        // The 15 s deadline is wall-clock time. Each pass sleeps 10 ms of real time for background
        // threads and then advances the main looper by 10 ms, so there are about 1500 passes at
        // most.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && EventBus.getDefault().getStickyEvent(GnssInfo.class) == null) {
            between.run();
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Read again after the loop so that a timeout ends in the assertion below rather than
        // returning null.
        GnssInfo info = EventBus.getDefault().getStickyEvent(GnssInfo.class);
        assertNotNull("no GnssInfo", info);
        return info;
    }

    @Test
    public void localGpsNmeaGivesGnssInfo() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The path is relative to the working directory. The lambda below replays every sentence
        // on each pass of awaitFix, so sentences keep coming until a fix appears.
        List<String> sentences = Files.readAllLines(Paths.get(ReceiverConnectTest.NMEA + "sydney.nmea"));
        proxy.connByLocalGps();
        // one sentence a message, without CR LF
        GnssInfo info = awaitFix(() -> sentences.forEach(
                s -> shadowOf(manager).simulateNmeaMessage(s, System.currentTimeMillis())));
        // 52.128' is 0.8688°, so the latitude is -33.8688 (south negative); the longitude is 151 +
        // 0.20905 and the height is 42.10 + 6.9 = 49.0.
        assertEquals(-(33 + 52.128 / 60), info.latitude, 1e-9);
        assertEquals(151 + 12.543 / 60, info.longitude, 1e-9);
        assertEquals(42.10 + 6.9, info.altitude, 1e-9);
    }

    @Test
    public void wifiReceiverNmeaGivesGnssInfo() throws Exception {
        // Loopback is the address overTcp listens on.
        System.setProperty("gnssserver.wifi.host", "127.0.0.1");
        // the port the device list gives the i80 that connByWifi names
        ReceiverStandIn receiver = ReceiverStandIn.overTcp(ReceiverConnectTest.NMEA + "sydney.nmea", 10000);
        try {
            proxy.connByWifi();
            GnssInfo info = awaitFix(() -> { });
            assertEquals(-(33 + 52.128 / 60), info.latitude, 1e-9);
            assertEquals(151 + 12.543 / 60, info.longitude, 1e-9);
            assertEquals(42.10 + 6.9, info.altitude, 1e-9);
            // the Wi-Fi network asked for to make the socket is not held on to
            ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            assertEquals(Collections.emptySet(), shadowOf(connectivity).getNetworkCallbacks());
        } finally {
            // Runs even when an assertion fails, and before tearDown's disConnect.
            receiver.stop();
        }
    }
}
