package com.example.moduleGis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.cyroto.caster.NtripCaster;
import com.cyroto.gnssserver.gnss.data.CorsConnectionArgs;
import com.example.moduleGis.gnsstest.DiffConnectManager;
import com.example.moduleGis.gnsstest.event.GnssConnectStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The module's CORS login broadcast logs the server in to the caster; corrections go to the
 * receiver, its GGA to the caster; logout stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class CorsLoginTest {

    static final byte[] RTCM = "\u00d3\u0000\u0004RTCMSTANDIN".getBytes(StandardCharsets.ISO_8859_1);

    final ModuleHost host = new ModuleHost();
    final NtripCaster caster = new NtripCaster("MOUNT", "user", "secret", RTCM);
    ReceiverStandIn receiver;

    /** Starts the module with the receiver stand-in connected over Bluetooth (status 1). */
    static ReceiverStandIn connect(ModuleHost host) throws Exception {
        host.start("GNSS-1", "on", true, true);
        ReceiverStandIn receiver = ReceiverStandIn.overBluetooth("src/test/resources/nmea/hangzhou.nmea");
        host.call("startGisService", new JSONObject());
        host.call("sendConnect", new JSONObject("{\"rtkName\":\"GNSS-1\"}"));
        assertTrue("receiver connected", await(() -> status() == 1, 5000));
        return receiver;
    }

    /** The CORS login intent DiffConnectManager.loginCors builds, with the given caster args. */
    static Intent login(int port, String mount, String password) {
        return new Intent("com.cyroto.gnssserver.COMMAND").putExtra("GNSS_COMMAND", "CORS")
                .putExtra("CORS", new CorsConnectionArgs().setAction(1).setType(0).setIp("127.0.0.1")
                        .setPort(port).setMountName(mount).setDiffType("RTCM32").setUserName("user")
                        .setPassword(password).setStationId("0"));
    }

    static int status() {
        GnssConnectStatusEvent event = EventBus.getDefault().getStickyEvent(GnssConnectStatusEvent.class);
        return event == null ? -1 : event.getGnssConnectStatus();
    }

    /** Runs the main looper until the condition holds; false when the time runs out. */
    static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    static boolean loggedInLogged() {
        return ShadowLog.getLogsForTag("APIModuleGis").stream().anyMatch(l -> "已登录".equals(l.msg));
    }

    @After
    public void tearDown() throws Exception {
        caster.stop();
        if (receiver != null) {
            receiver.stop();
        }
    }

    @Test
    public void loginRelaysCorrectionsAndGgaUntilLogout() throws Exception {
        receiver = connect(host);
        caster.setIntervalMillis(200);
        int port = caster.start(0);
        InputStream sink = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:01")
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .getOutputStreamSink();
        ByteArrayOutputStream atReceiver = new ByteArrayOutputStream();
        String rtcm = new String(RTCM, StandardCharsets.ISO_8859_1);

        assertTrue(DiffConnectManager.sendBroadcast(host.application, login(port, "MOUNT", "secret")));
        assertTrue("status 2", await(() -> status() == 2 && loggedInLogged(), 5000));
        assertTrue("corrections at the receiver", await(() -> {
            try {
                byte[] bytes = new byte[sink.available()];
                atReceiver.write(bytes, 0, sink.read(bytes));
            } catch (IOException e) {
                // nothing written yet
            }
            return new String(atReceiver.toByteArray(), StandardCharsets.ISO_8859_1).contains(rtcm);
        }, 5000));
        assertTrue("GGA at the caster", await(() -> !caster.getGgaLines().isEmpty(), 5000));
        assertTrue(caster.getGgaLines().get(0).startsWith("$GPGGA,0800"));

        DiffConnectManager.loginOutCors(host.application);
        assertTrue("logged out", await(() -> caster.getClientCount() == 0 && status() == 1, 5000));
        assertEquals(1, caster.getRequests().size());
    }
}
