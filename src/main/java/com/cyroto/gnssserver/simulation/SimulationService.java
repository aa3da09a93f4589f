/*
 * Simulates a receiver with a daemon Timer. Starting at once and then once per period, the timer
 * draws fresh values from a SatelliteDataGenerator and posts them on GnssService.BUS. The events
 * go out in this order: position, DOP, constellation count, used-satellite count, satellite
 * signal, GGA and a combined GnssInfo. Each tick reads the latitude, longitude (radians) and
 * altitude fields, so setPosition and resetPosition take effect on the next tick without a
 * restart. start replaces the timer and stop cancels it; the single instance comes from
 * getInstance.
 */
package com.cyroto.gnssserver.simulation;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.event.GnssInfoEvent;
import com.cyroto.gnssserver.event.receiver.ConstellationEvent;
import com.cyroto.gnssserver.event.receiver.DopsEvent;
import com.cyroto.gnssserver.event.receiver.GgaEvent;
import com.cyroto.gnssserver.event.receiver.PositionEvent;
import com.cyroto.gnssserver.event.receiver.SatelliteDataEvent;
import com.cyroto.gnssserver.event.receiver.UsedSatelliteNumEvent;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Course;
import com.cyroto.gnssserver.gnss.data.receiver.DopsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.SatelliteNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 模拟服务类,用于模拟Gnss Receiver
 */

@SuppressWarnings("unused")
public class SimulationService {
    private Timer timer = null;
    private final SatelliteDataGenerator generator = new SatelliteDataGenerator();
    /**
     * Milliseconds between ticks; it is read only when startTimer schedules.
     */
    private long period = 1000;
    /**
     * In radians, as generatePosition and the degree conversion below expect; resetPosition
     * restores these values.
     */
    private double latitude = 0.5410520681182421;
    private double longitude = 2.111848394913139;
    private double altitude = 22;
    private SimulationService() {
    }

    public static SimulationService getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (SimulationService.class) {
                if (instance == null) {
                    instance = new SimulationService();
                }
            }
        }
        return instance;
    }
    private static volatile SimulationService instance;


    public void resetPosition() {
        latitude = 0.5410520681182421;
        longitude = 2.111848394913139;
        altitude = 22;
    }

    /**
     * 停止定时发送数据
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setPosition(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    /**
     * 开启服务
     */
    public boolean start() {
        startTimer();
        return true;
    }

    /**
     * 结束服务
     */
    public void stop() {
        stopTimer();
    }

    /**
     * 开启定时发送数据
     */
    private void startTimer() {
        // Cancelling first means a second start restarts the schedule instead of running two
        // timers.
        stopTimer();
        timer = new Timer(true);
        // schedule with a period is fixed-delay, so each run is timed from the previous run's
        // actual start and a late tick pushes the later ones back.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // 1.模拟定位数据
                    Course course = new Course();
                    PositionInfo position = generator.generatePosition(
                            latitude,
                            longitude,
                            altitude
                    );
                    GnssService.BUS.post(new PositionEvent(EnumReceiverCmd.RECEIVER_ASW_SET_GNSS_POSDATA, position, course,0.015));

                    // 2.模拟精度因子数据
                    DopsInfo dopsInfo = generator.generateDops();
                    GnssService.BUS.post(new DopsEvent(EnumReceiverCmd.RECEIVER_ASW_SET_GNSS_DOPSDATA, dopsInfo));

                    // 3.模拟星座信息数据
                    GnssService.BUS.post(new ConstellationEvent(EnumReceiverCmd.RECEIVER_ASW_GET_GNSS_SATELLITE_CONSTELLATION,
                            generator.getConstellationCount()));

                    // 4.模拟卫星个数
                    SatelliteNumber satelliteNumber = generator.getSatelliteNumber();
                    // These counts come from their own generated list, not the satellites posted
                    // in step 5, though both hold 41 entries.
                    GnssService.BUS.post(new UsedSatelliteNumEvent(EnumReceiverCmd.RECEIVER_ASW_GET_GNSS_SATELLITE_USEDNUM, satelliteNumber));

                    // 5.模拟卫星信号数据
                    List<SatelliteInfo> satelliteInfoList = generator.generateSatellites();
                    // generateSatellites always returns 41 entries, so this event is posted on
                    // every tick.
                    if (satelliteInfoList.size() > 0) {
                        SatelliteInfo[] array = new SatelliteInfo[satelliteInfoList.size()];
                        for (int i = 0; i < satelliteInfoList.size(); i++) {
                            array[i] = satelliteInfoList.get(i);
                        }
                        GnssService.BUS.post(new SatelliteDataEvent(EnumReceiverCmd.MRECEIVER_ASW_SET_GNSS_SATELLITEDATA, array));
                    }

                    // 6.模拟GGA数据
                    GnssService.BUS.post(new GgaEvent(EnumReceiverCmd.RECEIVER_ASW_SET_GNSS_GPGGA,
                            generator.toGgaSentence(latitude, longitude, altitude).getBytes()));

                    // 7.模拟GnssInfo数据
                    GnssInfo gnssInfo = new GnssInfo();
                    // Position holds latitude in X and longitude in Y, both in radians, so they
                    // are converted to degrees here; altitude is copied unchanged.
                    gnssInfo.longitude = Math.toDegrees(position.getSatellitePosition().getPosition().getY());
                    gnssInfo.latitude = Math.toDegrees(position.getSatellitePosition().getPosition().getX());
                    gnssInfo.altitude = position.getSatellitePosition().getPosition().getZ();
                    gnssInfo.posType = position.getSatellitePosition().getEnumSolveStatus().getValue();
                    gnssInfo.hRMS = position.getSatellitePrecision().getHpre();
                    gnssInfo.vRMS = position.getSatellitePrecision().getVpre();
                    gnssInfo.diffAge = position.getDiffAge();
                    // Wall-clock milliseconds of this tick, separate from the Time and GPS time
                    // inside position.
                    gnssInfo.time = String.valueOf(System.currentTimeMillis());
                    gnssInfo.hDop = dopsInfo.getHdop();
                    gnssInfo.pDop = dopsInfo.getPdop();
                    gnssInfo.vDop = dopsInfo.getVdop();
                    gnssInfo.staUseCount = satelliteNumber.getSatUsedNum();
                    gnssInfo.staCount = satelliteNumber.getSatNum();
                    // The cast succeeds because generateSatellites builds an ArrayList.
                    gnssInfo.satelliteInfoArrayList = (ArrayList<SatelliteInfo>) satelliteInfoList;
                    GnssService.BUS.post(new GnssInfoEvent(gnssInfo));

                } catch (Exception e) {
                    // Catching here keeps one failed tick from killing the Timer thread, which
                    // would stop all later ticks.
                    LogWrapper.printException(e);
                }
            }
        }, 0, period);
    }
}
