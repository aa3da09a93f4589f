/*
 * Makes sure a SMART_GNSS receiver outputs GPGGA NMEA sentences. startNmeaCheck requests the
 * current NMEA output list, then a background thread checks the cached list once a second for up
 * to three seconds. If GPGGA is found turned off, or no GPGGA state appears in time,
 * sendNmeaConfig sets GPGGA to 5 s on the current IO port, saves it and requests the list again.
 * If GPGGA is found on, nothing is changed.
 */
package com.cyroto.gnssserver.rtk.startup;

import com.chc.gnss.sdk.CHC_RECEIVER_TYPE;
import com.chc.gnss.sdk.CHC_ReceiverRef;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.request.GetNmeaOutputListCmd;
import com.cyroto.gnssserver.event.request.SetNmeaDataCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumGnssIoId;
import com.cyroto.gnssserver.gnss.data.receiver.EnumNmeaType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaData;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaSetParam;
import com.cyroto.gnssserver.receiver.bridge.ReceiverBinder;
import com.cyroto.gnssserver.receiver.bridge.ReceiverRefHolder;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;

public class NmeaOutputConfigurer {

    /**
     * True only with a receiver reference and a SMART_GNSS receiver type; other receivers skip the
     * check.
     */
    private boolean isSmartGnssReceiver() {
        CHC_ReceiverRef ref = ReceiverRefHolder.getInstance().getReceiverRef();
        if (ref == null) {
            return false;
        }
        CHC_RECEIVER_TYPE type = ReceiverRefHolder.getInstance().getReceiverType();
        return type != null && type == CHC_RECEIVER_TYPE.CHC_RECEIVER_TYPE_SMART_GNSS;
    }

    private void sendNmeaConfig() {
        EnumGnssIoId id = ReceiverSettings.getIoId();
        NmeaData data = new NmeaData();
        data.setFrequency(EnumDataFrequency.DATA_FREQUENCY_5S);
        data.setChcEmNmeaType(EnumNmeaType.NMEA_TYPE_GPGGA);
        NmeaData[] datas = new NmeaData[1];
        datas[0] = data;

        NmeaSetParam param = new NmeaSetParam();
        param.setMethods(id.getValue());
        param.setData(datas);
        param.setSave(true);
        GnssToolApp.BUS.post(new SetNmeaDataCmd(EnumReceiverCmd.RECEIVER_CMD_SET_GNSS_NMEADATA, param));
        GnssToolApp.BUS.post(new GetNmeaOutputListCmd(EnumReceiverCmd.RECEIVER_CMD_GET_GNSS_NMEAOUTPUTLIST, ReceiverSettings.getIoId()));
    }

    /**
     * Returns 1 if the first GPGGA entry is on, -1 if it is off, and 0 if there is no list yet or
     * no GPGGA entry, so the caller keeps waiting.
     */
    private int getGpggaState() {
        NmeaData[] datas = ReceiverBinder.getInstance().getNmeaDatas();
        if (datas == null) return 0;
        for (NmeaData data : datas) {
            if (EnumNmeaType.NMEA_TYPE_GPGGA == data.getChcEmNmeaType()) {
                return EnumDataFrequency.DATA_FREQUENCY_OFF == data.getEnumDataFrequency() ? -1 : 1;
            }
        }
        return 0;
    }

    public void startNmeaCheck() {
        if (!isSmartGnssReceiver()) return;
        GnssToolApp.BUS.post(new GetNmeaOutputListCmd(EnumReceiverCmd.RECEIVER_CMD_GET_GNSS_NMEAOUTPUTLIST, ReceiverSettings.getIoId()));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each pass waits 1 s first so the list request has time to return. After
                    // three passes with state 0 the loop ends and the configuration is sent
                    // anyway.
                    for (int i = 0; i < 3; i++) {
                        Thread.sleep(1000);
                        int state = getGpggaState();
                        if (state == -1) {
                            sendNmeaConfig();
                            return;
                        } else if (state == 1) {
                            return;
                        }
                    }
                    sendNmeaConfig();
                } catch (Exception e) {
                    LogWrapper.e( "runnableGetElevaMask err");
                }
            }
        }).start();
    }
}
