package com.example.moduleGis;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.cyroto.gnssserver.GnssService;
import com.example.moduleGis.gnsstest.app.App;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Plays the APICloud engine for the module, as its host does: it creates App and calls
 * onApplicationCreate, creates APIModuleGis on an activity, and calls the module's methods by
 * their JS name with JSON parameters, the _sync ones from a script thread while the main looper
 * runs, printing each answer. It also does the system's part: binding GnssService, the paired
 * Bluetooth devices, the granted permissions, and a stand-in receiver streaming NMEA.
 *
 * <pre>
 * mvn -q test -Dtest=ModuleHost -Dhost.calls='startGisService;cyrotoRtkList;sendConnect {"rtkName":"GNSS-1"};gisLatLng;stopGisService'
 *     [-Dhost.devices=GNSS-1,Phone:bonded] [-Dhost.nmea=src/test/resources/nmea/a.nmea] [-Dhost.bluetooth=on|off|none]
 *     [-Dhost.permissions=granted|denied] [-Dhost.service=answers|silent]
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ModuleHost.AdapterTargetingT.class)
public class ModuleHost {

    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    final Application application = RuntimeEnvironment.getApplication();
    Activity activity;
    APIModuleGis module;
    ReceiverStandIn receiver;
    private ShadowActivity.PermissionsRequest lastAsked;
    private UZModuleContext lastContext;

    @Test
    public void run() throws Exception {
        start(System.getProperty("host.devices", "GNSS-1"),
                System.getProperty("host.bluetooth", "on"),
                !"denied".equals(System.getProperty("host.permissions")),
                !"silent".equals(System.getProperty("host.service")));
        String nmea = System.getProperty("host.nmea");
        if (nmea != null) {
            receiver = ReceiverStandIn.overBluetooth(nmea);
        }
        for (String call : System.getProperty("host.calls", "startGisActivity;startGisService;cyrotoRtkList;stopGisService").split(";")) {
            call = call.trim();
            int space = call.indexOf(' ');
            String name = space < 0 ? call : call.substring(0, space);
            JSONObject params = new JSONObject(space < 0 ? "{}" : call.substring(space + 1));
            System.out.println(name + " " + params + " -> " + call(name, params) + seen());
        }
        if (receiver != null) {
            receiver.stop();
        }
    }

    /**
     * Devices are "name[:bonded|connected]" (connected when not said), comma separated.
     */
    void start(String devices, String bluetooth, boolean grantPermissions, boolean serviceAnswers) {
        if (grantPermissions) {
            shadowOf(application).grantPermissions(PERMISSIONS);
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if ("none".equals(bluetooth)) {
            shadowOf(adapter).setIsBluetoothSupported(false);
        } else {
            shadowOf(adapter).setEnabled("on".equals(bluetooth));
        }
        Set<BluetoothDevice> bonded = new HashSet<>();
        int n = 0;
        for (String entry : devices.split(",")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = entry.trim().split(":");
            BluetoothDevice device = adapter.getRemoteDevice(String.format("00:11:22:33:44:%02X", ++n));
            shadowOf(device).setName(parts[0]);
            shadowOf(device).setConnected(parts.length < 2 || "connected".equals(parts[1]));
            bonded.add(device);
        }
        shadowOf(adapter).setBondedDevices(bonded);
        if (serviceAnswers) {
            Intent intent = new Intent(application, GnssService.class);
            GnssService service = Robolectric.buildService(GnssService.class, intent).create().get();
            shadowOf(application).setComponentNameAndServiceForBindService(
                    new ComponentName(application, GnssService.class), service.onBind(intent));
        } else {
            shadowOf(application).declareComponentUnbindable(new ComponentName(application, GnssService.class));
        }
        new App().onApplicationCreate(application, new AppInfo());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new APIModuleGis(new UZWebView(activity));
    }

    /**
     * Calls jsmethod_NAME_sync from a script thread while the main looper runs, or jsmethod_NAME
     * on the main thread; answers the ModuleResult's JSON or what the call gave its callback.
     */
    Object call(String name, JSONObject params) throws Exception {
        final UZModuleContext context = new UZModuleContext(params);
        lastContext = context;
        Method sync = find("jsmethod_" + name + "_sync");
        if (sync == null) {
            find("jsmethod_" + name).invoke(module, context);
            idle();
            return context.getAnswers();
        }
        final AtomicReference<Object> answer = new AtomicReference<>();
        Thread script = new Thread(() -> {
            try {
                answer.set(sync.invoke(module, context));
            } catch (Exception e) {
                answer.set(e);
            }
        }, "script");
        script.start();
        while (script.isAlive()) {
            script.join(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        idle();
        Object result = answer.get();
        if (result instanceof Exception) {
            throw (Exception) result;
        }
        return ((ModuleResult) result).getResult();
    }

    /**
     * What the call did that a person sees; a dialog's OK is pressed as a person would.
     */
    private String seen() {
        StringBuilder seen = new StringBuilder();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != lastAsked) {
            lastAsked = asked;
            seen.append(" [asks for ").append(Arrays.toString(asked.requestedPermissions)).append(']');
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            seen.append(" [dialog \"").append(shadowOf(dialog).getMessage()).append("\", OK pressed -> ");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            seen.append(lastContext.getAnswers()).append(']');
        }
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            if (started.getComponent() == null) {
                continue;
            }
            seen.append(" [opens ").append(started.getComponent().getShortClassName())
                    .append(" appParam=").append(started.getStringExtra("appParam")).append(']');
        }
        if (shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating()) {
            seen.append(" [vibrating]");
        }
        return seen.toString();
    }

    /**
     * Runs what is due on the main looper, including delayed work whose time has come.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Method find(String name) {
        for (Method method : APIModuleGis.class.getMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }

    /**
     * Apps targeting API 33 and up can't turn Bluetooth on: enable() does nothing and answers false.
     * Robolectric's adapter turns on at once, so this plays the platform the module targets (the
     * host's own setEnabled still sets the state).
     */
    @Implements(BluetoothAdapter.class)
    public static class AdapterTargetingT extends ShadowBluetoothAdapter {
        @Implementation
        @Override
        protected boolean enable() {
            return false;
        }

        @Override
        public void setEnabled(boolean on) {
            setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
        }
    }
}
