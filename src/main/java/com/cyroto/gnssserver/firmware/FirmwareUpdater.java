/*
 * Runs one radio firmware update at a time and relays its state to a single caller listener.
 * startUpdate chooses a handler for the option's connection mode, announces that mode on
 * DeviceManager and starts the handler with statusListener. Handler callbacks and status or
 * progress events on RadioFirmwareService.BUS update the shared status and forward it. A watchdog
 * thread sends TIME_OUT when notifications stop for too long in a watched status.
 */
package com.cyroto.gnssserver.firmware;

import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.device.DeviceManager;
import com.cyroto.gnssserver.device.MessageChannel;
import com.cyroto.gnssserver.event.ConnectionModeEvent;
import com.cyroto.gnssserver.feature.firmware.event.FirmwareProgressEvent;
import com.cyroto.gnssserver.feature.firmware.event.FirmwareStatusEvent;
import com.cyroto.gnssserver.feature.firmware.handler.RadioUpdateHandler;
import com.cyroto.gnssserver.feature.firmware.handler.RadioUpdateHandlerFactory;
import com.cyroto.gnssserver.gnss.data.radio.RadioUpdateFirmwareOption;
import com.cyroto.gnssserver.gnss.data.radio.RadioUpdateFirmwareStatus;
import com.cyroto.gnssserver.radio.IRadioUpdateFirmwareListener;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily created singleton holding one handler and one listener; each startUpdate call cancels the
 * old handler and replaces both.
 */
class FirmwareUpdater {

    /**
     * Volatile so the double-checked read in getInstance never sees a partly built object.
     */
    private static volatile FirmwareUpdater instance;

    /**
     * Replaced whole by handler callbacks and status events, but changed in place by
     * applyStatusCode and progress events.
     */
    private RadioUpdateFirmwareStatus status = new RadioUpdateFirmwareStatus();

    private IRadioUpdateFirmwareListener listener;
    private RadioUpdateHandler handler;
    /**
     * Set only by startUpdate and notifyListener; the watchdog measures silence from it, and
     * updateStatus does not reset it.
     */
    private long lastActivityTime;

    private long idleTimeoutMs = 5000;
    private long busyTimeoutMs = 10000;

    private ScheduledThreadPoolExecutor executor;

    private FirmwareUpdater() {
        RadioFirmwareService.BUS.register(this);
        scheduleWatchdog();
    }

    public static FirmwareUpdater getInstance() {
        if (instance == null) {
            synchronized (FirmwareUpdater.class) {
                if (instance == null) {
                    instance = new FirmwareUpdater();
                }
            }
        }
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(FirmwareStatusEvent event) {
        try {
            updateStatus(event.getStatus());
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(FirmwareProgressEvent event) {
        try {
            // Only progress changes; notifyListener also refreshes lastActivityTime, so steady
            // progress keeps the watchdog quiet.
            status.setProgress(event.getProgress());
            notifyListener();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    void startUpdate(RadioUpdateFirmwareOption updateFirmwareOption, IRadioUpdateFirmwareListener listener) {
        // A null listener makes the call a no-op, so a running handler is not cancelled.
        if (listener == null) {
            return;
        }
        // Cancelling first keeps at most one handler running.
        cancelUpdate();
        // Restarting the clock gives the new attempt a full timeout window.
        lastActivityTime = System.currentTimeMillis();
        this.listener = listener;
        // A missing option, or a mode the factory returns no handler for, ends as CONNECT_FAILED
        // to the new listener with no handler running.
        if (updateFirmwareOption == null) {
            setStatusAndNotify(RadioUpdateFirmwareStatus.CONNECT_FAILED);
            return;
        }
        handler = RadioUpdateHandlerFactory.create(updateFirmwareOption.getConnectionMode());
        if (handler == null) {
            setStatusAndNotify(RadioUpdateFirmwareStatus.CONNECT_FAILED);
            return;
        }

        DeviceManager.getInstance().post(new ConnectionModeEvent(MessageChannel.OUT_RADIO, updateFirmwareOption.getConnectionMode()));
        // CONNECTING is sent before the handler starts, so the watchdog allows busyTimeoutMs while
        // it connects.
        setStatusAndNotify(RadioUpdateFirmwareStatus.CONNECTING);
        handler.start(GnssToolApp.getInstance().getContext(), updateFirmwareOption, statusListener);
    }

    /**
     * Status and listener are left as they are, so the watchdog keeps judging the last status
     * after a cancel.
     */
    void cancelUpdate() {
        if (handler != null) {
            handler.cancel();
            handler = null;
        }
    }

    // Reports status -2 when no status update arrives within the timeout (status 2 and the final
    // statuses 3 and below 0 are not watched)
    private void scheduleWatchdog() {
        if (executor != null) {
            executor.shutdownNow();
        }
        executor = new ScheduledThreadPoolExecutor(1);
        // First check comes after idleTimeoutMs, then every idleTimeoutMs. Status 1 allows
        // busyTimeoutMs (10000) since the last notify; other statuses allow idleTimeoutMs (5000).
        // A final status (3, or below 0 such as -1 and -2) is kept, so -2 is sent once.
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // An exception thrown out of run would cancel every later run of
                // scheduleAtFixedRate, so each one is caught and logged.
                try {
                    int statusCode = status.getStatus();
                    if (statusCode == RadioUpdateFirmwareStatus.UPDATING || statusCode == RadioUpdateFirmwareStatus.UPTATE_SUCCESED || statusCode < 0) {
                        return;
                    }
                    long timeout = statusCode == RadioUpdateFirmwareStatus.CONNECTING ? busyTimeoutMs : idleTimeoutMs;
                    // The silence must exceed the limit: while CONNECTING, 12000 ms since the last
                    // notify sends TIME_OUT and 9000 ms does not.
                    if (System.currentTimeMillis() - lastActivityTime <= timeout) {
                        return;
                    }
                    setStatusAndNotify(RadioUpdateFirmwareStatus.TIME_OUT);
                } catch (Exception e) {
                    LogWrapper.printException(e);
                }
            }
        }, idleTimeoutMs, idleTimeoutMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Given to the handler in startUpdate; each non-null status it reports becomes the shared
     * status and goes to the caller listener.
     */
    private IRadioUpdateFirmwareListener statusListener = new IRadioUpdateFirmwareListener.Stub() {
        @Override
        public void onUpdateStatusChanged(RadioUpdateFirmwareStatus status) {
            if (status == null) {
                return;
            }
            FirmwareUpdater.this.status = status;
            updateStatus(status);
        }
    };

    @SneakyThrows
    private void updateStatus(RadioUpdateFirmwareStatus status) {
        this.status = status;
        if (listener != null) {
            listener.onUpdateStatusChanged(status);
        }
    }

    private void setStatusAndNotify(int statusCode) {
        applyStatusCode(statusCode);
        notifyListener();
    }

    /**
     * UN_START and CONNECTING reset progress to 0 and UPTATE_SUCCESED sets 100; other codes keep
     * the last value, e.g. TIME_OUT at 40 still reports 40.
     */
    private void applyStatusCode(int statusCode) {
        status.setStatus(statusCode);
        switch (statusCode) {
            case RadioUpdateFirmwareStatus.UN_START:
                status.setProgress(0);
                break;
            case RadioUpdateFirmwareStatus.CONNECTING:
                status.setProgress(0);
                break;
            case RadioUpdateFirmwareStatus.UPTATE_SUCCESED:
                status.setProgress(100);
                break;
            default:
                break;
        }
    }

    @SneakyThrows
    private void notifyListener() {
        lastActivityTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onUpdateStatusChanged(status);
        }
    }
}
