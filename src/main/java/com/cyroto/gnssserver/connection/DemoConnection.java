/*
 * Stands in for a receiver by driving the simulation service. connect places the simulation at the
 * saved base position, or resets it when none is saved, then starts it. It reports
 * CONNECT_SUCCESED only when the start succeeds. Writes are discarded and report true. disConnect
 * stops the simulation and reports DIS_CONNECTED whether or not it was running.
 */
package com.cyroto.gnssserver.connection;

import android.content.Context;

import com.cyroto.gnssserver.data.FrameBuffer;
import com.cyroto.gnssserver.simulation.SimulationService;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.connection.EnumConnectionStatus;

/**
 * 静态仿真连接
 */

public class DemoConnection extends Connection {

    /**
     * The position is set before start, so the simulation begins at the saved coordinates rather
     * than at the previous run's position.
     */
    @Override
    public boolean connect(Context context) {

        // 默认静态模拟基站位置
        Position basePosition = com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings
                .getPosition();
        // 读取配置，如果没有配置，使用默认值
        if (basePosition == null) {
            SimulationService.getInstance().resetPosition();
        } else {
            SimulationService.getInstance().setPosition(
                    basePosition.getX(),
                    basePosition.getY(),
                    basePosition.getZ()
            );
        }

        boolean start = SimulationService.getInstance().start();
        if (start) {
            notifyStatus(EnumConnectionStatus.CONNECT_SUCCESED);
        }
        return start;
    }

    @Override
    public boolean write(FrameBuffer data) {
        return true;
    }

    @Override
    public void disConnect() {
        SimulationService.getInstance().stop();
        notifyStatus(EnumConnectionStatus.DIS_CONNECTED);
    }
}
