/*
 * Runs the native RTK engine's start and end calls on two single-thread executors held by a lazily
 * created singleton. runRtk queues RunRTK on one executor and endRtk queues EndRTK on the other,
 * so an end request is not queued behind a running RunRTK; the volatile flags let a new run wait
 * until a previous end has finished.
 */
package com.cyroto.gnssserver.rtk;

import android.util.Log;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.rtklib.GNSSJNI;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RtkRunner {
    private static volatile RtkRunner instance;

    private volatile boolean rtkRunning = false;
    private volatile boolean ending = false;

    private ExecutorService rtkExecutor = createExecutor();
    private ExecutorService endExecutor = createExecutor();

    private RtkRunner() {
    }

    /**
     * Double-checked locking; instance is volatile so other threads see a fully built object.
     */
    public static RtkRunner getInstance() {
        if (instance == null) {
            synchronized (RtkRunner.class) {
                if (instance == null) {
                    instance = new RtkRunner();
                }
            }
        }
        return instance;
    }

    public void runRtk() {
        rtkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // wait while a previous run is still being ended
                while (rtkRunning && ending) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        LogWrapper.printException(e);
                    }
                }

                rtkRunning = true;
                Log.e("_rtklib", "start GNSSJNI RunRTK()");
                GNSSJNI.RunRTK();
                Log.e("_rtklib", "end GNSSrJNI RunRTK()");
            }
        });
    }

    /**
     * One thread and a queue of at most 1024 tasks; a further task makes execute throw
     * RejectedExecutionException through AbortPolicy.
     */
    private ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(
                1,
                1,
                0,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(1024),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r);
                    }
                },
                new ThreadPoolExecutor.AbortPolicy()
        );
    }

    public void endRtk() {
        endExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ending = true;
                GNSSJNI.EndRTK();
                Log.e("_rtklib", "GNSSJNI.EndRTK()");
                // Both flags drop after EndRTK returns, releasing any run waiting in runRtk.
                ending = false;
                rtkRunning = false;
            }
        });
    }

}
