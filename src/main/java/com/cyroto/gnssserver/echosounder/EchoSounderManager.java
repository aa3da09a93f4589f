/*
 * Holds the echo sounder connection, the last connect options and the current connection status,
 * and turns connection events into status updates. connect picks a connection implementation from
 * the option's connection mode, marks the status CONNECTING and posts it before starting the
 * connection. The connection later posts a ConnectionStatusEvent on the shared bus, which this
 * singleton receives because its constructor registers it. Each such event updates the status,
 * reposts it as a StatusEvent for remote listeners, and shows or cancels the notification.
 */
package com.cyroto.gnssserver.echosounder;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.device.DeviceManager;
import com.cyroto.gnssserver.device.MessageChannel;
import com.cyroto.gnssserver.event.ConnectionModeEvent;
import com.cyroto.gnssserver.echosounder.connection.EchoSounderConnection;
import com.cyroto.gnssserver.echosounder.connection.EchoSounderConnectionFactory;
import com.cyroto.gnssserver.service.echosounder.event.ConnectionStatusEvent;
import com.cyroto.gnssserver.service.echosounder.event.StatusEvent;
import com.cyroto.gnssserver.service.echosounder.notifier.EchoSounderNotifier;
import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderConnectStatus;
import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderOption;
import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderStatus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EchoSounderManager {


    private EchoSounderConnection connection;
    /**
     * The option starts as a default, and connect returns early on null, so getEchoSounderOption
     * never returns null; the single status object is changed in place and handed out to callers.
     */
    private EchoSounderOption option = new EchoSounderOption();
    private EchoSounderStatus status = new EchoSounderStatus();

    public static EchoSounderManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static EchoSounderManager instance = new EchoSounderManager();
    }

    private EchoSounderManager() {
        EchoSounderService.eventBus.register(this);
    }

    public void connect(EchoSounderOption option) {

        if (option == null) {
            return;
        }
        // The option is stored before the mode is checked, so an unsupported mode still replaces
        // it. In that case the factory's null becomes the connection, and later writeData and
        // disconnect calls do nothing.
        this.option = option;
        connection = EchoSounderConnectionFactory.create(option.getConnectionMode());
        if (connection == null) {
            return;
        }
        DeviceManager.getInstance().updateConnectionMode(new ConnectionModeEvent(MessageChannel.ECHO_SOUNDER, option.getConnectionMode()));
        status.setConnectStatus(EchoSounderConnectStatus.CONNECTING);
        EchoSounderService.eventBus.post(new StatusEvent(status));
        connection.connect(GnssToolApp.getInstance().getContext(), option);
    }

    public void disconnect() {
        if (connection != null) {
            connection.disConnect();
        }
    }

    public void writeData(byte[] data) {
        if (connection != null && data != null) {
            connection.writeDataToDevice(data);
        }
    }

    public EchoSounderOption getEchoSounderOption() {
        return option;
    }

    public EchoSounderStatus getStatus() {
        return status;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConnectionStatusEvent event) {
        updateStatus(event);
        EchoSounderService.eventBus.post(new StatusEvent(getStatus()));
        notifyStatus();
    }

    /**
     * Checks run in order: connected wins, then disconnected, then lost; an event with none of
     * these flags counts as CONNECT_FAIL.
     */
    private void updateStatus(ConnectionStatusEvent event) {
        if (event.isConnected()) {
            status.setConnectStatus(EchoSounderConnectStatus.CONNECT_SUCCEED);
        } else if (event.isDisconnected()) {
            status.setConnectStatus(EchoSounderConnectStatus.DISCONNECT);
        } else if (event.isConnectLost()) {
            status.setConnectStatus(EchoSounderConnectStatus.CONNECT_LOSE);
        } else {
            status.setConnectStatus(EchoSounderConnectStatus.CONNECT_FAIL);
        }
    }

    private void notifyStatus() {
        // Only CONNECT_SUCCEED shows the notification, so a lost link, a disconnect or a failure
        // each removes it.
        if (getStatus().getConnectStatus() == EchoSounderConnectStatus.CONNECT_SUCCEED) {
            EchoSounderNotifier.getInstance().show(getEchoSounderOption());
        } else {
            EchoSounderNotifier.getInstance().cancel();
        }
    }
}
