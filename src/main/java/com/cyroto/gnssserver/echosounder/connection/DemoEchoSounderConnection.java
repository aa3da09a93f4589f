/*
 * Connects to the simulated sounder instead of a device; connect always returns true, and writes
 * are discarded but still return true.
 */
package com.cyroto.gnssserver.echosounder.connection;

import android.content.Context;

import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderOption;

public class DemoEchoSounderConnection extends AbstractEchoSounderConnection {


    @Override
    public boolean connect(Context context, EchoSounderOption option) {
        SimulatedEchoSounder.getInstance().setListener(this);
        SimulatedEchoSounder.getInstance().connect();
        return true;
    }

    @Override
    public void disConnect() {
        SimulatedEchoSounder.getInstance().disconnect();
    }

    @Override
    public boolean writeDataToDevice(byte[] data) {
        return true;
    }

}
