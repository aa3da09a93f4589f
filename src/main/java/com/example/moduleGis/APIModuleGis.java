/*
 * Exposes GNSS receiver control and a few UI helpers to JavaScript through a web-view module. Each
 * jsmethod_ method can be called from script, and the _sync ones return a JSON object whose code
 * and msg fields are strings. The receiver flow runs in this order: request permissions, start and
 * bind the GNSS service, list paired Bluetooth devices whose names start with GNSS, connect to
 * one, then poll for coordinates. stopGisService unbinds and disconnects. EventBus subscribers run
 * on the main thread and write the shared volatile bindCode, connectCode and coordinate strings,
 * which the sync methods read in timed loops.
 */
package com.example.moduleGis;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.moduleGis.gnsstest.GnssServiceManager;
import com.example.moduleGis.gnsstest.ReceiverConnectProxy;
import com.example.moduleGis.gnsstest.consts.BleStatusDefine;
import com.example.moduleGis.gnsstest.event.GnssConnectStatusEvent;
import com.example.moduleGis.gnsstest.event.GnssServiceStatusEvent;
import com.example.moduleGis.gnsstest.event.ReceiverConnectStatusEvent;
import com.example.moduleGis.gnsstest.utils.BlueUtils;
import com.example.moduleGis.gnsstest.utils.SdcardUtils;
import com.example.moduleGis.sdkdemo.MainActivity;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.GnssServerEnvironment;
import com.cyroto.gnssserver.app.ILog;
import com.cyroto.gnssserver.gnss.data.GnssInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo;
import com.cyroto.gnssserver.gnss.data.receiver.WorkWay;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.ModuleResult;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIModuleGis extends UZModule {
    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult to
     * recognise the MainActivity result.
     */
    static final int ACTIVITY_REQUEST_CODE_A = 100;
    /**
     * Callback stored by startActivityForResult and used once in onActivityResult, which then
     * clears it. A second call before the result arrives replaces the earlier callback.
     */
    private UZModuleContext mJsCallback;
    /**
     * Non-null while a dialog from showAlert is open, which stops a second dialog from being
     * built. The dialog's button and onClean set it back to null.
     */
    private AlertDialog.Builder mAlert;
    /**
     * Created lazily by addView and kept, so removeView can remove the same instance later.
     */
    private MyTextView mMyTextView;
    /**
     * Fetched lazily on the first vibrate call and dropped by stopVibrate.
     */
    private Vibrator mVibrator;
    /**
     * The latest longitude, latitude and altitude from the GnssInfo subscriber, kept as strings.
     * gisLatLng treats the starting value "0.0" as meaning no fix yet.
     */
    private volatile String wgslng = "0.0";
    private volatile String wgslat = "0.0";
    private volatile String wgsblh = "0.0";
    /**
     * Bind state from GnssServiceStatusEvent: "" means no status yet, "0" bound, "1" unbound. It
     * is static and is reset before each new bind.
     */
    public static volatile String bindCode = "";
    /**
     * Connection state: "0" means connected, which is set by a GnssInfo event or a connect status
     * of 1. "1" means disconnected, set by a connect status of 0 or by stopGisService. It starts
     * as "". gisLatLng and sendConnect check it.
     */
    private static volatile String connectCode = "";
    private static final int REQUEST_PERMISSION = 1;
    private static final String TAG = "APIModuleGis";
    /**
     * Formats the receiver's millisecond timestamp as month-day-hour-minute-second, with no year,
     * for logging only.
     */
    SimpleDateFormat format = new SimpleDateFormat("MM-dd-HH-mm-ss", Locale.getDefault());

    /**
     * Permissions that checkPermissionEnable requires all at once. Every permission request in
     * this class asks for the whole set under REQUEST_PERMISSION.
     */
    private static final String[] PERMISSIONS = {Manifest.permission
                                                    .ACCESS_COARSE_LOCATION,
                                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                                    Manifest.permission.READ_PHONE_STATE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public APIModuleGis(UZWebView webView) {
        super(webView);
    }

    /**
     * Waits up to 3000 ms for a fix and returns code "0" with wgslat, wgslng and wgsblh under
     * data. The fix counts only when connectCode is "0" and neither latitude nor longitude is
     * still "0.0". On timeout it returns code "1" with the timeout msg.
     */
    public ModuleResult jsmethod_gisLatLng_sync(UZModuleContext context){
        JSONObject res = new JSONObject();
        String code = "1";
        String msg = "" ;
        try {
            res.put("code",code);
            res.put("msg",msg);
            long time = System.currentTimeMillis();
            // Checks the fields again and again with no sleep. The values change only when a
            // subscriber on the main thread writes them, so another thread must run that delivery
            // while this loop waits.
            while(System.currentTimeMillis() - time < 3000){
                if("0".equals(connectCode) && !"0.0".equals(wgslat) && !"0.0".equals(wgslng)){
                    code = "0";
                    res.put("code",code);
                    JSONObject gisObj = new JSONObject();
                    gisObj.put("wgslat",wgslat);
                    gisObj.put("wgslng",wgslng);
                    gisObj.put("wgsblh",wgsblh);
                    res.put("data",gisObj);
                    return new ModuleResult(res);
                }
            }

            // Reached only when the loop ends without returning, so code stays at "1" as first
            // written.
            msg = "获取超时";
            res.put("msg",msg);

        }catch (Exception ex){
            Log.i(TAG,ex.getLocalizedMessage());
        }
        return new ModuleResult(res);
    }
   /**
    * Sets the server's global context and local-broadcast mode before init, which takes the app
    * folder from SdcardUtils. startGisService calls it on every successful start.
    */
   public void initGnss(){
        initGnssServer();
        GnssToolApp.getInstance().init(SdcardUtils.getAppFolder());
   }

    /**
     * 初始化GnssServer
     */
    private void initGnssServer(){
        //初始化gnss-server的全局context
        GnssToolApp.getInstance().initContext(context());
        //使用本地广播
        GnssToolApp.getInstance().setLocalBroadcast(true);
    }

    /**
     * 检查所需权限,未授予时请求权限
     * @param moduleContext
     * @return
     */
    public ModuleResult jsmethod_startGisActivity_sync(UZModuleContext moduleContext) {
        // Only asks for permissions. The result is an empty ModuleResult, whatever the user later
        // grants.
        if(!checkPermissionEnable(PERMISSIONS)){
            ActivityCompat.requestPermissions(activity(), PERMISSIONS, REQUEST_PERMISSION);
        }
        return new ModuleResult();
    }

    /**
     * Returns false at the first permission that is denied. An empty array returns true.
     */
    private boolean checkPermissionEnable(String[] permissions) {
        boolean isOk = true;
        for (String check_permission : permissions) {
            int permissionCheck = ActivityCompat.checkSelfPermission(context(),
                                                                     check_permission);
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                isOk = false;
                break;
            }
        }
        return isOk;
    }

    /**
     * Starts the GNSS service. Code "2" means no Bluetooth adapter. Code "3" means coarse location
     * is not granted. Code "0" means the bind was confirmed within 1000 ms. Code "1" covers a
     * timeout, an "unbound" status and exceptions.
     */
    public ModuleResult jsmethod_startGisService_sync(UZModuleContext moduleContext){
        JSONObject res = new JSONObject();
        String code = "1";
        String msg = "error" ;
        try {
            res.put("code",code);
            res.put("msg",msg);
            // If the adapter is off, enable() is only a request. The method does not wait for
            // Bluetooth to actually come on before it goes on.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                code = "2";
                msg = "本机没有找到蓝牙硬件或驱动！";
                res.put("code",code);
                res.put("msg",msg);
                return new ModuleResult(res);
            } else {
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
            }
            // This sets code "3", but the next check covers coarse location as well, so this case
            // then takes the request branch. The response keeps code "3" while the permissions are
            // requested.
            if (ContextCompat.checkSelfPermission(context(),
                                                                      Manifest.permission
                                                                          .ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                code = "3";
                msg = "定位授权:请授予APP位置访问权限,以便应用可检测外围设备";
                res.put("code",code);
                res.put("msg",msg);
            }
            if(checkPermissionEnable(PERMISSIONS)){
                initGnss();
                // Registering delivers the last sticky event of each subscribed type straight
                // away. That is why bindCode is cleared only after this point, so the wait below
                // sees only the status from the new bind.
                if(!EventBus.getDefault().isRegistered(this)){
                    EventBus.getDefault().register(this);
                }
                bindCode = "";
                onBindClick();
                long time = System.currentTimeMillis();
                // Waits up to 1000 ms for this bind's status. Any non-empty bindCode ends the wait,
                // but only "0" turns the result into success.
                while(System.currentTimeMillis() - time < 1000){
                    if("".equals(bindCode)){
                        continue;
                    }
                    if(bindCode.equals("0")){
                        code = "0";
                        msg = "success";
                        res.put("code",code);
                        res.put("msg",msg);
                    }
                    return new ModuleResult(res);
                }
                msg = "绑定超时";
                res.put("msg",msg);
            }else{
                // The user's answer arrives asynchronously. The response written above is returned
                // unchanged, so the script has to call this method again after permission is
                // granted.
                ActivityCompat.requestPermissions(activity(), PERMISSIONS,
                                                  REQUEST_PERMISSION);
            }
        }catch (Exception ex){
                msg = "errorException";
                code = "1";
            try {
                res.put("code",code);
                res.put("msg",msg);
            } catch (Exception e) {
            }
            Log.e(TAG,ex.getLocalizedMessage());
        }
        return new ModuleResult(res);

    }

    /**
     * 获取已配对的RTK蓝牙设备列表
     * @param moduleContext
     * @return
     */
    public ModuleResult jsmethod_cyrotoRtkList_sync(UZModuleContext moduleContext) {
        // Code "0" returns the connected Bluetooth device names that start with "GNSS" as a data
        // array. The other codes are: "2" no adapter, "3" no location permission, "4" Bluetooth
        // not open, "5" no matching device, "6" permissions missing and requested, "1" exception.
        JSONObject res = new JSONObject();
        String code = "1";
        String msg = "errorException" ;

        try {

            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                code = "2";
                msg = "本机没有找到蓝牙硬件或驱动！";
                res.put("code",code);
                res.put("msg",msg);
                return new ModuleResult(res);
            } else {
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
            }
            if (ContextCompat.checkSelfPermission(context(),
                                                                      Manifest.permission
                                                                          .ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                // Like startGisService, this code "3" is overwritten by "6" in the permission
                // branch below, because that check also includes coarse location.
                code = "3";
                msg = "定位授权:请授予APP位置访问权限,以便应用可检测外围设备";
                res.put("code",code);
                res.put("msg",msg);
            }
            if(checkPermissionEnable(PERMISSIONS)){

                if (!BlueUtils.isOpen()) {
                    code = "4";
                    msg = "请在设置页面打开手机蓝牙配对连接！";
                    res.put("code",code);
                    res.put("msg",msg);
                    return new ModuleResult(res);
                }
                // Names are filtered by prefix. For example, ["GNSS-12", "Headset"] becomes
                // ["GNSS-12"].
                List<String> arrBle = BlueUtils.getBluetoothDevice(BleStatusDefine.CONNECTED);
                if(arrBle != null && arrBle.size() > 0){
                    // The loop runs from the end so that remove(i) does not shift the indexes that
                    // are still to be checked.
                    for(int i = arrBle.size()-1 ; i >= 0 ; i--){
                        if(!arrBle.get(i).startsWith("GNSS")){
                            arrBle.remove(i);
                        }
                    }
                }
                if(arrBle != null && arrBle.size() > 0){
                    code = "0";
                    msg = "success" ;
                    res.put("code",code);
                    res.put("msg",msg);
                    JSONArray jsonArray = new JSONArray();
                    for(String rtkName : arrBle){
                        jsonArray.put(rtkName);
                    }
                    res.put("data",jsonArray);
                }else{
                    code = "5";
                    msg = "没有已配对连接的RTK蓝牙设备!";
                    res.put("code",code);
                    res.put("msg",msg);
                    return new ModuleResult(res);
                }
            }else{
                code = "6";
                msg = "权限不足,请允许相关权限" ;
                res.put("code",code);
                res.put("msg",msg);
                ActivityCompat.requestPermissions(activity(), PERMISSIONS,
                                                  REQUEST_PERMISSION);
            }
        }catch (Exception ex){
            code = "1";
            msg = "errorException";
            try {
                res.put("code",code);
                res.put("msg",msg);
            } catch (Exception e) {
            }
            Log.e(TAG,ex.getLocalizedMessage());
        }
        return new ModuleResult(res);

    }

    /**
     * Starts a Bluetooth connection to the paired GNSS device named rtkName. Checks that fail
     * write code1 and msg1 and return at once. The other codes are: "2" rtkName empty or missing,
     * "3" Bluetooth off, "4" no GNSS device, "5" name not among the connected GNSS devices, "1"
     * exception.
     */
    public ModuleResult jsmethod_sendConnect_sync(UZModuleContext moduleContext){
        String code = "1";
        String msg = "error" ;
        JSONObject res = new JSONObject();
        // Kept apart from code and msg, which record only whether the connection is already live.
        String code1 = "1";
        String msg1 = "errorException";
        try{
            res.put("code",code);
            res.put("msg",msg);
            // The name must match a device name exactly as BlueUtils returns it, including the
            // "GNSS" prefix.
            String rtkName = moduleContext.optString("rtkName");
            if(rtkName == null || "".equals(rtkName)){
                code1 = "2";
                msg1 = "配对设备参数不存在";
                res.put("code",code1);
                res.put("msg",msg1);
                return new ModuleResult(res);
            }
            if (!BlueUtils.isOpen()) {
                code1 = "3";
                msg1 = "请在设置页面打开手机蓝牙配对连接！";
                res.put("code",code1);
                res.put("msg",msg1);
                return new ModuleResult(res);
            }
            List<String> arrBle = BlueUtils.getBluetoothDevice(BleStatusDefine.CONNECTED);
            if(arrBle != null && arrBle.size() > 0){
                for(int i = arrBle.size()-1 ; i >= 0 ; i--){
                    if(!arrBle.get(i).startsWith("GNSS")){
                        arrBle.remove(i);
                    }
                }
            }
            if(arrBle != null && arrBle.size() > 0){
                // contains compares with equals, so the case and any trailing characters must
                // match.
                if(arrBle.contains(rtkName)){
                    // The subscribers must be registered before the connection is made, so that
                    // GnssInfo and status events set connectCode and the coordinates.
                    if(!EventBus.getDefault().isRegistered(this)){
                        EventBus.getDefault().register(this);
                    }
                    // The connection is started and this method does not wait for it. Its result
                    // arrives later through GnssConnectStatusEvent or GnssInfo.
                    ReceiverConnectProxy.getInstance().connByBluetooth(rtkName);
                    // Sends the server's debug, error and info logs to logcat under the
                    // "cyrotoDemo" tag. Exceptions passed to printException are dropped.
                    GnssServerEnvironment.getInstance().setLog(new ILog() {
                        @Override
                        public void printException(@NonNull Exception e) {

                        }

                        @Override
                        public void d(@NonNull String s) {
                            Log.d("cyrotoDemo",s);
                        }

                        @Override
                        public void e(@NonNull String s) {
                            Log.e("cyrotoDemo",s);
                        }

                        @Override
                        public void i(@NonNull String s) {
                            Log.i("cyrotoDemo",s);
                        }
                    });
                }else{
                    code1 = "5";
                    msg1 = "您选择的设备"+rtkName+"未配对,请重新选择或在手机蓝牙设置页重新配对";
                    res.put("code",code1);
                    res.put("msg",msg1);
                    return new ModuleResult(res);
                }
            }else{
                code1 = "4";
                msg1 = "没有已配对连接的RTK蓝牙设备!" ;
                res.put("code",code1);
                res.put("msg",msg1);
                return new ModuleResult(res);
            }
            // connectCode is read once, right after the request, with no wait. It gives "0" only
            // if an earlier event had already marked the link as connected. Otherwise the response
            // stays code "1" with msg "error", even though the connection may still succeed.
            if(!"".equals(connectCode)){
                if(connectCode.equals("0")){
                    code = "0";
                    msg = "success";
                    res.put("code",code);
                    res.put("msg",msg);
                }
            }
        }catch (Exception ex){
            code1 = "1";
            msg1 = "errorException";
            try {
                res.put("code",code1);
                res.put("msg",msg1);
            } catch (Exception e1) {
            }
            Log.e(TAG,ex.getLocalizedMessage());
        }
        return new ModuleResult(res);
    }


    /**
     * Always answers code "0" unless unbinding or disconnecting throws, in which case res stays
     * empty. The coordinate fields keep their last values. gisLatLng still fails afterwards
     * because connectCode becomes "1".
     */
    public ModuleResult jsmethod_stopGisService_sync(UZModuleContext context){
        JSONObject res = new JSONObject();
        try {
            onUnBindClick();
            ReceiverConnectProxy.getInstance().disConnect();
            // Set here directly because no disconnect event may be delivered after the subscribers
            // lose the service.
            connectCode = "1";
            String code = "0";
            res.put("code",code);
        }catch (Exception e){
            Log.i(TAG,e.getLocalizedMessage());
        }

        return new ModuleResult(res);
    }

    /**
     * Asks GnssServiceManager to bind with the module's context. The result comes back through
     * GnssServiceStatusEvent.
     */
    private void onBindClick() {
        GnssServiceManager.getInstance().bindService(context());
    }

    /**
     * Reverses onBindClick on the same context. It does not clear bindCode.
     */
    private void onUnBindClick() {
        GnssServiceManager.getInstance().unBindService(context());
    }

    /**
     * Runs on the main thread. A status of 1 gives bindCode "0" and a status of 2 gives "1". Any
     * other value leaves bindCode as it was, so the wait in startGisService runs until it times
     * out.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GnssServiceStatusEvent event) {
        int gnssServiceStatus = event.getGnssServiceStatus();
        switch (gnssServiceStatus) {
            case 1:
                Log.i(TAG,"已绑定");
                bindCode = "0";
                break;
            case 2:
                Log.i(TAG,"未绑定");
                bindCode = "1";
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GnssInfo gnssinfo) {
        // Any GnssInfo event marks the link as connected, even before any connect status event has
        // arrived.
        connectCode = "0";
        Log.i(TAG,String.valueOf(gnssinfo.latitude));       // 纬度
        Log.i(TAG,String.valueOf(gnssinfo.longitude));      // 经度
        Log.i(TAG,String.valueOf(gnssinfo.altitude));       // 海拔高
        Log.i(TAG,gnssinfo.staUseCount + "/" + gnssinfo.staCount); // 已用星数 / 可见星数
        Log.i(TAG,String.valueOf(gnssinfo.posType));        // 差分类型
        // Values are stored with String.valueOf. A fix of exactly 0.0 latitude or longitude looks
        // the same as no fix to gisLatLng.
        wgslat = String.valueOf(gnssinfo.latitude);
        wgslng = String.valueOf(gnssinfo.longitude);
        wgsblh = String.valueOf(gnssinfo.altitude);
        // The time is read as epoch milliseconds in a string. Long.parseLong throws
        // NumberFormatException on any other text. This runs after the coordinates are stored, so
        // they are already updated before any such failure.
        if (gnssinfo.time != null && !gnssinfo.time.isEmpty()) {
            long longtime = Long.parseLong(gnssinfo.time);
            // The format object is a shared instance field. Its zone is set on each event, just
            // before it is used.
            format.setTimeZone(TimeZone.getDefault());
            String time = format.format(new Date(longtime));
            Log.i(TAG,time);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiverConnectStatusEvent event) {
        Log.i(TAG,event.getStatus().name());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GnssConnectStatusEvent event) {
        int gnssConnectStatus = event.getGnssConnectStatus();
        switch (gnssConnectStatus) {
            case 0:
                connectCode = "1";
                Log.i(TAG,"已断开");
                break;
            case 1:
                connectCode = "0";
                Log.i(TAG,"已连接");
                break;
            case 2:
                Log.i(TAG,"已登录");
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WorkWay way) {
        // Logs the receiver's work mode and receiver serial number. Neither changes any state that
        // the sync methods read.
        Log.i(TAG,way.enumWorkWay.name());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiverInfo info) {
        Log.i(TAG,info.getSn());
    }

    /**
     * Shows one alert at a time. A call made while mAlert is set returns with no callback. The
     * button sends {"buttonIndex":1} to the caller's callback.
     */
    public void jsmethod_showAlert(UZModuleContext moduleContext) {
        if (mAlert != null) {
            return;
        }
        String showMsg = moduleContext.optString("msg");
        mAlert = new AlertDialog.Builder(context());
        mAlert.setTitle("这是标题");
        mAlert.setMessage(showMsg);
        mAlert.setCancelable(false);
        mAlert.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
                    public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Clearing the builder here lets the next showAlert call build a new dialog.
                mAlert = null;
                //返回结果给JS
                JSONObject ret = new JSONObject();
                try {
                    ret.put("buttonIndex", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                moduleContext.success(ret, true);
            }
        });
        mAlert.show();
    }

    /**
     * Passes the script's appParam string to MainActivity and does not wait for a result.
     */
    public void jsmethod_startActivity(UZModuleContext moduleContext) {
        Intent intent = new Intent(context(), MainActivity.class);
        intent.putExtra("appParam", moduleContext.optString("appParam"));
        activity().startActivity(intent);
    }

    public void jsmethod_startActivityForResult(UZModuleContext moduleContext) {
        // Stored so that onActivityResult can reply to this script call once the activity
        // finishes.
        mJsCallback = moduleContext;
        Intent intent = new Intent(context(), MainActivity.class);
        intent.putExtra("appParam", moduleContext.optString("appParam"));
        activity().startActivityForResult(intent, ACTIVITY_REQUEST_CODE_A);
    }

    /**
     * Asks the system vibrator to run for the requested number of milliseconds. If the manifest
     * does not declare the vibrate permission, the SecurityException is shown as a toast instead.
     */
    public void jsmethod_vibrate(UZModuleContext moduleContext) {

        try{
            if (mVibrator == null) {
                mVibrator = (Vibrator) context().getSystemService(Service.VIBRATOR_SERVICE);
            }
            long milliseconds = moduleContext.optLong("milliseconds");
            mVibrator.vibrate(milliseconds);
        }catch (SecurityException e) {
            Toast.makeText(context(),"no vibrate permisson declare",Toast.LENGTH_SHORT).show();
        }
   }
    public void jsmethod_stopVibrate(UZModuleContext moduleContext) {

        if (mVibrator != null) {
            try {
                mVibrator.cancel();
                // Dropping the reference makes the next vibrate call fetch the service again.
                mVibrator = null;
            }catch (SecurityException e) {
                e.printStackTrace();
            }
            }
    }
    /**
     * Places the shared MyTextView at margins x and y. A width or height of 0 becomes
     * MATCH_PARENT. For example, w=0 and h=200 give a view as wide as its parent and 200 high. The
     * view slides in from one parent width to the right over 500 ms.
     */
    public void jsmethod_addView(UZModuleContext moduleContext) {
        int x = moduleContext.optInt("x");
        int y = moduleContext.optInt("y");
        int w = moduleContext.optInt("w");
        int h = moduleContext.optInt("h");
        w = (w == 0? ViewGroup.LayoutParams.MATCH_PARENT: w);
        h = (h == 0? ViewGroup.LayoutParams.MATCH_PARENT: h);
        if (mMyTextView == null) {
            mMyTextView = new MyTextView(context());
        }
        // Moves from an X offset of 1 parent width to 0, with no vertical movement.
        Animation anim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0);
        anim.setDuration(500);
        mMyTextView.setAnimation(anim);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(w, h);
        rlp.leftMargin = x;
        rlp.topMargin = y;
        insertViewToCurWindow(mMyTextView, rlp);
    }
    public void jsmethod_removeView(UZModuleContext moduleContext) {
        // Does nothing if addView was never called. The view object is kept for reuse.
        if (mMyTextView != null) {
            removeViewFromCurWindow(mMyTextView);
        }
    }
    /**
     * Replies only for RESULT_OK under ACTIVITY_REQUEST_CODE_A. The "result" extra must parse as a
     * JSON object. If parsing fails, the callback is kept and no reply is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == ACTIVITY_REQUEST_CODE_A) {
            String result = data.getStringExtra("result");
            if(result != null && mJsCallback != null) {
                try {
                    JSONObject ret = new JSONObject(result);
                    mJsCallback.success(ret, true);
                    // Cleared after one delivery, so a later result without a new
                    // startActivityForResult call is ignored.
                    mJsCallback = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 模块销毁完毕回调该方法
     */
    @Override
    protected void onClean() {
        // Only drops references and the bus registration. A dialog already shown is not
        // dismissed here.
        if(mAlert != null) {
            mAlert = null;
        }
        if(mJsCallback != null) {
            mJsCallback = null;
        }
        // Unregistering stops the subscribers from writing the shared static fields after this
        // module is gone.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * An inner class, not a static one, so each instance keeps a reference to the module that
     * created it. It shows fixed centred black text on a pink background.
     */
    class MyTextView extends TextView {
        public MyTextView(Context context) {
            super(context);
            this.setBackgroundColor(0xfff0cfd0);
            this.setText("我是自定义View");
            this.setTextColor(Color.BLACK);
            this.setGravity(Gravity.CENTER);
        }
    }

}
