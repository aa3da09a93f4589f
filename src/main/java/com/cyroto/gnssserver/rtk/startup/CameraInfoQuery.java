/*
 * Posts camera queries to the event bus: the device list, then the resolution for camera indexes
 * 0, 1 and 2. The same batch is scheduled on the app handler three times, at 0, 1000 and 2000 ms,
 * and each run catches its own exceptions so a failed post does not reach the handler.
 */
package com.cyroto.gnssserver.rtk.startup;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.event.request.CameraResolutionCmd;
import com.cyroto.gnssserver.event.request.QueryCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

public class CameraInfoQuery {

    public void scheduleCameraQueries() {
        queryCameraDelayed(0);
        queryCameraDelayed(1000);
        queryCameraDelayed(2000);
    }

    private void queryCameraDelayed(final long delay) {
        GnssToolApp.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    GnssToolApp.BUS.post(new QueryCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_CAMERA_DEVICE_INFO_LIST));
                    GnssToolApp.BUS.post(new CameraResolutionCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_CAMERA_RESOLUTION, (short) 0));
                    GnssToolApp.BUS.post(new CameraResolutionCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_CAMERA_RESOLUTION, (short) 1));
                    GnssToolApp.BUS.post(new CameraResolutionCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_CAMERA_RESOLUTION, (short) 2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }
}
