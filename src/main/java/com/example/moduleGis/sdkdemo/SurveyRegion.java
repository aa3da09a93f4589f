/*
 * Lazily created singleton that holds a point list and the survey settings: a point count and
 * horizontal and vertical RMS values.
 */
package com.example.moduleGis.sdkdemo;

import java.util.ArrayList;

public class SurveyRegion {
    private static SurveyRegion sInstance; // 单例对象
    private ArrayList<Object> listPoits = new ArrayList<>();
    private double nPointsCount;
    private double dHrms;
    private double dVrms;

    private SurveyRegion() {

    }

    /**
     * 唯一获取实例的方法
     */
    public static SurveyRegion getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both passed the first check from each creating an instance.
        if (sInstance == null) {
            synchronized (SurveyRegion.class) {
                if (sInstance == null) {
                    sInstance = new SurveyRegion();
                }
            }
        }

        return sInstance;
    }

    void beginSurvey(int nPointsCount, double dHrms, double dVrms) {
        // Starting a survey drops all points from the previous survey.
        listPoits.clear();
        this.nPointsCount = nPointsCount;
        this.dHrms = dHrms;
        this.dVrms = dVrms;

    }

    ArrayList<Object> addPoint() {

        // Callers receive the same list object the singleton holds, so any point they add to it is
        // stored here.
        return listPoits;
    }

    void editPoint(int nIndex) {
        if (nIndex < 0) {
            return;
        }
        // Negative indices and indices greater than the size return early. An index equal to the
        // size gets past both checks.
        if (nIndex > listPoits.size()) {
            return;
        }
    }


}
