package com.example.moduleGis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With other streams, a receiver without a fix gives no position; when it then also sends
 * another file's fix (south of the equator) gisLatLng answers that one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverNoFixTest {

    @Test
    public void noFixGivesNoPositionThenTheNewFileGivesItsOwn() throws Exception {
        ModuleHost host = new ModuleHost();
        ReceiverConnectTest.Statuses statuses = new ReceiverConnectTest.Statuses();
        host.start("GNSS-1", "on", true, true);
        EventBus.getDefault().register(statuses);
        host.call("startGisService", new JSONObject());
        ReceiverStandIn receiver = ReceiverStandIn.overBluetooth(ReceiverConnectTest.NMEA + "nofix.nmea");
        host.call("sendConnect", ReceiverConnectTest.connect("GNSS-1"));

        ReceiverConnectTest.assertTimeout((JSONObject) host.call("gisLatLng", new JSONObject()));
        assertTrue(statuses.seen.toString(), statuses.seen.contains(EnumConnectionStatus.CONNECT_SUCCESED));

        // The first stream keeps going: the socket's pipe breaks when its last writer ends.
        ReceiverStandIn south = ReceiverStandIn.overBluetooth(ReceiverConnectTest.NMEA + "sydney.nmea");
        ReceiverConnectTest.assertFix((JSONObject) host.call("gisLatLng", new JSONObject()),
                new double[]{-(33 + 52.128 / 60), 151 + 12.543 / 60, 42.10 + 6.9});
        south.stop();
        receiver.stop();
        EventBus.getDefault().unregister(statuses);
    }
}
