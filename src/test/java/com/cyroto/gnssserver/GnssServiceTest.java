/*
 * Drives GnssService end to end under Robolectric. The first test binds the service, registers a
 * GnssListener stub, connects the demo receiver through the connect-manager binder, and checks the
 * status sequence, the first reported position and the spacing between reports. It then
 * disconnects and checks that no more reports arrive. Callbacks append to the three
 * CopyOnWriteArrayList fields, which the pumpUntil polling loop reads. The second test checks that
 * ListenerRegistry unregisters by the client's binder rather than by the object passed in. The
 * third checks that SatelliteDataGenerator writes south/west GGA coordinates unsigned.
 */
package com.cyroto.gnssserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;
import com.cyroto.gnssserver.listener.ListenerRegistry;
import com.cyroto.gnssserver.listener.ThrottledGnssListener;
import com.cyroto.gnssserver.simulation.SatelliteDataGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The service as a client uses it: bind GnssService, register listeners, connect the demo
 * receiver, get throttled fixes, disconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class GnssServiceTest {

    /**
     * Receives statuses in the order onStatusChange delivers them. It is cleared before the
     * disconnect so the second assertion compares only the disconnect sequence.
     */
    final List<EnumConnectionStatus> connection = new CopyOnWriteArrayList<>();
    /**
     * Receives codes from onStatusChanged. The test waits for 1 after connecting and for 0 after
     * disconnecting.
     */
    final List<Integer> serviceStatus = new CopyOnWriteArrayList<>();
    final List<GnssInfo> fixes = new CopyOnWriteArrayList<>();
    /**
     * Set by onServiceConnected. bindService delivers that callback through the main looper, so it
     * stays null until pumpUntil runs the looper.
     */
    IBinder bound;

    @Test
    public void demoReceiverGivesThrottledFixesUntilDisconnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, GnssService.class);
        // The binder returned by this instance's onBind is registered with the shadow application,
        // so bindService hands back that exact binder.
        GnssService service = Robolectric.buildService(GnssService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, GnssService.class), service.onBind(intent));
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound = binder;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // Polls for up to 1000 ms, which is 20 steps of 50 ms.
        pumpUntil(() -> bound != null, 1000);

        IGnssServiceBinder server = IGnssServiceBinder.Stub.asInterface(bound);
        // Minimum interval 1500 ms and minimum distance 0, so only the interval throttles reports
        // to this listener.
        server.requestLocationUpdates("gps", 1500, 0, new GnssListener());
        IReceiverConnectManager manager = IReceiverConnectManager.Stub.asInterface(server.getReceiverConnectManager());
        // The listener is added before connect so it also sees the first status,
        // PIPELINE_CONNECTING.
        manager.addListener(new IReceiverConnectListener.Stub() {
            @Override
            public void onStatusChange(ConnectionStatus status) {
                connection.add(status.getStatus());
            }
        });

        manager.connect(new ReceiverConnectionOption()
                .setConnectionType(ConnectionType.CONNECTION_DEMON).setProductName("LS7"));
        // With a tick every second and a 1500 ms interval, ticks at 0, 1, 2, 3 and 4 s send at 0,
        // 2 and 4 s (gaps of 1000 ms are held). Three reports therefore take about 4 s, well
        // inside the 10 s limit.
        pumpUntil(() -> fixes.size() >= 3 && serviceStatus.contains(1), 10000);
        assertEquals(Arrays.asList(EnumConnectionStatus.PIPELINE_CONNECTING,
                EnumConnectionStatus.PROTOCOL_CONNECTING, EnumConnectionStatus.CONNECT_SUCCESED), connection);
        assertTrue(manager.isConnected());
        // Exactly one status callback must have arrived so far. A repeated 1 would fail this
        // equality.
        assertEquals(Arrays.asList(1), serviceStatus);

        // SimulationService's default position (radians 0.5410520681182421, 2.111848394913139, 22 m).
        GnssInfo first = fixes.get(0);
        // Compared in degrees within 1e-5. The altitude tolerance is 0.5 m.
        assertEquals(31.0, first.latitude, 1e-5);
        assertEquals(121.0, first.longitude, 1e-5);
        assertEquals(22.5, first.altitude, 0.5);
        // The simulator ticks every second; at 1500 ms every other tick goes out.
        for (int i = 1; i < fixes.size(); i++) {
            // time is a decimal string of milliseconds. A non-numeric value would make
            // Long.parseLong throw and fail the test.
            long gap = Long.parseLong(fixes.get(i).time) - Long.parseLong(fixes.get(i - 1).time);
            assertTrue("fixes " + gap + " ms apart", gap >= 1500);
        }

        // Clearing here keeps the connect statuses out of the disconnect comparison.
        connection.clear();
        manager.disConnect();
        pumpUntil(() -> serviceStatus.contains(0), 3000);
        assertEquals(Arrays.asList(EnumConnectionStatus.DIS_CONNECTING, EnumConnectionStatus.DIS_CONNECTED), connection);
        int count = fixes.size();
        // Runs 3 s of looper and real time, about three simulator ticks. The count must not move.
        pump(3000);
        assertEquals("fixes after disConnect", count, fixes.size());
    }

    @Test
    public void unregisterThroughAnotherProxyOfTheClientStopsItsFixes() throws Exception {
        // client is the registered listener. later is a different object whose asBinder returns
        // client, as a second proxy for the same binder would.
        final GnssListener client = new GnssListener();
        // A later binder call hands the server a new proxy object for the same client binder.
        IGnssListener later = new GnssListener() {
            @Override
            public IBinder asBinder() {
                return client;
            }
        };
        ListenerRegistry registry = new ListenerRegistry();
        // Both limits are 0, which turns off the interval and distance checks. Whether dispatch
        // reaches client then rests on the registry's removal.
        ThrottledGnssListener sink = new ThrottledGnssListener("app", 0, 0, client);
        registry.register(client, sink);
        // The object passed is later, not client, so the registry has to match it through asBinder
        // for the sink to stop delivering.
        registry.unregister(later);
        sink.dispatch(new GnssInfo());
        assertEquals(0, fixes.size());
    }

    @Test
    public void demoGgaHasTheAltitudeAndUnsignedSouthWestCoordinates() {
        // 31 degrees S, 121 degrees W (in radians), 22 m.
        String[] gga = new SatelliteDataGenerator().toGgaSentence(-0.5410520681182421, -2.111848394913139, 22).split(",");
        assertEquals(Arrays.asList("3100.0000", "S", "12100.0000", "W"), Arrays.asList(gga).subList(2, 6));
        assertEquals("22.000", gga[9]);
    }

    /**
     * An inner class, so each instance appends to the enclosing test's lists. It records only
     * onGnssInfoChanged and onStatusChanged. As a Stub it can cross the service's binder.
     */
    class GnssListener extends IGnssListener.Stub {
        @Override
        public void onGnssInfoChanged(GnssInfo info) {
            fixes.add(info);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            serviceStatus.add(status);
        }

        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void isHavePermission(boolean isHavePermission) {
        }
    }

    /**
     * Runs the main looper with its clock (which the server's System.currentTimeMillis reads)
     * moving with real time, while the simulator's timer thread ticks.
     */
    static void pump(long millis) throws InterruptedException {
        // done is never true, so this always runs the full duration.
        pumpUntil(() -> false, millis);
    }

    /**
     * Checks done before each step. Each step sleeps 50 ms of real time so other threads can run,
     * then advances the main looper's clock by 50 ms, running due tasks. Running out of time does
     * not fail anything; the assertions after the call do. Example: millis 3000 gives at most 60
     * steps.
     */
    static void pumpUntil(BooleanSupplier done, long millis) throws InterruptedException {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
