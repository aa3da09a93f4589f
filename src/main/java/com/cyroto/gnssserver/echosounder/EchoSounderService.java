/*
 * Exposes the echo sounder to binder clients as a singleton and forwards each call unchanged.
 * Connection control, writes and option or status queries go to EchoSounderManager, and listener
 * registration goes to EchoSounderCallbackHub.
 */
package com.cyroto.gnssserver.echosounder;

import android.os.IBinder;

import com.cyroto.gnssserver.echosounder.IEchoSounder;
import com.cyroto.gnssserver.echosounder.IEchoSounderListener;
import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderOption;
import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderStatus;

import org.greenrobot.eventbus.EventBus;

public class EchoSounderService extends IEchoSounder.Stub {

    /**
     * The manager, the callback hub and the connections share this bus. It is its own instance
     * rather than the default EventBus, so only subscribers registered on this field receive echo
     * sounder events.
     */
    public static final EventBus eventBus = new EventBus();

    public static EchoSounderService getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void connect(EchoSounderOption option) {
        EchoSounderManager.getInstance().connect(option);
    }

    @Override
    public void disConnect() {
        EchoSounderManager.getInstance().disconnect();
    }

    /**
     * Reaching the hub here also creates it, which is what registers it on the bus for distance
     * and status events.
     */
    @Override
    public void addListener(IEchoSounderListener listener) {
        EchoSounderCallbackHub.getInstance().addListener(listener);
    }

    @Override
    public void removeListener(IEchoSounderListener listener) {
        EchoSounderCallbackHub.getInstance().removeListener(listener);
    }

    @Override
    public void writeDataToDevice(byte[] data) {
        EchoSounderManager.getInstance().writeData(data);
    }

    @Override
    public EchoSounderOption getEchoSounderOption() {
        return EchoSounderManager.getInstance().getEchoSounderOption();
    }

    @Override
    public EchoSounderStatus getStatus() {
        return EchoSounderManager.getInstance().getStatus();
    }

    @Override
    public IBinder asBinder() {
        return getInstance();
    }

    private static class InstanceHolder {
        private static EchoSounderService instance = new EchoSounderService();
    }

    private EchoSounderService() {
    }
}
