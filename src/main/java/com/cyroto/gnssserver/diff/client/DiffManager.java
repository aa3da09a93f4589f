/*
 * Manages the single network-differential session and keeps app-wide state in step with it through
 * the event bus. DiffControlEvent starts login or stops the session. Login creates a client via
 * DiffClientFactory and calls connect. ConnectStatusEvent updates connectState and connected,
 * posts service status, and on success saves the config to XML. GGA sentences are cached and
 * forwarded to the active client, and received correction data is counted as traffic. A daemon
 * timer retries login every 10 s while the session is down and autoReconnect is set.
 */
package com.cyroto.gnssserver.diff.client;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.assets.AssetPaths;
import com.cyroto.gnssserver.data.DiffSourceConfig;
import com.cyroto.gnssserver.diff.client.reason.DisconnectReason;
import com.cyroto.gnssserver.serial.SerialPortConnection;
import com.cyroto.gnssserver.event.ConnectStatusEvent;
import com.cyroto.gnssserver.event.DiffControlEvent;
import com.cyroto.gnssserver.event.DiffStateChangedEvent;
import com.cyroto.gnssserver.event.ServiceStatusEvent;
import com.cyroto.gnssserver.event.TrafficEvent;
import com.cyroto.gnssserver.event.receiver.GgaEvent;
import com.cyroto.gnssserver.event.receiver.DiffDataEvent;
import com.cyroto.gnssserver.gnss.data.diff.CmccDiffAccount;
import com.cyroto.gnssserver.gnss.data.diff.EnumPdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.diff.QxDiffInfo;
import com.cyroto.gnssserver.gnss.data.receiver.CorsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.GprsInfo;
import com.cyroto.gnssserver.sdk.receiver.ReceiverConnectManager;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;
import com.cyroto.gnssserver.settings.DiffSettings;
import com.cyroto.gnssserver.util.FileUtil;
import com.cyroto.gnssserver.util.NumberUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * 网络差分
 */
