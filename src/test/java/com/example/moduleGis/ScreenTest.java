/*
 * Follows startActivity from the module call to a running MainActivity. The started intent is
 * checked, the activity is built from it, and its text view is polled until it shows each of the
 * first two hangzhou.nmea epochs in turn. Destroying the activity must take it off the EventBus
 * and move its service connection from bound to unbound. shown builds the expected text, and text
 * reads it.
 */
package com.example.moduleGis;

import static com.example.moduleGis.CorsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.apicloud.sdk.moduledemo.R;
import com.example.moduleGis.sdkdemo.GNSSUtil;
import com.example.moduleGis.sdkdemo.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The module's startActivity opens MainActivity, which binds the server, connects the
 * "GNSS" receiver and shows its position as it moves; onDestroy unbinds and leaves the bus.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    /** The text the screen shows for a WGS84 position (degrees) and height. */
    static String shown(double lat, double lng, String height) {
        // The screen text gives both WGS84 and GCJ02 at 8 decimals; the height arrives as a string
        // already at 3 decimals.
        double[] gcj = GNSSUtil.toGCJ02Point(lat, lng);
        return String.format("纬度: %.8f GCJ02: %.8f;经度: %.8f GCJ02: %.8f;大地高: %s", lat, gcj[0], lng, gcj[1], height);
    }

    @Test
    public void startActivityShowsTheReceiversPositionUntilDestroyed() throws Exception {
        ModuleHost host = new ModuleHost();
        host.start("GNSS-1", "on", true, true);
        ReceiverStandIn receiver = ReceiverStandIn.overBluetooth("src/test/resources/nmea/hangzhou.nmea");
        try {
            host.call("startActivity", new JSONObject("{\"appParam\":\"x\"}"));
            Intent intent = shadowOf(host.activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("x", intent.getStringExtra("appParam"));

            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
            // setup runs create, start and resume, and by then exactly one service connection is
            // bound.
            assertEquals(1, shadowOf(host.application).getBoundServiceConnections().size());
            // Heights are GGA altitude plus geoid separation: 15.30 + 6.9 = 22.200 and 15.42 + 6.9
            // = 22.320. 16.78' is 0.2796667°.
            String first = shown(30 + 16.78 / 60, 120 + 9.51 / 60, "22.200");
            String second = shown(30 + 16.7812 / 60, 120 + 9.5125 / 60, "22.320");
            assertTrue("first epoch", await(() -> first.equals(text(screen.get())), 5000));
            // Polled after the first check, so the screen must move on to the next epoch; each
            // wait gets 5000 ms.
            assertTrue("second epoch", await(() -> second.equals(text(screen.get())), 5000));

            screen.destroy();
            assertFalse(EventBus.getDefault().isRegistered(screen.get()));
            assertEquals(0, shadowOf(host.application).getBoundServiceConnections().size());
            // The one connection has moved from bound to unbound.
            assertEquals(1, shadowOf(host.application).getUnboundServiceConnections().size());
        } finally {
            receiver.stop();
        }
    }

    /**
     * Returns null when the layout has no view with that id, which ScreenWithoutReceiverTest
     * relies on.
     */
    static String text(MainActivity activity) {
        TextView view = activity.findViewById(R.id.text);
        return view == null ? null : view.getText().toString();
    }
}
