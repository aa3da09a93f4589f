/*
 * Tests the connections that use the phone's own receiver under Robolectric. Each of three
 * location-based ReceiverConnection subclasses must hold exactly one location listener after
 * connect and none after disConnect. NmeaListenerManager must keep delivering NMEA to a listener
 * that stays registered while another leaves. The base ReceiverConnection's UDP reader must report
 * CONNECT_LOSE on an empty datagram. setUp prepares the app context, fine-location permission and
 * an enabled GPS provider before each test.
 */
package com.cyroto.gnssserver.connection;

import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.CONNECT_LOSE;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.CONNECT_SUCCESED;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.DIS_CONNECTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.core.comm.ConnectionListener;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The links of the phone's own receiver: the location provider's requests and NMEA, and the
 * local UDP port the board streams to.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationConnectionTest {
    final Application application = RuntimeEnvironment.getApplication();
    final LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    /**
     * A CopyOnWriteArrayList, since the UDP reader may report from its own thread while the test
     * loop reads.
     */
    final List<EnumConnectionStatus> statuses = new CopyOnWriteArrayList<>();
    final ConnectionListener listener = new ConnectionListener() {
        @Override
        public void onStatusChanged(EnumConnectionStatus status) {
            statuses.add(status);
        }

        @Override
        public void onDataReceived(byte[] data) {
        }
    };

    @Before
    public void setUp() {
        GnssToolApp.getInstance().initContext(application);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void disconnectEndsTheLocationRequest() {
        // All three connections share one LocationManager. A listener left behind by one would
        // fail the next one's count of 1.
        for (ReceiverConnection connection : Arrays.asList(new LocationDelayConnection(),
                new LocationRestartConnection(), new LocationSyncConnection())) {
            assertTrue(connection.connect(application));
            assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
            connection.disConnect();
            // The message is the subclass name, so a failure names which connection left its
            // request.
            assertEquals(connection.getClass().getSimpleName(), Collections.emptyList(),
                    shadowOf(manager).getLocationUpdateListeners());
        }
    }

    @Test
    public void nmeaStillReachesTheReceiverThatStaysRegistered() {
        NmeaListenerManager registrar = new NmeaListenerManager();
        List<String> kept = new CopyOnWriteArrayList<>();
        NmeaSource.Listener leaving = bytes -> { };
        // Both listeners register on the same manager. Removing one must not remove what the other
        // still relies on.
        registrar.register(manager, bytes -> kept.add(new String(bytes)));
        registrar.register(manager, leaving);
        registrar.unregister(manager, leaving);
        shadowOf(manager).simulateNmeaMessage("$GPGGA", 0);
        // The shadow delivers the simulated message through the main looper, so it only arrives
        // after idle.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry, so the kept listener was not delivered to twice either.
        assertEquals(Collections.singletonList("$GPGGA"), kept);
    }

    @Test
    public void emptyDatagramReportsTheLinkLost() throws Exception {
        ReceiverConnection connection = new ReceiverConnection();
        connection.setListener(listener);
        // true only says the reader was started. It binds its port asynchronously, hence the retry
        // loop below.
        assertTrue(connection.startReceiver());
        try (DatagramSocket board = new DatagramSocket()) {
            DatagramPacket empty = new DatagramPacket(new byte[0], 0, InetAddress.getByName("localhost"), 46434);
            // the reader binds its port on its own thread, so this repeats until it has heard one
            for (int i = 0; i < 100 && !statuses.contains(CONNECT_LOSE); i++) {
                board.send(empty);
                Thread.sleep(20);
            }
        } finally {
            // In finally, so the reader is stopped even if a send throws.
            connection.disConnect();
        }
        // Exactly one CONNECT_LOSE, then DIS_CONNECTED from disConnect. A loss reported twice
        // would fail the equality.
        assertEquals(Arrays.asList(CONNECT_SUCCESED, CONNECT_LOSE, DIS_CONNECTED), statuses);
    }
}