public class DiffManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    private static volatile DiffManager instance;
    /**
     * OFF follows an explicit disable, LOGINING means connect is pending, LOGINED means success,
     * and LOGOUT covers requested, failed or stopped sessions.
     */
    public static enum ConnectState {
        OFF, LOGINING, LOGOUT, LOGINED,
    }
    private Timer reconnectTimer;

    /**
     * Mirrors the last connect status event. It gates traffic counting and timer retries.
     */
    private boolean connected = false;

    /**
     * Replaced by each login. getDiffInfo fills in its nested account objects on demand.
     */
    private DiffSourceConfig diffInfo = new DiffSourceConfig();

    private int trafficBytes = 0;

    private ConnectState connectState = ConnectState.OFF;

    /**
     * The active client, or null when there is none. Readers copy it to a local variable before
     * use so a concurrent reset cannot null it mid-call.
     */
    private DiffClient session = null;

    // 是否再次尝试连接
    private boolean autoReconnect = false;

    /**
     * Counts login attempts made by the timer since the last reset.
     */
    private int reconnectAttempts = 0;

    // 最新的GGA, pushed to the caster at login
    private volatile byte[] lastGga = null;

    public static DiffManager getInstance() {
        if (instance == null) {
            synchronized (DiffManager.class) {
                if (instance == null) {
                    instance = new DiffManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registering on the bus and starting the timer here means the first getInstance call begins
     * listening and retrying.
     */
    private DiffManager() {
        new GprsInfo();
        new CorsInfo();
        GnssToolApp.BUS.register(this);
        startReconnectTimer();
    }

    private void startReconnectTimer() {
        resetReconnectState();
        // A daemon timer, so it does not keep the process alive.
        reconnectTimer = new Timer("--The timing to login cors again！--", true);
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                try {
                    // A pending or finished login is left alone. Otherwise a retry happens only
                    // when disconnected and autoReconnect is set. The first check runs 5 s after
                    // start, then every 10 s.
                    if (connectState == ConnectState.LOGINING) {
                        return;
                    } else if (connectState == ConnectState.LOGINED) {
                        return;
                    }

                    if (!connected && autoReconnect) {
                        // login re-enables autoReconnect itself, so retries continue until a
                        // success event or stopConnection clears it.
                        login(DiffManager.getInstance().diffInfo);
                        reconnectAttempts++;
                    }
                } catch (Exception e) {
                    LogWrapper.printException(e);
                }
            }
        };

        reconnectTimer.schedule(task, 5 * 1000, 10 * 1000);// 启动定时
    }

    private void enableAutoReconnect() {
        autoReconnect = true;
    }

    public EnumPdaDiffStatus getSessionStatus() {
        // Returns UN_LOGIN when there is no session or when it is not a BaseDiffClient, since only
        // that type exposes a status.
        if (session == null || !(session instanceof BaseDiffClient)) {
            return EnumPdaDiffStatus.UN_LOGIN;
        }
        return ((BaseDiffClient) session).getEnumPdaDiffStatus();
    }

    public boolean isConnected() {
        return connected;
    }

    public void saveDiffConfig() {
        String path = AssetPaths.getCorsConfigPath();
        // Creates the parent directory when the file is missing, and gives up if the directory
        // cannot be made.
        if (!FileUtil.exists(path)) {
            String parent = new File(path).getParentFile().getPath();
            FileUtil.ensureDirectory(parent);
            if (!FileUtil.ensureDirectory(parent)) {
                return;
            }
        }
        // getDiffInfo guarantees the QX and CMCC objects exist, so the nested getters below have
        // objects to read.
        diffInfo = getDiffInfo();
        XmlSerializer serializer;
        // The XML is built in memory and the file is opened only after endDocument, so a
        // serializer failure leaves any existing file untouched.
        StringWriter writer = new StringWriter();
        OutputStream out = null;
        try {
            serializer = XmlPullParserFactory.newInstance().newSerializer();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "DIFFDATAINFO");
            {
                serializer.startTag("", "EmDiffSourceType");
                serializer.text(diffInfo.getSourceType().getValue() + "");
                serializer.endTag("", "EmDiffSourceType");

                serializer.startTag("", "IP");
                serializer.text(diffInfo.getAddressInfo().getIp());
                serializer.endTag("", "IP");

                serializer.startTag("", "Port");
                serializer.text(String.valueOf(diffInfo.getAddressInfo().getPort()));
                serializer.endTag("", "Port");

                serializer.startTag("", "UserName");
                serializer.text(diffInfo.getUserName());
                serializer.endTag("", "UserName");

                serializer.startTag("", "Password");
                serializer.text(diffInfo.getPassword());
                serializer.endTag("", "Password");

                serializer.startTag("", "SourcePoint");
                serializer.text(diffInfo.getMountPoint());
                serializer.endTag("", "SourcePoint");

                serializer.startTag("", "DiffType");
                serializer.text(diffInfo.getDiffType());
                serializer.endTag("", "DiffType");

                serializer.startTag("", "BaseId");
                serializer.text(diffInfo.getBaseId());
                serializer.endTag("", "BaseId");

                // QX
                serializer.startTag("", "DeviceType");
                serializer.text(diffInfo.getQxDiffInfo().getDeviceType());
                serializer.endTag("", "DeviceType");

                serializer.startTag("", "DeviceSn");
                serializer.text(diffInfo.getQxDiffInfo().getDeviceId());
                serializer.endTag("", "DeviceSn");

                serializer.startTag("", "AppKey");
                serializer.text(diffInfo.getQxDiffInfo().getAppKey());
                serializer.endTag("", "AppKey");

                serializer.startTag("", "AppSecret");
                serializer.text(diffInfo.getQxDiffInfo().getAppSecret());
                serializer.endTag("", "AppSecret");

                // CMCC Account
                serializer.startTag("", "CmccId");
                // A null id or serial number is written as empty element text.
                if (diffInfo.getCmccDiffAccount().getId() != null) {
                    serializer.text(diffInfo.getCmccDiffAccount().getId());
                } else {
                    serializer.text("");
                }
                serializer.endTag("", "CmccId");

                serializer.startTag("", "CmccReceiverSn");
                if (diffInfo.getCmccDiffAccount().getSn() != null) {
                    serializer.text(diffInfo.getCmccDiffAccount().getSn());
                } else {
                    serializer.text("");
                }
                serializer.endTag("", "CmccReceiverSn");

                serializer.startTag("", "CmccCoor");
                // coor is written as its decimal value, the same value toServerPort maps to a
                // port.
                serializer.text(diffInfo.getCmccDiffAccount().getCoor() + "");
                serializer.endTag("", "CmccCoor");
            }
            serializer.endTag("", "DIFFDATAINFO");
            serializer.endDocument();
            out = new FileOutputStream(path);
            out.write(writer.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            LogWrapper.printException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    LogWrapper.printException(e);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(GgaEvent event) {
        // Keeps the latest sentence so it can be resent as soon as a login succeeds, then forwards
        // it to the current session if there is one.
        lastGga = event.getGga();
        forwardGga(lastGga);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectStatusEvent event) {
        // Resending the cached GGA at once gives the caster a position without waiting for the
        // next sentence. The service status value 2 marks a diff login.
        if (event.isConnected()) {// 登陆成功
            resetReconnectState();// 复位指数
            forwardGga(lastGga);
            connectState = ConnectState.LOGINED;
            GnssService.BUS.post(new ServiceStatusEvent(ReceiverSettings.getConnectionType().name(), 2, null));
            saveDiffConfig();
        } else {
            // 如果原状态是正在连接，或则已连接，就允许重连
            if (connectState == ConnectState.LOGINING || connectState == ConnectState.LOGINED) {
                enableAutoReconnect();
            }
            connectState = ConnectState.LOGOUT;
            // Calls disConnect on the client and drops it, so the next login starts from a fresh
            // client.
            resetSession();

            // 如果不是本地端口连接，则断开当前连接
            if (!ReceiverSettings.isLocalPortConnect()) {
                SerialPortConnection.getInstance().disconnect();
            }

            // Reports 1 if the receiver link is still up and 0 otherwise.
            int status = 0;
            if (ReceiverConnectManager.getInstance().isConnected()) {
                status = 1;
            }
            GnssService.BUS.post(new ServiceStatusEvent(ReceiverSettings.getConnectionType().name(), status, null));
        }
        setConnected(event.isConnected());

        // A hook with an empty body here, so the reason has no further effect.
        onSessionStatusChanged(event.getReason());

        // Posted after connected and connectState are updated, so listeners read the new values.
        GnssToolApp.BUS.post(new DiffStateChangedEvent());

        LogWrapper.i("diff connect status = " + event.isConnected());
    }

    private void resetSession() {
        // Marks the manager disconnected, disconnects and drops the client, and zeroes traffic,
        // which posts a TrafficEvent showing 0B.
        setConnected(false);
        if (session != null) {
            session.disConnect();
        }
        session = null;
        setTrafficBytes(0);
    }

    private void resetReconnectState() {
        autoReconnect = false;
        reconnectAttempts = 0;
    }

    public boolean login(DiffSourceConfig diffDataInfo) {
        // 登陆
        connectState = ConnectState.LOGOUT;
        enableAutoReconnect();// 允许自动重连

        if (diffDataInfo == null) {
            GnssToolApp.BUS.post(new ConnectStatusEvent(false));
            return false;
        } else {
            // Persists the enabled flag so the diff service is recorded as on.
            DiffSettings.getInstance().setEnabled(true);
            diffInfo = diffDataInfo;
        }

        // The previous session is torn down before the factory creates a client for the configured
        // source type.
        DiffStateHolder.getInstance().reset();

        resetSession();
        session = DiffClientFactory.create(diffInfo.getSourceType());
        if (session == null) {
            GnssToolApp.BUS.post(new ConnectStatusEvent(false));
            return false;
        }

        // Set before connect, so a failure event posted during connect finds LOGINING and
        // re-enables retries.
        connectState = ConnectState.LOGINING;

        return session.connect();
    }

    public DiffSourceConfig getDiffInfo() {
        // Fills in missing nested objects on the stored config and returns that same object.
        if (diffInfo.getQxDiffInfo() == null) {
            diffInfo.setQxDiffInfo(new QxDiffInfo());
        }
        if (diffInfo.getCmccDiffAccount() == null) {
            diffInfo.setCmccDiffAccount(new CmccDiffAccount());
        }
        return diffInfo;
    }

    public String getTrafficText() {
        try {
            // Below 1024 the count is shown in bytes. Below 1024*1024 it is divided once for K,
            // otherwise twice for M, with two decimal places. For example, 1536 bytes becomes
            // 1536/1024 = 1.5 with suffix K.
            if (trafficBytes >= 1024) {
                if (trafficBytes >= 1024 * 1024) {
                    return NumberUtil.formatDecimal((double) trafficBytes / 1024 / 1024, 2) + "M";
                } else {
                    return NumberUtil.formatDecimal((double) trafficBytes / 1024, 2) + "K";
                }
            } else {
                return trafficBytes + "B";
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
            return "0B";
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DiffDataEvent event) {
        // Bytes are counted only while connected, but the traffic text is reposted for every
        // packet.
        if (connected) {
            addTrafficBytes(event.getData().length);
        }
        GnssToolApp.BUS.post(new TrafficEvent(getTrafficText()));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DiffControlEvent event) {
        // Disabling calls stop, which may set LOGOUT, and then forces OFF so the timer and later
        // stops treat the session as fully off.
        if (event.isEnabled()) {
            login(event.getDiffInfo());
        } else {
            stop();
            connectState = ConnectState.OFF;
        }
    }

    void forwardGga(byte[] gga) {
        DiffClient session = this.session;
        // Lets the client wrap the sentence through getGGACmd before it is buffered.
        if (gga != null && session != null) {
            sendData(session.getGGACmd(gga));
        }
    }

    public void sendData(byte[] data) {
        DiffClient session = this.session;
        if (session == null || data == null) {
            return;
        }
        session.sendData(data);
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setTrafficBytes(int trafficBytes) {
        this.trafficBytes = trafficBytes;
        GnssToolApp.BUS.post(new TrafficEvent(getTrafficText()));
    }

    public void onSessionStatusChanged(DisconnectReason reason) {
    }

    public void stop() {
        stopConnection(true);
    }

    public void stopConnection(boolean isServiceStop) {
        if (isServiceStop) {
            // Only a service stop clears the persisted enabled flag.
            DiffSettings.getInstance().setEnabled(false);
        }

        // Reconnect is always cleared first, so even an early return stops timer retries.
        resetReconnectState();

        // When already OFF there is no session to tear down.
        if (connectState == ConnectState.OFF) {
            return;
        }
        connectState = ConnectState.LOGOUT;
        // Mirrors the failure path of the status handler but without enabling reconnect.
        resetSession();

        // 如果不是本地端口连接，则断开当前连接
        if (!ReceiverSettings.isLocalPortConnect()) {
            SerialPortConnection.getInstance().disconnect();
        }

        int status = 0;
        if (ReceiverConnectManager.getInstance().isConnected()) {
            status = 1;
        }
        GnssService.BUS.post(new ServiceStatusEvent(ReceiverSettings.getConnectionType().name(), status, null));
    }

    public void addTrafficBytes(int length) {
        trafficBytes += length;
    }
}
