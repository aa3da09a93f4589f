package com.cyroto.gnssserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.assets.AssetPaths;
import com.cyroto.gnssserver.data.DiffSourceConfig;
import com.cyroto.gnssserver.data.DiffSourceType;
import com.cyroto.gnssserver.diff.client.DiffManager;
import com.cyroto.gnssserver.event.DiffControlEvent;
import com.cyroto.gnssserver.gnss.data.CorsConnectionArgs;
import com.cyroto.gnssserver.position.PositionService;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Process-wide entry of the GNSS server: the application context, the main-thread handler, the
 * event bus every part of the server posts to, and the receiver of the host's commands.
 * Call order: initContext, setLocalBroadcast, then init.
 */
public class GnssToolApp {

    /**
     * The server's own bus, apart from EventBus.getDefault() which the host app uses.
     * GnssService.BUS is this same instance.
     */
    public static final EventBus BUS = EventBus.builder().build();

    public static final String ACTION_COMMAND = "com.cyroto.gnssserver.COMMAND";
    public static final String EXTRA_COMMAND = "GNSS_COMMAND";
    public static final String COMMAND_CORS = "CORS";

    private static final GnssToolApp INSTANCE = new GnssToolApp();

    private Context context;
    private Handler handler;
    private boolean localBroadcast = false;
    private BroadcastReceiver commandReceiver;
    private boolean receiverLocal;

    private GnssToolApp() {
    }

    public static GnssToolApp getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context, so an activity passed here is not leaked.
     */
    public void initContext(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A Handler on the main looper, created on first use.
     */
    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * true: the command receiver is registered on LocalBroadcastManager (commands from this
     * process only); false: on the context. Takes effect at the next init.
     */
    public void setLocalBroadcast(boolean localBroadcast) {
        this.localBroadcast = localBroadcast;
    }

    /**
     * Sets the folder the server's files live in, registers the command receiver and starts the
     * diff manager and the position source. initContext must have been called first.
     */
    public void init(String folder) {
        if (folder != null) {
            if (!folder.endsWith(File.separator)) {
                folder = folder + File.separator;
            }
            AssetPaths.setRootDir(folder);
            AssetPaths.setAssetsDir(folder);
        }
        registerCommandReceiver();
        DiffManager.getInstance();
        PositionService.getInstance();
    }

    private synchronized void registerCommandReceiver() {
        if (context == null) {
            LogWrapper.e("GnssToolApp.init called before initContext");
            return;
        }
        // A second init registers anew, so the receiver follows the latest setLocalBroadcast.
        unregisterCommandReceiver();
        commandReceiver = new CommandReceiver();
        IntentFilter filter = new IntentFilter(ACTION_COMMAND);
        receiverLocal = localBroadcast;
        if (receiverLocal) {
            LocalBroadcastManager.getInstance(context).registerReceiver(commandReceiver, filter);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Commands on the context may come from another app (the server built as its own
            // APK), so the receiver is exported.
            context.registerReceiver(commandReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(commandReceiver, filter);
        }
    }

    private void unregisterCommandReceiver() {
        if (commandReceiver == null) {
            return;
        }
        try {
            if (receiverLocal) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(commandReceiver);
            } else {
                context.unregisterReceiver(commandReceiver);
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
        commandReceiver = null;
    }

    /**
     * Action 1 logs in to the CORS caster given by the arguments, action 0 logs out. DiffManager
     * does the work on its bus thread.
     */
    static void handleCorsCommand(CorsConnectionArgs args) {
        if (args == null) {
            return;
        }
        if (args.getAction() == 1) {
            BUS.post(new DiffControlEvent(true, toDiffSourceConfig(args)));
        } else if (args.getAction() == 0) {
            BUS.post(new DiffControlEvent(false, null));
        }
    }

    static DiffSourceConfig toDiffSourceConfig(CorsConnectionArgs args) {
        DiffSourceConfig config = new DiffSourceConfig();
        config.setSourceType(DiffSourceType.DIFF_SOURCE_TYPE_CORS);
        config.getAddressInfo().setIp(args.getIp());
        config.getAddressInfo().setPort(args.getPort());
        config.setMountPoint(args.getMountName());
        config.setUserName(args.getUserName());
        config.setPassword(args.getPassword());
        config.setDiffType(args.getDiffType());
        config.setBaseId(args.getStationId());
        return config;
    }

    private static class CommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent == null || !COMMAND_CORS.equals(intent.getStringExtra(EXTRA_COMMAND))) {
                    return;
                }
                // Needed when the intent was parceled (context broadcast), harmless otherwise.
                intent.setExtrasClassLoader(CorsConnectionArgs.class.getClassLoader());
                CorsConnectionArgs args = intent.getParcelableExtra(COMMAND_CORS);
                handleCorsCommand(args);
            } catch (Exception e) {
                LogWrapper.printException(e);
            }
        }
    }
}
