/*
 * Owns the one active range-finder device and the shared RangeFinderStatus. connect stores the
 * options, disconnects any previous device and builds a new one from the factory for the
 * connection mode. It then announces that mode to DeviceManager, marks the status CONNECTING and
 * posts a status event before starting the device connection. ConnectEvents arriving on the event
 * bus are mapped to a connect status and re-posted as RangeFinderStatusEvents, which
 * RangeFinderListenerHub forwards to remote listeners. Collection and write calls go to the
 * current device and do nothing when there is none.
 */
package com.cyroto.gnssserver.peripheral.rangefinder;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.device.DeviceManager;
import com.cyroto.gnssserver.device.MessageChannel;
import com.cyroto.gnssserver.event.ConnectionModeEvent;
import com.cyroto.gnssserver.gnss.data.rangefinder.RangeFinderConnectStatus;
import com.cyroto.gnssserver.gnss.data.rangefinder.RangeFinderStatus;
import com.cyroto.gnssserver.gnss.data.rangefinder.RangerFinderOption;
import com.cyroto.gnssserver.peripheral.rangefinder.device.RangeFinderDevice;
import com.cyroto.gnssserver.peripheral.rangefinder.device.RangeFinderDeviceFactory;
import com.cyroto.gnssserver.peripheral.rangefinder.event.ConnectEvent;
import com.cyroto.gnssserver.peripheral.rangefinder.event.RangeFinderStatusEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 测距仪管理
 */
public class RangeFinderManager {

    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed manager
     * published by another thread.
     */
    private static volatile RangeFinderManager instance;

    /**
     * Holds the options from the last non-null connect call. They are kept even when the factory
     * yields no device.
     */
    private RangerFinderOption options;

    /**
     * One object mutated in place by updateStatus. getStatus and every posted status event hand
     * out this same instance.
     */
    private RangeFinderStatus status = new RangeFinderStatus();
    private RangeFinderDevice device;

    private RangeFinderManager(){
        EventBusHub.EVENT_BUS.register(this);
    }

    public static RangeFinderManager getInstance() {
        if (instance == null) {
            synchronized (RangeFinderManager.class) {
                if (instance == null) {
                    instance = new RangeFinderManager();
                }
            }
        }
        return instance;
    }

    public RangerFinderOption getOptions() {
        return options;
    }

    public RangeFinderStatus getStatus() {
        return status;
    }

    public void connect(RangerFinderOption options) {
        if (options == null) {
            return;
        }

        this.options = options;
        // The previous device is disconnected before the new one replaces it. A repeat connect
        // therefore never leaves two links open through this manager.
        disconnect();
        this.device = RangeFinderDeviceFactory.createDevice(options.getConnectionMode(), options);
        // With no device for this connection mode, nothing is posted and the status keeps its
        // previous value. The old device, disconnected above, is dropped, so later collection and
        // disconnect calls do nothing.
        if (this.device == null) {
            return;
        }

        // Tells DeviceManager which connection mode the RANGE_FINDER channel now uses.
        DeviceManager.getInstance().postEvent(new ConnectionModeEvent(MessageChannel.RANGE_FINDER, options.getConnectionMode()));

        // CONNECTING is set and posted before device.connect, so listeners see it before any
        // result the device reports.
        updateStatus(RangeFinderConnectStatus.CONNECTING);
        EventBusHub.EVENT_BUS.post(new RangeFinderStatusEvent(getStatus()));

        // The device's boolean result is not used here. Later status changes arrive only through
        // ConnectEvent.
        this.device.connect(GnssToolApp.getInstance().getContext(), options);
    }

    public void startCollection() {
        if (this.device != null) {
            this.device.collection();
        }
    }

    public void prepareCollection(){
        if (this.device != null) {
            this.device.readyCollection();
        }
    }

    public void writeData(byte[] data){
        if (this.device != null && data != null) {
            this.device.writeDataToDevice(data);
        }
    }

    /**
     * The status object is updated first, then a status event is posted, so listeners always
     * receive the mapped state.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConnectEvent event){
        handleConnectEvent(event);

        EventBusHub.EVENT_BUS.post(new RangeFinderStatusEvent(getStatus()));
    }

    /**
     * Leaves the device reference and the status as they are. The status changes only when a
     * ConnectEvent reports the disconnect.
     */
    public void disconnect(){
        if (device != null){
            device.disConnect();
        }
    }

    private void updateStatus(RangeFinderConnectStatus connectStatus){
        status.setConnectStatus(connectStatus);
    }

    /**
     * Success wins over the other flags, and disconnect is checked before lose. For example, a
     * failed event with both isDisconnect and isLose true maps to DISCONNECT. A failed event with
     * neither flag maps to CONNECT_FAILE.
     */
    private void handleConnectEvent(ConnectEvent event){
        if (event.isSuccess()){
            updateStatus(RangeFinderConnectStatus.CONNECT_SUCCESED);
        } else {
            if (event.isDisconnect()){
                updateStatus(RangeFinderConnectStatus.DISCONNECT);
            } else if (event.isLose()) {
                updateStatus(RangeFinderConnectStatus.CONNECT_LOSE);
            } else {
                updateStatus(RangeFinderConnectStatus.CONNECT_FAILE);
            }
        }
    }
}
