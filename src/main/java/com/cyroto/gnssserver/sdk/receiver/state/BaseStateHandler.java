/*
 * Shared base for the connection state handlers. It tracks each handler's lifecycle, pushes status
 * updates to the StateContext, and wraps HandlerUtil for scheduling and cancelling delayed tasks.
 * Subclasses use isRunning to ignore timeouts and callbacks that arrive after they have been
 * finished.
 */
package com.cyroto.gnssserver.sdk.receiver.state;

import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;
import com.cyroto.gnssserver.util.HandlerUtil;

/**
 * the base class for state handler in Connecting Mechine
 */
abstract class BaseStateHandler implements StateHandler {
    protected StateContext context;
    /**
     * Moves from PENDING to RUNNING on start and to FINISHED on finish; this class has no path
     * back to RUNNING.
     */
    protected Status state = Status.PENDING;

    public BaseStateHandler(StateContext context) {
        this.context = context;
    }

    @Override
    public void finish() {
        this.state = Status.FINISHED;
    }

    @Override
    public void start() {
        this.state = Status.RUNNING;
    }

    @Override
    public boolean isRunning() {
        return this.state == Status.RUNNING;
    }

    final public boolean postDelayed(Runnable runnable, long deplayMills) {
        return HandlerUtil.postDelayed(runnable, deplayMills);
    }

    protected void updateStatus(EnumConnectionStatus status) {
        this.context.setConnectionStatus(status);
    }

    final public void removeCallbacks(Runnable r) {
        HandlerUtil.removeCallbacks(r);
    }
}
