/*
 * Connects to a GNSS receiver over Bluetooth and shows its position fixes. If Bluetooth is on and
 * a connected device's name starts with "GNSS", onCreate binds the service through GnssToolManager
 * and opens the tools with "LS7". Receiver data then arrives as EventBus events, handled on the
 * main thread. Position events store the WGS84 latitude and longitude in the manager and display
 * them next to their GCJ02 conversion. Tilt, connection and service events are only logged, and
 * onDestroy unbinds the service and unregisters from EventBus.
 */
package com.example.moduleGis.sdkdemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.apicloud.sdk.moduledemo.R;
import com.example.moduleGis.gnsstest.utils.BlueUtils;
import com.example.moduleGis.sdkdemo.contst.BleStatusDefine;
import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.coordinate.SurveyPointPositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Time;
import com.cyroto.gnssserver.gnss.data.receiver.connection.ConnectionStatus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";
    private int nMode = -1;
    private TextView tvGNSS;
    private TextView tvIMU;
    private TextView tvS;
    private Button btnOpenStartActivity;
    private TextView tvP;
    private TextView tvB;
    private TextView tvH;
    private TextView tvL;
    private TextView tvT;
    private Button btnSurvey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the early returns, so the unregister in onDestroy always
        // matches a register call, even when no receiver is found.
        EventBus.getDefault().register(this);

        if (!BlueUtils.isOpen()) {
            return;
        }
        List<String> arrBle = BlueUtils.getBluetoothDevice(BleStatusDefine.CONNECTED);
        if (arrBle != null && arrBle.size() > 0) {
            // The loop runs backward so that removing an entry never shifts an unvisited index.
            // For [GNSS1, X, GNSS2], i=2 keeps GNSS2, i=1 removes X, and i=0 keeps GNSS1.
            for (int i = arrBle.size() - 1; i >= 0; i--) {
                if (!arrBle.get(i).startsWith("GNSS")) {
                    arrBle.remove(i);
                }
            }
        }
        // The service is bound only when at least one GNSS-named connected device is left after
        // filtering.
        if (arrBle != null && arrBle.size() > 0) {
            GnssToolManager.getInstance().bindService(this);
            GnssToolManager.getInstance().openGnssTools(MainActivity.this, "LS7");
        }else{
            return;


        }


    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SurveyPointPositionInfo surveyPointPositionInfo) {

        // The X and Y of the WGS BLH coordinate are in radians. They are converted to degrees
        // before being stored as strings and passed to the GCJ02 conversion.
        double wgs84b = Math.toDegrees(surveyPointPositionInfo.getCoorKernal().getWgsBlh().getX());
        double wgs84l = Math.toDegrees(surveyPointPositionInfo.getCoorKernal().getWgsBlh().getY());
        GnssToolManager.getInstance().setWgslat(String.valueOf(wgs84b));
        GnssToolManager.getInstance().setWgslng(String.valueOf(wgs84l));
        // As the label below uses it, index 0 holds the GCJ02 latitude and index 1 holds the GCJ02
        // longitude.
        double[] gcjdatas = GNSSUtil.toGCJ02Point(wgs84b, wgs84l);
        // The layout is set again on every position event, so the findViewById below looks up the
        // view of the newly set layout.
        setContentView(R.layout.mo_demo_main_activity);
        Intent intent = getIntent();
        String appParam = intent.getStringExtra("appParam");
        // Coordinates are shown only when the launching intent carries an "appParam" extra. Angles
        // are printed with 8 decimals and the ellipsoidal height Z with 3.
        if (appParam != null) {
            TextView tv = findViewById(R.id.text);
            tv.setText("纬度: " + String.format("%.8f", wgs84b) + " GCJ02: " + String.format("%.8f", gcjdatas[0]) + ";" + "经度: " + String.format("%.8f", wgs84l) + " GCJ02: " + String.format("%.8f", gcjdatas[1]) + ";" + "大地高: " + String.format("%.3f", surveyPointPositionInfo.getCoorKernal().getWgsBlh().getZ()));
        }
        Time time = surveyPointPositionInfo.getTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoneMagneticTiltInfo noneMagneticTiltInfo) {
        // A tilt-measure value of 0 logs "usable" (可用), and any other value logs "unusable".
        Log.i(TAG, noneMagneticTiltInfo.getBTiltMeasure() == 0 ? "可用" : "不可用");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SatelliteInfo[] infos) {
        int nUse = 0;
        // A satellite counts as in use only when its locked field equals exactly 1.
        for (SatelliteInfo info : infos) {
            if (info.locked == 1) {
                nUse++;
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectionStatus status) {
        if (status.getStatus().isConnected()) {
            Log.i(TAG, "已连接");
        } else {
            Log.i(TAG, "已断开");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GnssToolManager.ServiceConnectedEvent event) {
        // The receiver connection is queried only after the service reports that it is bound.
        if (event.isServiceConnected) {
            boolean bRet = GnssToolManager.getInstance().isConnected();
            if (bRet) {
                Log.i("", "已连接");
            } else {
                Log.i(TAG, "已断开");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The try keeps a failed unbind from skipping the EventBus unregister and super.onDestroy.
        try {

            GnssToolManager.getInstance().unBindService(MainActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
