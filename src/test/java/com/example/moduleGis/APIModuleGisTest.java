/*
 * Exercises the JS-facing methods of APIModuleGis through ModuleHost, which sets up the paired
 * devices, permissions and GnssService binding for each case and then calls a method by its JS
 * name. sync goes through a _sync method and returns its ModuleResult JSON. async returns the
 * call's answer list, which later dialog clicks or onActivityResult calls still fill in. Checks
 * cover the returned codes and what Robolectric's shadows record: permission requests, dialogs,
 * the vibrator, added views and service connections. Module and EventBus state is static and
 * outlives a test, so cases that depend on it reset it first.
 */
package com.example.moduleGis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.gnss.receiver.IReceiverConnectManager;
import com.example.moduleGis.gnsstest.GnssServiceManager;
import com.example.moduleGis.gnsstest.event.GnssServiceStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Drives APIModuleGis through ModuleHost as the APICloud engine does.
 * Only startGisServiceBindsAndStopUnbindsAndDisconnects binds the service; the timeout case resets
 * the static bind state it would leave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ModuleHost.AdapterTargetingT.class)
public class APIModuleGisTest {

    /**
     * Each host.start builds a new activity and module on this host, so one test can switch setups
     * partway through.
     */
    private ModuleHost host;

    @Before
    public void setUp() {
        host = new ModuleHost();
    }

    /**
     * The cast holds only for methods with a _sync variant; for any other method call returns the
     * callback answers instead, and the cast fails.
     */
    private JSONObject sync(String name, String params) throws Exception {
        return (JSONObject) host.call(name, new JSONObject(params));
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> async(String name, String params) throws Exception {
        // Tests keep this list because callbacks that fire later, such as dialog clicks or
        // activity results, still land in it after call has returned.
        return (List<JSONObject>) host.call(name, new JSONObject(params));
    }

    @Test
    public void startGisActivityAsksForMissingPermissionsOnly() throws Exception {
        // Permissions denied: startGisActivity must ask for exactly PERMISSIONS, and
        // assertArrayEquals also checks their order.
        host.start("GNSS-1", "on", false, false);
        sync("startGisActivity", "{}");
        assertArrayEquals(ModuleHost.PERMISSIONS,
                shadowOf(host.activity).getLastRequestedPermission().requestedPermissions);

        // A fresh activity with permissions granted has no recorded request, so null shows that
        // nothing was asked for.
        host.start("GNSS-1", "on", true, false);
        sync("startGisActivity", "{}");
        assertNull(shadowOf(host.activity).getLastRequestedPermission());
    }

    @Test
    public void startGisServiceBindsAndStopUnbindsAndDisconnects() throws Exception {
        host.start("GNSS-1", "on", true, true);
        // As on a device, unbinding calls no onServiceDisconnected.
        shadowOf(host.application).setUnbindServiceCallsOnServiceDisconnected(false);
        // The try/finally ensures the receiver is stopped even when an assertion fails.
        ReceiverStandIn receiver = ReceiverStandIn.overBluetooth("src/test/resources/nmea/hangzhou.nmea");
        try {
            JSONObject started = sync("startGisService", "{}");
            assertEquals("0", started.getString("code"));
            assertEquals("success", started.getString("msg"));

            sync("sendConnect", "{\"rtkName\":\"GNSS-1\"}");
            IReceiverConnectManager manager = GnssServiceManager.getInstance().getReceiverConnectManager();
            // Connecting happens asynchronously, so this polls for up to 10 s. Each pass sleeps 20
            // ms and idles the main looper so that posted work runs; the assert after the loop
            // catches a timeout.
            for (long end = System.currentTimeMillis() + 10000; !manager.isConnected()
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                ModuleHost.idle();
            }
            assertTrue(manager.isConnected());

            // Stopping must unbind exactly one connection and also drop the receiver link.
            assertEquals("0", sync("stopGisService", "{}").getString("code"));
            assertEquals(1, shadowOf(host.application).getUnboundServiceConnections().size());
            assertFalse(manager.isConnected());

            // A second stop unbinds nothing; a restart waits for its own bind (here none comes).
            assertEquals("0", sync("stopGisService", "{}").getString("code"));
            assertEquals(1, shadowOf(host.application).getUnboundServiceConnections().size());
            // After a stop the manager holds no service, so the next start has to bind again.
            assertNull(GnssServiceManager.getInstance().getService());
            // With GnssService unbindable, the restart's bind never answers, so startGisService
            // gives the timeout message instead of reusing the old bind.
            shadowOf(host.application).declareComponentUnbindable(new ComponentName(host.application, GnssService.class));
            assertEquals("绑定超时", sync("startGisService", "{}").getString("msg"));
        } finally {
            receiver.stop();
        }
    }

    @Test
    public void startGisServiceErrorCodes() throws Exception {
        // Clears the static bind result and the sticky status event left by earlier cases, so this
        // answer depends only on the silent service set up below.
        APIModuleGis.bindCode = "";
        EventBus.getDefault().removeStickyEvent(GnssServiceStatusEvent.class);
        // serviceAnswers false makes the service unbindable, so the module answers code "1".
        host.start("GNSS-1", "on", true, false);
        JSONObject silent = sync("startGisService", "{}");
        assertEquals("1", silent.getString("code"));
        assertEquals("绑定超时", silent.getString("msg"));

        // With no Bluetooth support, startGisService answers "2" even though the service would
        // bind.
        host.start("GNSS-1", "none", true, true);
        assertEquals("2", sync("startGisService", "{}").getString("code"));
    }

    @Test
    public void cyrotoRtkListNamesBondedConnectedGnssDevices() throws Exception {
        // Parsed by start: GNSS-1 and GNSS-3 are connected, GNSS-2 is only bonded, and Phone is
        // connected. The answer must be GNSS-1 and GNSS-3, so both the bonded-only device and
        // Phone are left out.
        host.start("GNSS-1,GNSS-2:bonded,Phone,GNSS-3:connected", "on", true, false);
        JSONObject answer = sync("cyrotoRtkList", "{}");
        assertEquals("0", answer.getString("code"));
        JSONArray data = answer.getJSONArray("data");
        // Sets are compared because the bonded devices come from a HashSet, so their order isn't
        // fixed.
        assertEquals(new HashSet<>(Arrays.asList("GNSS-1", "GNSS-3")),
                new HashSet<>(Arrays.asList(data.getString(0), data.getString(1))));
        // The set check reads only two entries, so the length check rules out a third.
        assertEquals(2, data.length());
    }

    @Test
    public void cyrotoRtkListErrorCodes() throws Exception {
        // Error codes by setup: 6 when permissions are denied (the request is also made), 4 when
        // the adapter is off, 5 when no device qualifies, and 2 when there is no Bluetooth.
        host.start("GNSS-1", "on", false, false);
        assertEquals("6", sync("cyrotoRtkList", "{}").getString("code"));
        assertArrayEquals(ModuleHost.PERMISSIONS,
                shadowOf(host.activity).getLastRequestedPermission().requestedPermissions);

        host.start("GNSS-1", "off", true, false);
        assertEquals("4", sync("cyrotoRtkList", "{}").getString("code"));

        host.start("Phone,GNSS-2:bonded", "on", true, false);
        assertEquals("5", sync("cyrotoRtkList", "{}").getString("code"));

        host.start("GNSS-1", "none", true, false);
        assertEquals("2", sync("cyrotoRtkList", "{}").getString("code"));
    }

    @Test
    public void showAlertAnswersButtonIndexOnOk() throws Exception {
        host.start("", "on", true, false);
        List<JSONObject> answers = async("showAlert", "{\"msg\":\"hello\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("hello", shadowOf(dialog).getMessage().toString());
        assertTrue(answers.isEmpty());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle lets the click's queued work run on the main looper before the dialog state and
        // answers are checked.
        ModuleHost.idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0).getInt("buttonIndex"));
    }

