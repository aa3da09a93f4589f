/*
 * Delivers platform NMEA sentences to registered receivers and picks the delivery mechanism once,
 * at construction. On Android 10 or later it uses an OnNmeaMessageListener dispatcher; otherwise
 * it uses the deprecated GpsStatus.NmeaListener one. Each dispatcher keeps its own receiver list
 * and one lazily created platform listener that passes every sentence to all receivers as bytes.
 * The platform listener is removed only when that list becomes empty. register and unregister on
 * the manager just forward to the chosen dispatcher.
 */
package com.cyroto.gnssserver.connection;

import android.location.GpsStatus;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;

import com.cyroto.gnssserver.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

class NmeaListenerManager implements NmeaSource {

    private final NmeaSource listener;
    public NmeaListenerManager() {
        listener = createListener();
    }

    private NmeaSource createListener() {
        if (DeviceUtil.isAndroid10OrLater()) {
            return new NmeaMessageDispatcher();
        } else {
            return new GpsNmeaDispatcher();
        }
    }

    @Override
    public void unregister(final LocationManager manager, final Listener receiver) {
        listener.unregister(manager, receiver);
    }

    @Override
    public boolean register(final LocationManager manager, final Listener receiver) {
        return listener.register(manager, receiver);
    }

    public class NmeaMessageDispatcher implements NmeaSource {

        /**
         * Duplicates are kept: registering the same receiver twice puts it in the list twice, so
         * it gets each sentence twice. One unregister then removes only one entry, which leaves
         * the platform listener in place.
         */
        private List<Listener> receivers = new ArrayList<>();

        private OnNmeaMessageListener messageListener;

        @Override
        public void unregister(LocationManager manager, Listener receiver) {
            receivers.remove(receiver);
            // The shared listener stays while other receivers still use it.
            if (receivers.isEmpty()) {
                manager.removeNmeaListener(getMessageListener());
            }
        }

        @Override
        public boolean register(LocationManager manager, Listener receiver) {
            receivers.add(receiver);
            // Every register passes the same listener object to the LocationManager and returns
            // its result, even when earlier receivers already registered it.
            return manager.addNmeaListener(getMessageListener());
        }

        OnNmeaMessageListener getMessageListener() {
            if (null == messageListener) {
                messageListener = new OnNmeaMessageListener() {
                    @Override
                    public void onNmeaMessage(String message, long timestamp) {
                        for (Listener receiver : receivers) {
                            // getBytes uses the platform default charset.
                            receiver.onBytesReceived(message.getBytes());
                        }
                    }
                };
            }

            return messageListener;
        }
    }


    @SuppressWarnings("deprecation")
    public class GpsNmeaDispatcher implements NmeaSource {

        private GpsStatus.NmeaListener nmeaListener;
        private List<Listener> receivers = new ArrayList<>();

        @Override
        public void unregister(LocationManager manager, Listener receiver) {
            receivers.remove(receiver);
            // The platform listener is removed only once no receivers remain. This also happens
            // when the receiver was never registered and the list was already empty.
            if (receivers.isEmpty()) {
                manager.removeNmeaListener(getNmeaListener());
            }
        }

        @Override
        public boolean register(LocationManager manager, Listener receiver) {
            receivers.add(receiver);
            return manager.addNmeaListener(getNmeaListener());
        }

        GpsStatus.NmeaListener getNmeaListener() {
            if (null == nmeaListener) {
                nmeaListener = new GpsStatus.NmeaListener() {
                    @Override
                    public void onNmeaReceived(long timestamp, String message) {
                        for (Listener receiver : receivers) {
                            receiver.onBytesReceived(message.getBytes());
                        }
                    }
                };
            }

            return nmeaListener;
        }
    }
}
