/*
 * Owns the TS link: connect picks a TransportDriver for the chosen mode, builds the ITsModel for
 * the device type and starts connecting. The object registers itself on TsConnectionController's
 * event bus at construction and stays registered until unregisterBus. StateFlags events set the
 * connected flag and status, repost ConnectionStateEvent, then start or destroy the model.
 * Received bytes reach the read callback only while connected. A ToConnectEvent from
 * ReconnectScheduler retries with the stored option. Traffic in both directions is mirrored to
 * GnssToolApp.BUS when dataMonitorEnabled is set.
 */
package com.cyroto.gnssserver.connection3;

import android.os.Looper;
import android.util.Log;

import com.chc.ts.TsType;
import com.chc.ts.exception.TsWriteException;
import com.chc.ts.model.IHandler;
import com.chc.ts.model.IIoModel;
import com.chc.ts.model.ITsModel;
import com.chc.ts.model.TsModelFactory;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.dispatch.DeviceManager;
import com.cyroto.gnssserver.dispatch.MessageChannel;
import com.cyroto.gnssserver.event.ConnectionModeEvent;
import com.cyroto.gnssserver.event.DataWrittenEvent;
import com.cyroto.gnssserver.event.ToConnectEvent;
import com.cyroto.gnssserver.connection.state.ConnectionStateEvent;
import com.cyroto.gnssserver.connection.state.DataReceivedEvent;
import com.cyroto.gnssserver.connection.state.StateFlags;
import com.cyroto.gnssserver.connection2.ConnectionFactory;
import com.cyroto.gnssserver.connection2.TransportDriver;
import com.cyroto.gnssserver.gnss.data.ConnectionMode;
import com.cyroto.gnssserver.gnss.data.ts.TsConnectOption;
import com.cyroto.gnssserver.gnss.data.ts.TsConnectionStatus;
import com.cyroto.gnssserver.gnss.data.ts.TsConnectionStatusParcel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class TsConnectionManager implements IIoModel {
    private static final String TAG = TsConnectionManager.class.getSimpleName();
    private TsConnectOption connectOption;
    private TransportDriver connection;
    private TsConnectionStatusParcel connectionStatus = new TsConnectionStatusParcel();
    private boolean connected;

    private IIoModel.OnReadBack readCallBack;


    private IHandler handler = new MainThreadHandler(Looper.getMainLooper());
    private ReconnectScheduler reconnectScheduler;
    private ITsModel tsModel;

    TsConnectionManager() {
        TsConnectionController.EVENT_BUS.register(this);
        reconnectScheduler = new ReconnectScheduler();
    }

    /**
     * Retries with the stored option, driver and model without recreating them or posting a
     * ConnectionModeEvent. It returns quietly if any of the three is missing.
     */
    private void connectWithCurrentOption() {
        if (connectOption == null) {
            return;
        }

        if (connection == null) {
            return;
        }
        if (tsModel == null) {
            return;
        }
        setStatus(TsConnectionStatus.CONNECTING);
        TsConnectionController.EVENT_BUS.post(new ConnectionStateEvent(getConnectionStatusParcel()));
        connection.connect(GnssToolApp.getInstance().getContext(), connectOption);

    }


    public void connect(TsConnectOption connectOption) {
        Log.d(TAG, "connect: ");
        // Stopping the scheduler first keeps a pending retry from firing while the old driver is
        // torn down and replaced.
        reconnectScheduler.stopReconnect();
        if (connection != null) {
            connection.disConnect();
            connection = null;
        }

        // The option is stored before the checks below. When no driver or model can be made, the
        // new option still replaces the old one, while connection or tsModel is left null so later
        // retries return early.
        this.connectOption = connectOption;


        connection = ConnectionFactory.create(connectOption.getConnectionMode());
        if (connection == null) {
            return;
        }
        createModel(connectOption);

        if (tsModel == null) {
            return;
        }

        DeviceManager.getInstance().post(new ConnectionModeEvent(MessageChannel.TS, connectOption.getConnectionMode()));

        setStatus(TsConnectionStatus.CONNECTING);
        TsConnectionController.EVENT_BUS.post(new ConnectionStateEvent(getConnectionStatusParcel()));
        connection.connect(GnssToolApp.getInstance().getContext(), connectOption);
    }

    public TsConnectionStatusParcel getConnectionStatusParcel() {
        return connectionStatus;
    }

    public TsConnectOption getConnectOption() {
        return connectOption;
    }

    public ITsModel getTsModel() {
        return tsModel;
    }

    public boolean isLinked() {
        // Holds the last StateFlags.isAutoRetry value, whereas isConnected reads the status
        // parcel, which connect also sets to CONNECTING.
        return connected;
    }

    void unregisterBus() {
        TsConnectionController.EVENT_BUS.unregister(this);
    }

    @Override
    public void initReadCallBack(OnReadBack callBack) {
        this.readCallBack = callBack;
    }

    public boolean isConnected() {
        return this.getConnectionStatusParcel().getConnectStatus() == TsConnectionStatus.CONNECT_SUCCESED;

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(StateFlags args) {
        // The status is updated before ConnectionStateEvent is posted, so subscribers read the new
        // value from the shared parcel, and applyStatus runs last.
        setConnected(args.isAutoRetry());
        updateStatusFromEvent(args);
        TsConnectionController.EVENT_BUS.post(new ConnectionStateEvent(getConnectionStatusParcel()));
        applyStatus(getConnectionStatusParcel());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToConnectEvent args) {
        Log.d(TAG, "onEventMainThread:ToConnectEventArgs ");
        if (connectOption == null) {
            return;
        }

        connectWithCurrentOption();
    }

    public void writeInfo(byte[] data) {
        if (connection == null || data == null) {
            return;
        }

        // A failed write throws TsWriteException and posts no monitor event. A missing driver or
        // null data is ignored silently.
        if (!connection.writeDataToDevice(data))
            throw new TsWriteException();

        postDataEvent(data, true);

    }

    private void createModel(TsConnectOption connectOption) {

        TsType tsType = null;
        // Demo mode always uses the simulation model, whatever device type the option carries.
        if (connectOption.getConnectionMode() == ConnectionMode.DEMO) {
            tsType = TsType.TS_SIMULATION;
        } else {
            tsType = connectOption.getDeviceType().getTsType();
        }
        if (tsType == null) {
            // No model for this device, so the previous device's model is not kept either.
            tsModel = null;
            return;
        }
        tsModel = TsModelFactory.createModel(tsType);

        // The model receives the main-looper handler and this manager as its IO model.
        tsModel.init(handler, this);
    }


    private ITsModel resolveModel(TsConnectOption option) {
        if (option == null)
            return tsModel;

        // An existing model is kept even if the option's device type differs, and only a missing
        // model is rebuilt.
        if (this.tsModel == null)
            createModel(option);

        return tsModel;
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DataReceivedEvent args) {
        try {
            // The monitor copy is posted before the connection check, so traffic is mirrored even
            // when nothing reaches the callback.
            postDataEvent(args.getData(), false);

            if (!isConnected() || readCallBack == null) {
                return;
            }

            readCallBack.onReadMessageBack(args.getData(), 0, args.getData().length);
        } catch (Exception ex) {
            LogWrapper.printException(ex);
        }
    }


    public void disConnect() {
        Log.d(TAG, "disConnect: ");
        // Without a driver this does nothing. The driver is not cleared and the status parcel is
        // not changed here.
        if (connection != null) {
            reconnectScheduler.stopReconnect();
            connection.disConnect();
        }
    }

    private void setStatus(TsConnectionStatus status) {
        connectionStatus.setConnectStatus(status);
    }

    private void setConnected(boolean connected) {
        this.connected = connected;
    }

    private void updateStatusFromEvent(StateFlags args) {
        // Flags are checked in priority order. For example, StateFlags with both isAutoRetry and
        // isClosed true yield CONNECT_SUCCESED, and with none set they yield CONNECT_FAILE.
        if (args.isAutoRetry()) {
            setStatus(TsConnectionStatus.CONNECT_SUCCESED);
        } else if (args.isPaused()) {
            setStatus(TsConnectionStatus.DISCONNECT);
        } else if (args.isClosed()) {
            setStatus(TsConnectionStatus.CONNECT_LOSE);
        } else
            setStatus(TsConnectionStatus.CONNECT_FAILE);
    }

    private void applyStatus(TsConnectionStatusParcel status) {
        TsConnectOption option = getConnectOption();


        this.tsModel = this.resolveModel(option);
        if (tsModel == null)
            return;

        // Success arms the reconnect scheduler and re-initialises the model. Any other status
        // destroys the model but leaves it in tsModel, so the next success calls init on the same
        // object.
        if (option != null && status.getConnectStatus() == TsConnectionStatus.CONNECT_SUCCESED) {
            reconnectScheduler.startReconnect();

            tsModel.init(handler, this);
        } else {
            if (tsModel != null)
                tsModel.onDestroy();
        }
    }

    private void postDataEvent(byte[] data, boolean isInput) {
        if (TsConnectionController.dataMonitorEnabled) {
            GnssToolApp.BUS.post(new DataWrittenEvent(isInput, data));
        }
    }
}
