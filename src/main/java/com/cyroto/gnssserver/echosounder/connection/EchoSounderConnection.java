/*
 * Contract each echo sounder transport implements, so that EchoSounderManager can connect,
 * disconnect and write without knowing the transport.
 */
package com.cyroto.gnssserver.echosounder.connection;

import android.content.Context;

import com.cyroto.gnssserver.gnss.data.echosounder.EchoSounderOption;

public interface EchoSounderConnection {

    boolean connect(Context context, EchoSounderOption option);


    void disConnect();

    boolean writeDataToDevice(byte[] data);
}
