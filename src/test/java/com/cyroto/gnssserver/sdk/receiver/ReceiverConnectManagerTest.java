/*
 * Drives the process-wide ReceiverConnectManager through connect, disConnect and isConnected,
 * comparing the status sequence its listener receives for each branch. The branches are:
 * connecting while a Bluetooth pipeline is pending, a failed pipeline, the pipeline timeout, and a
 * disconnect during a reconnect. Bluetooth cases use Robolectric's shadow adapter, with either a
 * bonded device whose socket connect blocks or a name nothing is bonded under. Demo cases need no
 * device. Each step follows one pattern: act, then idle, then assertStatuses, which compares the
 * statuses since the last check and clears them.
 */
package com.cyroto.gnssserver.sdk.receiver;

import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.CONNECT_FAILE;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.CONNECT_SUCCESED;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.DIS_CONNECTED;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.DIS_CONNECTING;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.PIPELINE_CONNECTING;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.PIPELINE_CONNECT_TIMEOUT;
import static com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus.PROTOCOL_CONNECTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.bluetooth.connection.DeviceConnectionManager;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionType;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ReceiverConnectionOption;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connect manager's state machine branches, through its binder. Each test leaves the
 * (process-wide) manager unconnected.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverConnectManagerTest {

    final ReceiverConnectManager manager = ReceiverConnectManager.getInstance();
    final List<EnumConnectionStatus> statuses = new CopyOnWriteArrayList<>();
    /**
     * Appends into a CopyOnWriteArrayList, since connection threads may report while the test
     * thread reads.
     */
    final IReceiverConnectListener listener = new IReceiverConnectListener.Stub() {
        @Override
        public void onStatusChange(ConnectionStatus status) {
            statuses.add(status.getStatus());
        }
    };

    @Before
    public void setUp() throws Exception {
        GnssToolApp.getInstance().initContext(RuntimeEnvironment.getApplication());
        // It keeps the BluetoothAdapter of the test that made it; Robolectric makes a new one per test.
        Field instance = DeviceConnectionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null target sets the static field, so the next getInstance builds a manager around
        // this test's adapter.
        instance.set(null, null);
        // Added per test and removed in tearDown. Otherwise listeners from earlier tests would
        // pile up on the singleton.
        manager.addListener(listener);
    }

    @After
    public void tearDown() throws Exception {
        manager.removeListener(listener);
    }

    static ReceiverConnectionOption demo() {
        return new ReceiverConnectionOption().setConnectionType(ConnectionType.CONNECTION_DEMON).setProductName("LS7");
    }

    static ReceiverConnectionOption bluetooth(String name) {
        return new ReceiverConnectionOption().setConnectionType(ConnectionType.CONNECTION_BLUETOOTH)
                .setProductName("LS7").setBluetoothName(name);
    }

    /**
     * A paired receiver "GNSS-1" whose socket connect blocks: the pipeline stays pending.
     */
    static void pairedReceiverThatNeverAnswers() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:01");
        shadowOf(device).setName("GNSS-1");
        // Bonding the device lets a lookup by the name GNSS-1 find it.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).blockConnect();
    }

    static void idle() throws InterruptedException {
        // The sleep gives other threads real time to post. idle then runs what was posted without
        // advancing the looper clock.
        Thread.sleep(200); // lets the connection threads report
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertStatuses(EnumConnectionStatus... expected) {
        // An exact, ordered comparison, so a missing, extra or reordered status fails.
        assertEquals(Arrays.asList(expected), statuses);
        statuses.clear();
    }

    @Test
    public void connectWhileConnectingClosesThePendingLinkAndConnectsAnew() throws Exception {
        pairedReceiverThatNeverAnswers();
        manager.connect(bluetooth("GNSS-1"));
        idle();
        // Only PIPELINE_CONNECTING: the Bluetooth pipeline is still pending.
        assertStatuses(PIPELINE_CONNECTING);

        manager.connect(demo());
        idle();
        // The pending link is reported as closed, then the demo goes through its full connect
        // sequence.
        assertStatuses(DIS_CONNECTING, DIS_CONNECTED, PIPELINE_CONNECTING, PROTOCOL_CONNECTING, CONNECT_SUCCESED);

        // Leaves the singleton unconnected for the next test.
        manager.disConnect();
        idle();
        assertStatuses(DIS_CONNECTING, DIS_CONNECTED);
    }

    @Test
    public void failedPipelineReportsFailureAndGoesBackToUnconnected() throws Exception {
        // No bonded device has this name on the fresh adapter, so the pipeline fails.
        manager.connect(bluetooth("GNSS-none"));
        idle();
        assertStatuses(PIPELINE_CONNECTING, CONNECT_FAILE);
        assertFalse(manager.isConnected());

        // From unconnected a connect goes straight to the pipeline, with nothing to close first.
        manager.connect(demo());
        idle();
        assertStatuses(PIPELINE_CONNECTING, PROTOCOL_CONNECTING, CONNECT_SUCCESED);
        // Cleanup only; these statuses are not checked.
        manager.disConnect();
        idle();
    }

    @Test
    public void pipelineTimesOutAfter35Seconds() throws Exception {
        pairedReceiverThatNeverAnswers();
        manager.connect(bluetooth("GNSS-1"));
        idle();
        // idle() added no looper time, so the clock is 34 s past connect and only the connecting
        // status has been seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(34));
        assertStatuses(PIPELINE_CONNECTING);

        // 34 + 1 = 35 s reaches the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        assertStatuses(PIPELINE_CONNECT_TIMEOUT);
        // The manager is back to unconnected, so no disConnect is needed at the end.
        assertFalse(manager.isConnected());
    }

    @Test
    public void withoutBluetoothAdapterNoAddressIsPaired() {
        // Set before getInstance, which setUp's reset forces to build a manager around this
        // unsupported adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setIsBluetoothSupported(false);
        assertFalse(DeviceConnectionManager.getInstance().isPairedByAddress("00:11:22:33:44:01"));
    }

    @Test
    public void disconnectWhileDisconnectingDropsTheQueuedReconnect() throws Exception {
        manager.connect(demo());
        idle();
        assertStatuses(PIPELINE_CONNECTING, PROTOCOL_CONNECTING, CONNECT_SUCCESED);

        // A reconnect closes the link first; a disconnect arriving meanwhile cancels the reconnect.
        manager.connect(demo());
        manager.disConnect();
        idle();
        // No PIPELINE_CONNECTING follows the close, so the queued reconnect was dropped.
        assertStatuses(DIS_CONNECTING, DIS_CONNECTED);
        assertFalse(manager.isConnected());
    }
}