    @Test
    public void vibrateAndStopVibrate() throws Exception {
        host.start("", "on", true, false);
        Vibrator vibrator = host.activity.getSystemService(Vibrator.class);
        async("vibrate", "{\"milliseconds\":500}");
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());

        async("stopVibrate", "{}");
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void addViewAndRemoveView() throws Exception {
        host.start("", "on", true, false);
        // The view sits alone in a new layer, the last child of content. x and y become its
        // margins and w its width; h is not given, so the height is MATCH_PARENT.
        async("addView", "{\"x\":10,\"y\":20,\"w\":100}");
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        ViewGroup layer = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, layer.getChildCount());
        TextView view = (TextView) layer.getChildAt(0);
        assertEquals("我是自定义View", view.getText().toString());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(100, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);

        // removeView detaches the TextView but leaves the empty layer in place.
        async("removeView", "{}");
        assertEquals(0, layer.getChildCount());
        assertNull(view.getParent());
    }

    @Test
    public void onActivityResultAnswersStoredCallbackOnce() throws Exception {
        host.start("", "on", true, false);
        List<JSONObject> answers = async("startActivityForResult", "{\"appParam\":\"p\"}");
        Intent data = new Intent().putExtra("result", "{\"value\":7}");

        // Request code 101 and a cancelled result are both ignored. Only 100 with RESULT_OK
        // answers, parsing the "result" extra to value 7, and the repeat adds nothing because the
        // callback is answered once.
        host.module.onActivityResult(101, Activity.RESULT_OK, data);
        host.module.onActivityResult(100, Activity.RESULT_CANCELED, data);
        assertTrue(answers.isEmpty());

        host.module.onActivityResult(100, Activity.RESULT_OK, data);
        host.module.onActivityResult(100, Activity.RESULT_OK, data);
        assertEquals(1, answers.size());
        assertEquals(7, answers.get(0).getInt("value"));
    }

    @Test
    public void onCleanDropsCallbackAndDialog() throws Exception {
        host.start("", "on", true, false);
        // startGisService registers the module on EventBus. onClean must unregister it, drop the
        // stored result callback, and let the next showAlert build a new dialog.
        sync("startGisService", "{}");
        assertTrue(EventBus.getDefault().isRegistered(host.module));
        async("showAlert", "{\"msg\":\"one\"}");
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        List<JSONObject> answers = async("startActivityForResult", "{}");

        host.module.onClean();
        assertFalse(EventBus.getDefault().isRegistered(host.module));
        host.module.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("result", "{}"));
        assertTrue(answers.isEmpty());
        async("showAlert", "{\"msg\":\"two\"}");
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }
}
