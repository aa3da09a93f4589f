/*
 * Single process-wide controller for the pipeline detector link. connect builds a connection for
 * the option's mode, announces that mode to the device manager, marks the shared status CONNECTING
 * and broadcasts it before starting the link with the app context. The connection later reports
 * back as a ConnectionEvent on the pipeline bus. That event is mapped onto the same status object,
 * rebroadcast as a PipelineStatusEvent and used to start or stop PipelineDeviceService. connect
 * must run before a success event arrives, because the device type for the service is read from
 * the stored option.
 */
package com.cyroto.gnssserver.pipeline;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.event.ConnectionModeEvent;
import com.cyroto.gnssserver.device.DeviceManager;
import com.cyroto.gnssserver.device.MessageChannel;
import com.cyroto.gnssserver.gnss.data.pipeline.PipelineDectorStatus;
import com.cyroto.gnssserver.gnss.data.pipeline.PipelineDetectorConnectStatus;
import com.cyroto.gnssserver.gnss.data.pipeline.PipelineDetectorOption;
import com.cyroto.gnssserver.pipeline.connection.ConnectionFactory;
import com.cyroto.gnssserver.pipeline.connection.PipelineConnection;
import com.cyroto.gnssserver.pipeline.device.DeviceConnectRequest;
import com.cyroto.gnssserver.pipeline.device.PipelineDeviceService;
import com.cyroto.gnssserver.pipeline.event.ConnectionEvent;
import com.cyroto.gnssserver.pipeline.event.PipelineStatusEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PipelineDetector {

    private static PipelineDetector instance = null;

    private PipelineDetectorOption option;

    private PipelineConnection connection;

    /**
     * One status instance is changed in place and returned by getStatus, so every
     * PipelineStatusEvent posted here carries this same object.
     */
    private PipelineDectorStatus status = new PipelineDectorStatus();

    private PipelineDetector() {
        // Registration happens in the constructor, so obtaining the instance through getInstance
        // is what lets onEventBackgroundThread receive connection events.
        PipelineEventBus.bus.register(this);
    }

    public static PipelineDetector getInstance() {
        if (instance == null) {
            synchronized (PipelineDetector.class) {
                if (instance == null) {
                    instance = new PipelineDetector();
                }
            }
        }
        return instance;
    }

    public void connect(PipelineDetectorOption option) {
        if (option == null) return;

        this.option = option;

        // The option is stored before this check, so an unknown mode leaves the new option in
        // place and connection null, which makes disconnect and writeData do nothing.
        this.connection = ConnectionFactory.create(option.getConnectionMode());
        if (this.connection == null) return;

        DeviceManager.getInstance().post(new ConnectionModeEvent(MessageChannel.PIPELINE, option.getConnectionMode()));

        applyConnectStatus(PipelineDetectorConnectStatus.CONNECTING);

        // Posted before connection.connect so listeners see CONNECTING ahead of any status the
        // connection reports.
        PipelineEventBus.bus.post(new PipelineStatusEvent(getStatus()));

        this.connection.connect(GnssToolApp.getInstance().getContext(), option);
    }

    public PipelineDectorStatus getStatus() {
        return this.status;
    }

    public PipelineDetectorOption getOption() {
        return this.option;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressWarnings("unused")
    public void onEventBackgroundThread(ConnectionEvent e) {
        applyConnectionEvent(e);

        PipelineEventBus.bus.post(new PipelineStatusEvent(getStatus()));

        dispatchStatus(getStatus());
    }

    public void disconnect() {
        if (this.connection != null) {
            this.connection.disConnect();
        }
    }

    public void writeData(byte[] buffer) {
        if ((this.connection != null) && (buffer != null)) {
            this.connection.writeDataToDevice(buffer);
        }
    }

    private void applyConnectStatus(PipelineDetectorConnectStatus connectStatus) {
        status.setConnectStatus(connectStatus);
    }

    /**
     * Checks run in a fixed order: connected wins even if lost is also set, and an event with no
     * flag set, such as new ConnectionEvent(false), becomes CONNECT_FAILE, while new
     * ConnectionEvent(false, true) gives CONNECT_LOSE.
     */
    private void applyConnectionEvent(ConnectionEvent e) {
        if (e.isConnected()) {
            applyConnectStatus(PipelineDetectorConnectStatus.CONNECT_SUCCESED);
        } else if (e.isDisconnected()) {
            applyConnectStatus(PipelineDetectorConnectStatus.DISCONNECT);
        } else if (e.isLost()) {
            applyConnectStatus(PipelineDetectorConnectStatus.CONNECT_LOSE);
        } else {
            applyConnectStatus(PipelineDetectorConnectStatus.CONNECT_FAILE);
        }
    }

    private void dispatchStatus(PipelineDectorStatus status) {
        // Any status other than success, including lost and failed, stops the device service;
        // success starts it with the device type taken from the option stored by connect.
        if (status.getConnectStatus() == PipelineDetectorConnectStatus.CONNECT_SUCCESED) {
            DeviceConnectRequest request = new DeviceConnectRequest();
            request.setDeviceType(this.option.getDeviceType());
            PipelineDeviceService.getInstance().start(request);
        } else {
            PipelineDeviceService.getInstance().stop();
        }
    }

}
