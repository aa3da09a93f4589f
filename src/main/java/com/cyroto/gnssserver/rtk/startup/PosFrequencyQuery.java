/*
 * Queries the receiver's position-data output frequency through the event bus three times on the
 * app handler, at 0, 1000 and 2000 ms, and each run catches its own exceptions.
 */
package com.cyroto.gnssserver.rtk.startup;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.event.request.QueryCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

public class PosFrequencyQuery {

    public void scheduleQueries() {
        queryPosFrequencyDelayed(0);
        queryPosFrequencyDelayed(1000);
        queryPosFrequencyDelayed(2000);
    }

    private void queryPosFrequencyDelayed(final long delay) {
        GnssToolApp.getInstance().getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    GnssToolApp.BUS.post(new QueryCmd(EnumReceiverCmd.RECEIVER_CMD_QUERY_POS_DATA_FREQUENCY));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }
}
