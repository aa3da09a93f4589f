package com.example.moduleGis;

import static com.example.moduleGis.CorsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.moduleGis.sdkdemo.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * MainActivity opened for a result (request code 100) with no GNSS device connected: it binds
 * nothing and shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenWithoutReceiverTest {

    @Test
    public void noConnectedGnssDeviceBindsAndShowsNothing() throws Exception {
        ModuleHost host = new ModuleHost();
        host.start("GNSS-1:bonded,Phone", "on", true, true);
        ReceiverStandIn receiver = ReceiverStandIn.overBluetooth("src/test/resources/nmea/hangzhou.nmea");
        try {
            host.call("startActivityForResult", new JSONObject("{\"appParam\":\"x\"}"));
            ShadowActivity.IntentForResult started = shadowOf(host.activity).getNextStartedActivityForResult();
            // The module starts the screen with request code 100.
            assertEquals(100, started.requestCode);

            MainActivity screen = Robolectric.buildActivity(MainActivity.class, started.intent).setup().get();
            // The condition is never true, so this only lets 1000 ms pass for any late binding or
            // text to appear.
            await(() -> false, 1000);
            // Null means no view with that id was found.
            assertNull(ScreenTest.text(screen));
            assertTrue(shadowOf(host.application).getBoundServiceConnections().isEmpty());
        } finally {
            receiver.stop();
        }
    }
}
