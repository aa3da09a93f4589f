package com.example.moduleGis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.example.moduleGis.gnsstest.event.GnssConnectStatusEvent;
import com.example.moduleGis.gnsstest.event.ReceiverConnectStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * sendConnect over Bluetooth to a stand-in receiver, then gisLatLng.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverConnectTest {
    /**
     * A relative path, resolved against the directory the tests run in; other test classes in the
     * package build their file paths from it.
     */
    static final String NMEA = "src/test/resources/nmea/";

    /**
     * Public and static so other test classes can reuse it. EventBus delivers on the posting
     * thread by default, so events can be added while the test reads the list, which a
     * CopyOnWriteArrayList tolerates.
     */
    public static class Statuses {
        final List<Object> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(ReceiverConnectStatusEvent event) {
            seen.add(event.getStatus());
        }

        @Subscribe
        public void on(GnssConnectStatusEvent event) {
            seen.add(event.getGnssConnectStatus());
        }
    }

    final ModuleHost host = new ModuleHost();
    final Statuses statuses = new Statuses();
    ReceiverStandIn receiver;

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(statuses);
        if (receiver != null) {
            receiver.stop();
        }
    }

    JSONObject call(String name, String params) throws Exception {
        return (JSONObject) host.call(name, new JSONObject(params));
    }

    static JSONObject connect(String name) throws Exception {
        return new JSONObject().put("rtkName", name);
    }

    /**
     * Asserts the answer is code "0" with one of the fixes {lat, lng, blh}.
     */
    static void assertFix(JSONObject answer, double[]... fixes) throws Exception {
        // The whole answer is the failure message, so a wrong code shows what came back.
        assertEquals(answer.toString(), "0", answer.getString("code"));
        JSONObject data = answer.getJSONObject("data");
        for (double[] fix : fixes) {
            // wgslat, wgslng and wgsblh are strings in the answer, and each must lie within 1e-9
            // of the candidate. For example, the first hangzhou fix is 30.2796667, 120.1585, 22.2.
            if (Math.abs(Double.parseDouble(data.getString("wgslat")) - fix[0]) < 1e-9
                    && Math.abs(Double.parseDouble(data.getString("wgslng")) - fix[1]) < 1e-9
                    && Math.abs(Double.parseDouble(data.getString("wgsblh")) - fix[2]) < 1e-9) {
                return;
            }
        }
        throw new AssertionError("no fix sent: " + answer);
    }

    static void assertTimeout(JSONObject answer) throws Exception {
        assertEquals("1", answer.getString("code"));
        assertEquals("获取超时", answer.getString("msg"));
        assertFalse(answer.has("data"));
    }

    @Test
    public void sendConnectThenGisLatLngAnswersTheFixSent() throws Exception {
        host.start("GNSS-1", "on", true, true);
        EventBus.getDefault().register(statuses);
        assertEquals("0", call("startGisService", "{}").getString("code"));
        receiver = ReceiverStandIn.overBluetooth(NMEA + "hangzhou.nmea");
        assertTimeout(call("gisLatLng", "{}"));

        host.call("sendConnect", connect("GNSS-1"));
        // wgsblh is the ellipsoidal height: GGA altitude plus geoid separation
        assertFix(call("gisLatLng", "{}"),
                new double[]{30 + 16.78 / 60, 120 + 9.51 / 60, 15.30 + 6.9},
                new double[]{30 + 16.7812 / 60, 120 + 9.5125 / 60, 15.42 + 6.9});
        assertTrue(statuses.seen.toString(), statuses.seen.contains(EnumConnectionStatus.CONNECT_SUCCESED));
        // contains(1) boxes to Integer, so it matches only a status that is the Integer 1.
        assertTrue(statuses.seen.toString(), statuses.seen.contains(1));

        assertEquals("0", call("stopGisService", "{}").getString("code"));
        assertTimeout(call("gisLatLng", "{}"));
    }

    @Test
    public void sendConnectRefusals() throws Exception {
        host.start("GNSS-2:bonded,Phone", "on", true, true);
        JSONObject answer = call("sendConnect", "{}");
        assertEquals("2", answer.getString("code"));
        assertEquals("配对设备参数不存在", answer.getString("msg"));
        // Code 4 for GNSS-2 while no bonded device is marked connected.
        assertEquals("4", ((JSONObject) host.call("sendConnect", connect("GNSS-2"))).getString("code"));

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            shadowOf(device).setConnected(true);
        }
        // Once every bonded device is marked connected, GNSS-9 and Phone both get code 5.
        assertEquals("5", ((JSONObject) host.call("sendConnect", connect("GNSS-9"))).getString("code"));
        assertEquals("5", ((JSONObject) host.call("sendConnect", connect("Phone"))).getString("code"));

        // The adapter is disabled last, so every call above ran with it on; GNSS-2 now gets code 3
        // instead of 4.
        shadowOf(adapter).setEnabled(false);
        assertEquals("3", ((JSONObject) host.call("sendConnect", connect("GNSS-2"))).getString("code"));
    }
}
