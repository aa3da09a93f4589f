/*
 * Carries numbered callbacks between processes over Android Binder, so one side can hand receiver
 * status objects, arrays and flags to a listener in another process. A sender wraps a binder with
 * Stub.asInterface and calls the returned Proxy, which writes the interface token and the
 * arguments into a Parcel, sends the matching code synchronously, and copies object and array
 * arguments back from the reply into the caller's own instances. The listener subclasses Stub. Its
 * onTransact checks the token, rebuilds the arguments in the same order, calls the abstract method
 * and writes those arguments back. Codes the remote end does not handle are passed to a default
 * implementation that can be registered once.
 */
package com.cyroto.gnssserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.receiver.AdaptiveWorkModeStatus;
import com.cyroto.gnssserver.gnss.data.receiver.AntennaInfo;
import com.cyroto.gnssserver.gnss.data.receiver.BaseParams;
import com.cyroto.gnssserver.gnss.data.receiver.BasePosition;
import com.cyroto.gnssserver.gnss.data.receiver.BasePositionInfoArray;
import com.cyroto.gnssserver.gnss.data.receiver.BasePower;
import com.cyroto.gnssserver.gnss.data.receiver.BaseWarning;
import com.cyroto.gnssserver.gnss.data.receiver.BatteryLevelDetail;
import com.cyroto.gnssserver.gnss.data.receiver.Baudrate;
import com.cyroto.gnssserver.gnss.data.receiver.BoardInfo;
import com.cyroto.gnssserver.gnss.data.receiver.CameraParam;
import com.cyroto.gnssserver.gnss.data.receiver.CameraResolution;
import com.cyroto.gnssserver.gnss.data.receiver.CmdResponse;
import com.cyroto.gnssserver.gnss.data.receiver.CorsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Course;
import com.cyroto.gnssserver.gnss.data.receiver.CsdInfo;
import com.cyroto.gnssserver.gnss.data.receiver.DataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.DataFrequencyArray;
import com.cyroto.gnssserver.gnss.data.receiver.DataSourceList;
import com.cyroto.gnssserver.gnss.data.receiver.DopsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EbubbleInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ElectronicFenceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ExpireDate;
import com.cyroto.gnssserver.gnss.data.receiver.FileRecordInfo;
import com.cyroto.gnssserver.gnss.data.receiver.FileRecordStatus;
import com.cyroto.gnssserver.gnss.data.receiver.FirmWareUpdatingStatusEx;
import com.cyroto.gnssserver.gnss.data.receiver.FirmwareUpdateStatusRemind;
import com.cyroto.gnssserver.gnss.data.receiver.GeoidModelInfo;
import com.cyroto.gnssserver.gnss.data.receiver.GnssDataConfigList;
import com.cyroto.gnssserver.gnss.data.receiver.GprsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.HardwareInfo;
import com.cyroto.gnssserver.gnss.data.receiver.HttpDataResponse;
import com.cyroto.gnssserver.gnss.data.receiver.MagnetometerInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ModemBandMode;
import com.cyroto.gnssserver.gnss.data.receiver.ModemCommunicationMode;
import com.cyroto.gnssserver.gnss.data.receiver.ModemDialParams;
import com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus;
import com.cyroto.gnssserver.gnss.data.receiver.ModemSignal;
import com.cyroto.gnssserver.gnss.data.receiver.NetworkStatus;
import com.cyroto.gnssserver.gnss.data.receiver.NewDeviceInfo;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaData;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaDataEx;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticSetParams;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.Position;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.PowerStatus;
import com.cyroto.gnssserver.gnss.data.receiver.ProjectionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.RadioChannelArray;
import com.cyroto.gnssserver.gnss.data.receiver.RadioChannelInspectArray;
import com.cyroto.gnssserver.gnss.data.receiver.RadioInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverDeviceUid;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverMode;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverWifiInfo;
import com.cyroto.gnssserver.gnss.data.receiver.SatelliteNumber;
import com.cyroto.gnssserver.gnss.data.receiver.SnkeyResponse;
import com.cyroto.gnssserver.gnss.data.receiver.SwasAccount;
import com.cyroto.gnssserver.gnss.data.receiver.TransformInfo;
import com.cyroto.gnssserver.gnss.data.receiver.WorkModeParams;
import com.cyroto.gnssserver.gnss.data.receiver.WorkModeStatus;
import com.cyroto.gnssserver.gnss.data.receiver.WorkWay;

/**
 * 接收板反馈数据服务端回调AIDL文件
 */
public interface IReceiverListener extends IInterface {

    /**
     * 根据AIDL创建的服务端桩Stub
     */
    public abstract class Stub extends Binder implements IReceiverListener {

        /**
         * Interface token that each Proxy method writes first into every request, and that
         * enforceInterface checks in onTransact before any argument is read. It is also the string
         * returned for INTERFACE_TRANSACTION and the key under which the constructor registers the
         * local object. Both ends must use exactly the same string. If they differ, every call
         * fails the token check and never reaches its handler.
         */
        private static final String DESCRIPTOR = "com.cyroto.gnssserver.IReceiverListener"; //服务标识

        /**
         * The request body is a single int. The handler returns only the no-exception header, so
         * nothing travels back to the sender.
         */
        static final int TRANSACTION_getSatelliteConstellations = 1; //获取卫星分布情况

        /**
         * The request body is an int presence flag, followed by a SatelliteNumber when the flag is
         * 1. The reply repeats that flag and object after the header, so the sender's instance
         * gets refreshed.
         */
        static final int TRANSACTION_getSatelliteUsedNums = 2; //获取使用的卫星颗数

        /**
         * Carries a SatelliteInfo typed array, sent as a length and then one flagged element per
         * slot. The same layout comes back in the reply.
         */
        static final int TRANSACTION_getSatelliteInfos = 3; //获取卫星信息

        /**
         * One of only two codes that carry two flagged objects: a PositionInfo and then a Course.
         * Both are echoed back in that order.
         */
        static final int TRANSACTION_getPositionEx = 4; //获取定位位置

        /**
         * Carries one flagged receiver Position, which is echoed back after the header.
         */
        static final int TRANSACTION_getBasePosition = 5; //获取基准站位置

        /**
         * Carries one flagged DopsInfo, which is echoed back after the header.
         */
        static final int TRANSACTION_getGnssDops = 6;  //获取精度衰减因子

        /**
         * Carries a raw byte array. Its contents are copied back into the sender's array after the
         * call, so the array length must not change in between.
         */
        static final int TRANSACTION_getGpggaData = 7;  //获取GPGGA数据

        /**
         * The second code with two flagged objects: a BaseParams and then a WorkWay, both echoed
         * back in that order.
         */
        static final int TRANSACTION_getBaseParams = 8; //获取基准站参数

        /**
         * Carries a boolean array. The handler sends the same array back, and the sender's array
         * is overwritten element by element.
         */
        static final int TRANSACTION_getIoEnable = 9;

        /**
         * Carries one flagged GnssDataConfigList, which is written back after the header.
         */
        static final int TRANSACTION_getIoData = 10;

        /**
         * Carries an NmeaData typed array. It is echoed back, and each slot in the sender's array
         * is replaced.
         */
        static final int TRANSACTION_getNmeaOutputList = 11; //获取已经被打开的NMEA输出列表

        /**
         * Carries a single int by value. Nothing follows the header in the reply.
         */
        static final int TRANSACTION_getGnssPdopMask = 12; //获取PDOP限制值

        /**
         * Also carries a single int by value, with nothing written back.
         */
        static final int TRANSACTION_getGnssElevmask = 13; //获取截止高度角

        /**
         * Carries one flagged EbubbleInfo, which is echoed back after the header.
         */
        static final int TRANSACTION_getEbubbleInfo = 14; //获取电子气泡信息

        /**
         * Carries one flagged MagnetometerInfo, which is echoed back after the header.
         */
        static final int TRANSACTION_getMagnetometerInfo = 15; //获取电子磁力计信息

        /**
         * Carries one flagged BasePositionInfoArray. It is handled as a single Parcelable, not as
         * a typed array.
         */
        static final int TRANSACTION_getBasePositionList = 16; //获取基准站位置列表

        /**
         * The only float-valued code. It is written with writeFloat, read with readFloat, and
         * never echoed.
         */
        static final int TRANSACTION_getBasePositionDifference = 17; //获取基准站位置精度

        /**
         * Carries a byte array with the same in-place copy-back rule as the GPGGA code.
         */
        static final int TRANSACTION_getTransmissionInfo = 18; //获取透传数据

        /**
         * Carries one flagged DataFrequency, which is echoed back after the header.
         */
        static final int TRANSACTION_getPosDataFrequency = 19; //获取定位频率

        /**
         * Carries one flagged ReceiverInfo, which is echoed back after the header.
         */
        static final int TRANSACTION_getReceiverInfo = 20; //获取接收机信息

        /**
         * The only String-valued code. The string may be null on the wire, and it is not written
         * back.
         */
        static final int TRANSACTION_getRegCode = 21; //获取接收机注册码

        /**
         * Carries one flagged FileRecordStatus, which is echoed back after the header.
         */
        static final int TRANSACTION_getFileRecordStatus = 22; //获取接收机差分数据记录状态

        /**
         * Carries one flagged FileRecordInfo, which is echoed back after the header.
         */
        static final int TRANSACTION_getFileRecordParams = 23; //获取接收机差分数据记录参数

        /**
         * Carries a boolean encoded as an int, 1 for true and 0 for false. Nothing comes back
         * after the header.
         */
        static final int TRANSACTION_getFileRecordAutoStart = 24; //获取接收机差分数据记录自动启动状态

        /**
         * Carries one flagged Baudrate, which is echoed back after the header.
         */
        static final int TRANSACTION_getComBaudrate = 25; //获取接收机信道波特率

        /**
         * Carries a flagged ExpireDate. Unlike most object codes, the handler does not write it
         * back, and the sender reads nothing after the header.
         */
        static final int TRANSACTION_getExpireDate = 26; //获取接收机过期日期

        /**
         * Carries a plain int by value, with only the header in the reply.
         */
        static final int TRANSACTION_getBattteyLife = 27; //获取电池剩余电量

        /**
         * Carries one flagged ModemCommunicationMode, which is echoed back.
         */
        static final int TRANSACTION_getModemCommunicationMode = 28; //modem 拨号方式

        /**
         * Carries one flagged ModemDialStatus, which is echoed back.
         */
        static final int TRANSACTION_getModemDialStatus = 29; //modem 拨号状态

        /**
         * Uses the same ModemDialStatus type as the previous code. Only this number tells the two
         * apart on the wire.
         */
        static final int TRANSACTION_getCsdDialStatus = 30; //Csd 拨号状态

        /**
         * Carries one flagged CsdInfo, which is echoed back.
         */
        static final int TRANSACTION_getCsdInfo = 31; //csd 相关信息

        /**
         * Carries one flagged ModemDialParams, which is echoed back.
         */
        static final int TRANSACTION_getModemAutoDialParams = 32; //自动拨号参数

        /**
         * Boolean encoded as 1 or 0, with no echo.
         */
        static final int TRANSACTION_getModemAutoDial = 33; //获取是否自动拨号

        /**
         * Boolean encoded as 1 or 0, with no echo.
         */
        static final int TRANSACTION_getModemAutoPowerOn = 34; //Modem模块上电自动登录

        /**
         * Carries a flagged PowerStatus. The same type is reused by the WiFi and radio power codes
         * below.
         */
        static final int TRANSACTION_getModemPowerStatus = 35; //Modem模块的电源状态

        /**
         * Boolean encoded as 1 or 0, with no echo.
         */
        static final int TRANSACTION_getWifiAutoPowerOn = 36; //获取WIFI自动上电状态

        /**
         * Carries one flagged ReceiverWifiInfo, which is echoed back.
         */
        static final int TRANSACTION_getWifiInfo = 37; //获取WiFi模块相关信息

        /**
         * PowerStatus again. The number alone decides which handler receives it.
         */
        static final int TRANSACTION_getWifiStatus = 38; //获取WIFI模块的电源状态

        /**
         * Carries one flagged ModemSignal, which is echoed back.
         */
        static final int TRANSACTION_getModemSignal = 39; //获取已经连接数据网络接入点的信号强度

        /**
         * Carries one flagged ModemBandMode, which is echoed back.
         */
        static final int TRANSACTION_getModemBandMode = 40;   //获取modem的制式

        /**
         * The third PowerStatus code, dispatched to the radio power handler.
         */
        static final int TRANSACTION_getRadioPowerStatus = 41; //获取电台的电源状态

        /**
         * Carries one flagged RadioChannelArray as a single Parcelable, which is echoed back.
         */
        static final int TRANSACTION_getRadioChannelList = 42; //获取电台的自定义信道

        /**
         * Carries one flagged RadioInfo, which is echoed back.
         */
        static final int TRANSACTION_getRadioInfo = 43; //获取电台相关信息

        /**
         * Carries one flagged NetworkStatus, which is echoed back.
         */
        static final int TRANSACTION_getGprsStatus = 44; //获取GPRS状态

        /**
         * Carries one flagged GprsInfo, which is echoed back.
         */
        static final int TRANSACTION_getGprsInfo = 45; //获取GPRS相关信息

        /**
         * Carries one flagged CorsInfo, which is echoed back.
         */
        static final int TRANSACTION_getCorsInfo = 46; //获取CORS账户信息

        /**
         * Carries one flagged DataSourceList, which is echoed back.
         */
        static final int TRANSACTION_getSourceTable = 47; //获取CORS网络源表

        /**
         * Boolean encoded as 1 or 0, with no echo.
         */
        static final int TRANSACTION_getRadioAutoPowerOn = 48; //获取电台自动上电状态

        /**
         * Boolean encoded as 1 or 0, with no echo.
         */
        static final int TRANSACTION_getGprsLoginMdl = 49; // 获取GPRS自动上电状态

        /**
         * Takes no arguments. The request holds only the interface token, and the reply holds only
         * the header.
         */
        static final int TRANSACTION_UpdateFileRecordParamsError = 50; //更新差分数据记录参数失败

        /**
         * Takes no arguments: token in, header out.
         */
        static final int TRANSACTION_GetCmdUpdateError = 51; //更新接收板命令失败

        /**
         * Takes no arguments: token in, header out.
         */
        static final int TRANSACTION_getDiffDataTip = 52; //差分数据异常提示

        /**
         * Carries one flagged TransformInfo, which is echoed back.
         */
        static final int TRANSACTION_getTransformInfo = 53; //七参数改变回调

        /**
         * Carries one flagged GeoidModelInfo, which is echoed back.
         */
        static final int TRANSACTION_getGeoidModelInfo = 54; // Geoid模型改变回调

        /**
         * Carries one flagged ProjectionInfo, which is echoed back.
         */
        static final int TRANSACTION_getProjectionInfo = 55; // 投影改变回调

        /**
         * Carries one flagged DataFrequencyArray as a single Parcelable, which is echoed back.
         */
        static final int TRANSACTION_getFileRecordFrequencyList = 56; // 获取差分数据记录频率列表

        /**
         * Carries one flagged WorkModeParams, which is echoed back.
         */
        static final int TRANSACTION_getWorkModeParams = 57;

        /**
         * Carries one flagged WorkModeStatus, which is echoed back.
         */
        static final int TRANSACTION_getWorkModeStatus = 58;

        /**
         * Carries a flagged ExpireDate one way, exactly like the earlier ExpireDate code. Nothing
         * is written back.
         */
        static final int TRANSACTION_getStarDiffExpireDate = 59;

        /**
         * Carries one flagged RadioChannelInspectArray as a single Parcelable, which is echoed
         * back.
         */
        static final int TRANSACTION_getRadioChannelInspectArray = 60;

        /**
         * Boolean encoded as 1 or 0, with no echo.
         */
        static final int TRANSACTION_getIsSupportRadioChannelInspect = 61;

        /**
         * Carries one flagged ReceiverMode, which is echoed back.
         */
        static final int TRANSACTION_getReceiverMode = 62; //获取仪器型号

        /**
         * Carries one flagged NoneMagneticTiltInfo, which is echoed back.
         */
        static final int TRANSACTION_getNoneMagneticTiltInfo = 63; //获取非磁惯导倾斜信息

        /**
         * Carries one flagged NoneMagneticSetParams, which is echoed back.
         */
        static final int TRANSACTION_getNoneMagneticSetParams = 64; //获取非磁惯导设置信息

        /**
         * Carries one flagged CmdResponse, which is echoed back.
         */
        static final int TRANSACTION_getCmdResponse = 65; //从手簿下发到接收机的命令对应的返回

        /**
         * Carries one flagged NewDeviceInfo, which is echoed back.
         */
        static final int TRANSACTION_getNewDeviceInfo = 66; //获取新的设备信息

        /**
         * Carries one flagged NmeaDataEx as a single Parcelable. This differs from the NmeaData
         * typed array used by code 11.
         */
        static final int TRANSACTION_getNmeaOutputListEx = 67; //获取NMEA实际输出格式

        /**
         * Carries a flagged BasePosition, a different type from the Position used by code 5. It is
         * echoed back.
         */
        static final int TRANSACTION_getBasePositionEx = 68; //获取基准站位置

        /**
         * Carries one flagged AntennaInfo, which is echoed back.
         */
        static final int TRANSACTION_getAntennaInfo = 69; //获取天线信息

        /**
         * Carries one flagged BasePower, which is echoed back.
         */
        static final int TRANSACTION_getBasePower = 70;  //获取基准站的电量

        /**
         * Carries one flagged BaseWarning, which is echoed back.
         */
        static final int TRANSACTION_getBaseWarning = 71; //获取基准站报警信息

        /**
         * Carries one flagged FirmwareUpdateStatusRemind, which is echoed back.
         */
        static final int TRANSACTION_getFirmwareUpdateRemind = 72; //获取固件升级提醒信息

        /**
         * Carries one flagged FirmWareUpdatingStatusEx, which is echoed back.
         */
        static final int TRANSACTION_getFirmWareUpdatingStatusEx = 73; //获取固件升级通知信息

        /**
         * Carries a flagged BatteryLevelDetail object. Code 27 carries a plain int instead. It is
         * echoed back.
         */
        static final int TRANSACTION_getBattteyLifeDetail = 74; //获取电池电量详情

        /**
         * Carries one flagged AdaptiveWorkModeStatus, which is echoed back.
         */
        static final int TRANSACTION_getAdaptiveWorkModeStatus = 75; //获取自适应工作模式状态

        /**
         * Carries one flagged HttpDataResponse, which is echoed back.
         */
        static final int TRANSACTION_getHttpDataResult = 76; //获取Http服务响应结果

        /**
         * Carries one flagged SwasAccount, which is echoed back.
         */
        static final int TRANSACTION_getSwasAccount = 77; //获取SWAS服务账户

        /**
         * Carries one flagged ReceiverDeviceUid, which is echoed back.
         */
        static final int TRANSACTION_getDeviceUid = 78; //获取设备uid

        /**
         * Carries one flagged SnkeyResponse, which is echoed back.
         */
        static final int TRANSACTION_getSnkeyResponse = 79;  //获取电台加密秘钥响应

        /**
         * Carries one flagged HardwareInfo, which is echoed back.
         */
        static final int TRANSACTION_getSystemHardwareInfo = 80; //获取系统硬件信息

        /**
         * Carries one flagged BoardInfo, which is echoed back.
         */
        static final int TRANSACTION_getSystemBoardInfo = 81; //获取系统板系统信息

        /**
         * The only code that carries a long, written with writeLong and read with readLong.
         * Nothing comes back.
         */
        static final int TRANSACTION_getRtkTimeOut = 82; //获取RTK超时时间

        /**
         * The third typed-array code, after the SatelliteInfo and NmeaData ones. It carries
         * CameraParam elements, echoed back slot by slot.
         */
        static final int TRANSACTION_getCameraParam = 83; //相机参数

        /**
         * Carries one flagged CameraResolution, which is echoed back.
         */
        static final int TRANSACTION_getCameraResolution = 84; //相机分辨率

        /**
         * The highest code. A new callback needs the next unused number plus a matching case here
         * and a matching Proxy method. Any number without a case falls through to Binder's own
         * handler.
         */
        static final int TRANSACTION_getElecFenceInfo = 85; //电子围栏配置信息

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it
            // directly. That is how asInterface detects a caller in the same process and skips
            // parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.cyroto.gnssserver.IReceiverListener interface,
         * generating a proxy if needed.
         */
        public static IReceiverListener asInterface(IBinder obj) {
            // A null binder maps to a null interface, so callers must check the result before
            // calling through it.
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the binder is a Stub living in this process, registered by
            // the constructor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object registered under this descriptor but not implementing this interface
            // fails the instanceof test and gets wrapped in a Proxy instead.
            if (((iin != null) && (iin instanceof IReceiverListener))) {
                return ((IReceiverListener) iin);
            }
            // Remote case: every call on the returned Proxy is parceled and sent through transact.
            // In the local case nothing is copied, so a handler that edits its argument edits the
            // caller's own object at once. This even applies to ExpireDate, which is never copied
            // back across processes.
            return new com.cyroto.gnssserver.IReceiverListener.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so passing it to another process hands over this
            // object's identity.
            return this;
        }

        /**
         * Runs once per incoming call; for a caller in another process it runs on a binder thread.
         * Each case must read the request in the exact order its Proxy method wrote it, and write
         * the reply in the order that Proxy reads it. A mismatch shifts every later field. It
         * returns true for every code it knows and defers the rest to Binder.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers Binder's built-in descriptor query by writing DESCRIPTOR. No token check
                // happens for this code.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Value-only pattern: the int goes straight to the handler. As with every
                // primitive here, only the header is written back, so a change made inside the
                // handler never reaches the sender.
                case TRANSACTION_getSatelliteConstellations: {
                    // enforceInterface reads the token the Proxy wrote first and throws
                    // SecurityException if it is not DESCRIPTOR, so no handler runs for a request
                    // aimed at another interface. Every case below starts the same way.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.getSatelliteConstellations(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Flagged-object pattern used by most cases: an int of 1 means an object follows,
                // and 0 means the argument was null.
                case TRANSACTION_getSatelliteUsedNums: {
                    data.enforceInterface(DESCRIPTOR);
                    SatelliteNumber _arg0;
                    // Reading the flag and then the object mirrors the Proxy's writeInt followed
                    // by writeToParcel. createFromParcel must consume exactly the bytes
                    // writeToParcel produced, or the next field is misread.
                    if ((0 != data.readInt())) {
                        _arg0 = SatelliteNumber.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The handler gets a fresh copy built from the parcel, not the sender's
                    // instance. Its changes matter only because the object is written back below.
                    this.getSatelliteUsedNums(_arg0);
                    // The header must precede any echoed data, because the Proxy calls
                    // readException before it reads the flag.
                    reply.writeNoException();
                    // Null in, null out: a null request argument stays null here. The reply flag
                    // is then 0, and the Proxy skips readFromParcel.
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this write as a result returned to
                        // the caller. A Parcelable may use that to release resources tied to the
                        // object.
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Typed-array pattern: createTypedArray reads a length and then one flag and
                // element per slot. It returns null if the sender wrote a null array. The whole
                // array is echoed, including any slot the handler replaced or set to null.
                case TRANSACTION_getSatelliteInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.SatelliteInfo[] _arg0;
                    _arg0 = data.createTypedArray(com.cyroto.gnssserver.gnss.data.SatelliteInfo.CREATOR);
                    this.getSatelliteInfos(_arg0);
                    reply.writeNoException();
                    reply.writeTypedArray(_arg0, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Two objects travel in a fixed order. Example: a non-null PositionInfo and a null
                // Course arrive as token, 1, PositionInfo fields, 0. The reply is then header, 1,
                // PositionInfo fields, 0.
                case TRANSACTION_getPositionEx: {
                    data.enforceInterface(DESCRIPTOR);
                    PositionInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = PositionInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The second flag is read only after the first object has been fully consumed.
                    // A PositionInfo parser that reads too few or too many bytes therefore
                    // corrupts the Course read here.
                    Course _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = Course.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.getPositionEx(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    // The write-back order matches the read order, PositionInfo first and Course
                    // second, because the Proxy reads them in that order.
                    if ((_arg1 != null)) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // A single receiver Position, read and echoed with the flag pattern.
                case TRANSACTION_getBasePosition: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.Position _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.Position.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getBasePosition(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // DopsInfo follows the usual in-out sequence: flag, fresh copy, call, header,
                // flag, copy.
                case TRANSACTION_getGnssDops: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.DopsInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.DopsInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getGnssDops(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // createByteArray allocates a new array of the sent length, and returns null when
                // the length is -1. Writing the same array back lets the sender's buffer receive
                // any bytes the handler changed.
                case TRANSACTION_getGpggaData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    this.getGpggaData(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Second two-object case: BaseParams and then WorkWay, each with its own flag,
                // read and echoed in that order.
                case TRANSACTION_getBaseParams: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.BaseParams _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.BaseParams.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    com.cyroto.gnssserver.gnss.data.receiver.WorkWay _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = com.cyroto.gnssserver.gnss.data.receiver.WorkWay.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.getBaseParams(_arg0, _arg1);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    if ((_arg1 != null)) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // createBooleanArray rebuilds the array from its length and elements.
                // writeBooleanArray returns it in full so the sender can copy it over its own
                // array.
                case TRANSACTION_getIoEnable: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean[] _arg0;
                    _arg0 = data.createBooleanArray();
                    this.getIoEnable(_arg0);
                    reply.writeNoException();
                    reply.writeBooleanArray(_arg0);
                    return true;
                }
                // GnssDataConfigList uses the flag pattern and is echoed after the header.
                case TRANSACTION_getIoData: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.GnssDataConfigList _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.GnssDataConfigList.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getIoData(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // The NmeaData typed array is treated exactly like the SatelliteInfo array: a
                // length, per-element flags, and a full echo.
                case TRANSACTION_getNmeaOutputList: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.NmeaData[] _arg0;
                    _arg0 = data.createTypedArray(com.cyroto.gnssserver.gnss.data.receiver.NmeaData.CREATOR);
                    this.getNmeaOutputList(_arg0);
                    reply.writeNoException();
                    reply.writeTypedArray(_arg0, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // A plain int with nothing written back after the header.
                case TRANSACTION_getGnssPdopMask: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.getGnssPdopMask(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Another plain int, and likewise never echoed.
                case TRANSACTION_getGnssElevmask: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.getGnssElevmask(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // EbubbleInfo is rebuilt, handed over, then echoed if non-null.
                case TRANSACTION_getEbubbleInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.EbubbleInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.EbubbleInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getEbubbleInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // MagnetometerInfo is rebuilt, handed over, then echoed if non-null.
                case TRANSACTION_getMagnetometerInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.MagnetometerInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.MagnetometerInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getMagnetometerInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // BasePositionInfoArray is parsed through its own CREATOR as one object, not as a
                // typed array.
                case TRANSACTION_getBasePositionList: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.BasePositionInfoArray _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.BasePositionInfoArray.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getBasePositionList(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // readFloat matches the Proxy's writeFloat. Primitives are never echoed back.
                case TRANSACTION_getBasePositionDifference: {
                    data.enforceInterface(DESCRIPTOR);
                    float _arg0;
                    _arg0 = data.readFloat();
                    this.getBasePositionDifference(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Same byte-array handling as the GPGGA case, with the array echoed so the
                // sender's buffer is overwritten.
                case TRANSACTION_getTransmissionInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    this.getTransmissionInfo(_arg0);
                    reply.writeNoException();
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // DataFrequency uses the flag pattern and is written back after the header.
                case TRANSACTION_getPosDataFrequency: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.DataFrequency _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.DataFrequency.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getPosDataFrequency(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // ReceiverInfo uses the flag pattern and is written back after the header.
                case TRANSACTION_getReceiverInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getReceiverInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // readString returns null when the sender passed null, so the handler must accept
                // a null string. It is not written back.
                case TRANSACTION_getRegCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    this.getRegCode(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // FileRecordStatus follows the in-out flag pattern.
                case TRANSACTION_getFileRecordStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.FileRecordStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.FileRecordStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getFileRecordStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // FileRecordInfo follows the in-out flag pattern.
                case TRANSACTION_getFileRecordParams: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.FileRecordInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.FileRecordInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getFileRecordParams(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Boolean decoding turns any non-zero int into true, so 1 gives true and 0 gives
                // false. The Proxy only ever sends 1 or 0.
                case TRANSACTION_getFileRecordAutoStart: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.getFileRecordAutoStart(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Baudrate follows the in-out flag pattern.
                case TRANSACTION_getComBaudrate: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.Baudrate _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.Baudrate.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getComBaudrate(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // ExpireDate is read like any other object but never written back: the reply holds
                // only the header. The matching Proxy method reads nothing more, so both sides
                // must keep this one-way layout together.
                case TRANSACTION_getExpireDate: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ExpireDate _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ExpireDate.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getExpireDate(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // A plain int passed by value, with the header as the only reply.
                case TRANSACTION_getBattteyLife: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.getBattteyLife(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // ModemCommunicationMode follows the in-out flag pattern.
                case TRANSACTION_getModemCommunicationMode: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ModemCommunicationMode _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ModemCommunicationMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getModemCommunicationMode(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // ModemDialStatus follows the in-out flag pattern.
                case TRANSACTION_getModemDialStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getModemDialStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Same ModemDialStatus type as the case above, but dispatched to getCsdDialStatus.
                // The code number is the only thing that separates them.
                case TRANSACTION_getCsdDialStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getCsdDialStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // CsdInfo follows the in-out flag pattern.
                case TRANSACTION_getCsdInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.CsdInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.CsdInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getCsdInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // ModemDialParams follows the in-out flag pattern.
                case TRANSACTION_getModemAutoDialParams: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ModemDialParams _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ModemDialParams.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getModemAutoDialParams(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Boolean from a non-zero int test, with no echo.
                case TRANSACTION_getModemAutoDial: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.getModemAutoDial(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Boolean from a non-zero int test, with no echo.
                case TRANSACTION_getModemAutoPowerOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.getModemAutoPowerOn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // PowerStatus goes to the modem power handler and is echoed back.
                case TRANSACTION_getModemPowerStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.PowerStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.PowerStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getModemPowerStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Boolean from a non-zero int test, with no echo.
                case TRANSACTION_getWifiAutoPowerOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.getWifiAutoPowerOn(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // ReceiverWifiInfo follows the in-out flag pattern.
                case TRANSACTION_getWifiInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ReceiverWifiInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ReceiverWifiInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getWifiInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // The same PowerStatus type as the modem case, routed here to getWifiStatus.
                case TRANSACTION_getWifiStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.PowerStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.PowerStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getWifiStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // ModemSignal follows the in-out flag pattern.
                case TRANSACTION_getModemSignal: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ModemSignal _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ModemSignal.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getModemSignal(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // ModemBandMode follows the in-out flag pattern.
                case TRANSACTION_getModemBandMode: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ModemBandMode _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ModemBandMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getModemBandMode(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // The third PowerStatus case, routed to getRadioPowerStatus.
                case TRANSACTION_getRadioPowerStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.PowerStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.PowerStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getRadioPowerStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // RadioChannelArray is handled as one Parcelable and echoed.
                case TRANSACTION_getRadioChannelList: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.RadioChannelArray _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.RadioChannelArray.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getRadioChannelList(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // RadioInfo follows the in-out flag pattern.
                case TRANSACTION_getRadioInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.RadioInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.RadioInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getRadioInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // NetworkStatus goes to getGprsStatus and is echoed.
                case TRANSACTION_getGprsStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.NetworkStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.NetworkStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getGprsStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // GprsInfo follows the in-out flag pattern.
                case TRANSACTION_getGprsInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.GprsInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.GprsInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getGprsInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // CorsInfo follows the in-out flag pattern.
                case TRANSACTION_getCorsInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.CorsInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.CorsInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getCorsInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // DataSourceList follows the in-out flag pattern.
                case TRANSACTION_getSourceTable: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.DataSourceList _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.DataSourceList.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getSourceTable(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Boolean from a non-zero int test, with no echo.
                case TRANSACTION_getRadioAutoPowerOn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.getRadioAutoPowerOn(_arg0);
                    reply.writeNoException();
                    return true;
                }

                // Boolean from a non-zero int test, with no echo.
                case TRANSACTION_getGprsLoginMdl: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.getGprsLoginMdl(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // No-argument case: only the token is checked before the call, and only the header
                // is returned.
                case TRANSACTION_UpdateFileRecordParamsError: {
                    data.enforceInterface(DESCRIPTOR);
                    this.UpdateFileRecordParamsError();
                    reply.writeNoException();
                    return true;
                }
                // No-argument case: token check, call, header.
                case TRANSACTION_GetCmdUpdateError: {
                    data.enforceInterface(DESCRIPTOR);
                    this.GetCmdUpdateError();
                    reply.writeNoException();
                    return true;
                }
                // No-argument case: token check, call, header.
                case TRANSACTION_getDiffDataTip: {
                    data.enforceInterface(DESCRIPTOR);
                    this.getDiffDataTip();
                    reply.writeNoException();
                    return true;
                }
                // TransformInfo follows the in-out flag pattern.
                case TRANSACTION_getTransformInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    TransformInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = TransformInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getTransformInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // GeoidModelInfo follows the in-out flag pattern.
                case TRANSACTION_getGeoidModelInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    GeoidModelInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = GeoidModelInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getGeoidModelInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // ProjectionInfo follows the in-out flag pattern.
                case TRANSACTION_getProjectionInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ProjectionInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = ProjectionInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getProjectionInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // DataFrequencyArray is handled as one Parcelable and echoed.
                case TRANSACTION_getFileRecordFrequencyList: {
                    data.enforceInterface(DESCRIPTOR);
                    DataFrequencyArray _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = DataFrequencyArray.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getFileRecordFrequencyList(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // WorkModeParams follows the in-out flag pattern.
                case TRANSACTION_getWorkModeParams: {
                    data.enforceInterface(DESCRIPTOR);
                    WorkModeParams _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = WorkModeParams.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getWorkModeParams(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // WorkModeStatus follows the in-out flag pattern.
                case TRANSACTION_getWorkModeStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    WorkModeStatus _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = WorkModeStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getWorkModeStatus(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Second ExpireDate case with the same one-way layout: the object is read but not
                // echoed, so the header is the whole reply.
                case TRANSACTION_getStarDiffExpireDate: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.ExpireDate _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.ExpireDate.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getStarDiffExpireDate(_arg0);
                    reply.writeNoException();
                    return true;
                }

                // RadioChannelInspectArray is handled as one Parcelable and echoed.
                case TRANSACTION_getRadioChannelInspectArray: {
                    data.enforceInterface(DESCRIPTOR);
                    RadioChannelInspectArray _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = RadioChannelInspectArray.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getRadioChannelInspectArray(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Boolean from a non-zero int test, with no echo.
                case TRANSACTION_getIsSupportRadioChannelInspect: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    _arg0 = (0 != data.readInt());
                    this.getIsSupportRadioChannelInspect(_arg0);
                    reply.writeNoException();
                    return true;
                }

                // ReceiverMode follows the in-out flag pattern.
                case TRANSACTION_getReceiverMode: {
                    data.enforceInterface(DESCRIPTOR);
                    ReceiverMode _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = ReceiverMode.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getReceiverMode(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // NoneMagneticTiltInfo follows the in-out flag pattern.
                case TRANSACTION_getNoneMagneticTiltInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    NoneMagneticTiltInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = NoneMagneticTiltInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getNoneMagneticTiltInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // NoneMagneticSetParams follows the in-out flag pattern.
                case TRANSACTION_getNoneMagneticSetParams: {
                    data.enforceInterface(DESCRIPTOR);
                    NoneMagneticSetParams _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = NoneMagneticSetParams.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getNoneMagneticSetParams(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // CmdResponse follows the in-out flag pattern.
                case TRANSACTION_getCmdResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    CmdResponse _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = CmdResponse.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getCmdResponse(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // NewDeviceInfo follows the in-out flag pattern.
                case TRANSACTION_getNewDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    NewDeviceInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = NewDeviceInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getNewDeviceInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // NmeaDataEx is one flagged Parcelable, unlike the typed array in the earlier NMEA
                // case.
                case TRANSACTION_getNmeaOutputListEx: {
                    data.enforceInterface(DESCRIPTOR);
                    NmeaDataEx _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = NmeaDataEx.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getNmeaOutputListEx(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // BasePosition follows the in-out flag pattern.
                case TRANSACTION_getBasePositionEx: {
                    data.enforceInterface(DESCRIPTOR);
                    com.cyroto.gnssserver.gnss.data.receiver.BasePosition _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = com.cyroto.gnssserver.gnss.data.receiver.BasePosition.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getBasePositionEx(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // AntennaInfo follows the in-out flag pattern.
                case TRANSACTION_getAntennaInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    AntennaInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = AntennaInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getAntennaInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // BasePower follows the in-out flag pattern.
                case TRANSACTION_getBasePower: {
                    data.enforceInterface(DESCRIPTOR);
                    BasePower _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = BasePower.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getBasePower(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // BaseWarning follows the in-out flag pattern.
                case TRANSACTION_getBaseWarning: {
                    data.enforceInterface(DESCRIPTOR);
                    BaseWarning _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = BaseWarning.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getBaseWarning(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // FirmwareUpdateStatusRemind follows the in-out flag pattern.
                case TRANSACTION_getFirmwareUpdateRemind: {
                    data.enforceInterface(DESCRIPTOR);
                    FirmwareUpdateStatusRemind _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = FirmwareUpdateStatusRemind.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getFirmwareUpdateRemind(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // FirmWareUpdatingStatusEx follows the in-out flag pattern.
                case TRANSACTION_getFirmWareUpdatingStatusEx: {
                    data.enforceInterface(DESCRIPTOR);
                    FirmWareUpdatingStatusEx _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = FirmWareUpdatingStatusEx.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getFirmWareUpdatingStatusEx(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // BatteryLevelDetail follows the in-out flag pattern.
                case TRANSACTION_getBattteyLifeDetail: {
                    data.enforceInterface(DESCRIPTOR);
                    BatteryLevelDetail _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = BatteryLevelDetail.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getBattteyLifeDetail(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // AdaptiveWorkModeStatus follows the in-out flag pattern.
                case TRANSACTION_getAdaptiveWorkModeStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    AdaptiveWorkModeStatus _arg0;
                    if (0 != data.readInt()) {
                        _arg0 = AdaptiveWorkModeStatus.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getAdaptiveWorkModeStatus(_arg0);
                    reply.writeNoException();
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // HttpDataResponse follows the in-out flag pattern.
                case TRANSACTION_getHttpDataResult: {
                    data.enforceInterface(DESCRIPTOR);
                    HttpDataResponse _arg0;
                    if (0 != data.readInt()) {
                        _arg0 = HttpDataResponse.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getHttpDataResult(_arg0);
                    reply.writeNoException();
                    if (_arg0 != null) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // SwasAccount follows the in-out flag pattern.
                case TRANSACTION_getSwasAccount: {
                    data.enforceInterface(DESCRIPTOR);
                    SwasAccount _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = SwasAccount.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getSwasAccount(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // ReceiverDeviceUid follows the in-out flag pattern.
                case TRANSACTION_getDeviceUid: {
                    data.enforceInterface(DESCRIPTOR);
                    ReceiverDeviceUid _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = ReceiverDeviceUid.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getDeviceUid(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // SnkeyResponse follows the in-out flag pattern.
                case TRANSACTION_getSnkeyResponse: {
                    data.enforceInterface(DESCRIPTOR);
                    SnkeyResponse _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = SnkeyResponse.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getSnkeyResponse(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // HardwareInfo follows the in-out flag pattern.
                case TRANSACTION_getSystemHardwareInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    HardwareInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = HardwareInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getSystemHardwareInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // BoardInfo follows the in-out flag pattern.
                case TRANSACTION_getSystemBoardInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    BoardInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = BoardInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getSystemBoardInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // readLong matches the Proxy's writeLong, taking eight bytes. The value is not
                // echoed.
                case TRANSACTION_getRtkTimeOut: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    this.getRtkTimeOut(_arg0);
                    reply.writeNoException();
                    return true;
                }

                // CameraParam uses the typed-array pattern: a length, per-slot flags, and a full
                // echo.
                case TRANSACTION_getCameraParam: {
                    data.enforceInterface(DESCRIPTOR);
                    CameraParam[] _arg0;
                    _arg0 = data.createTypedArray(CameraParam.CREATOR);
                    this.getCameraParam(_arg0);
                    reply.writeNoException();
                    reply.writeTypedArray(_arg0, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // CameraResolution follows the in-out flag pattern.
                case TRANSACTION_getCameraResolution: {
                    data.enforceInterface(DESCRIPTOR);
                    CameraResolution _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = CameraResolution.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getCameraResolution(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // ElectronicFenceInfo is the last case, handled with the in-out flag pattern.
                case TRANSACTION_getElecFenceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ElectronicFenceInfo _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = ElectronicFenceInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.getElecFenceInfo(_arg0);
                    reply.writeNoException();
                    if ((_arg0 != null)) {
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            }
            // Codes without a case here, including any number above the highest constant, go to
            // Binder's own handler. That handler serves built-in codes such as dump and returns
            // false for the rest. The false comes back to the Proxy as _status and triggers the
            // default-implementation fallback.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Registers a process-wide fallback that Proxy methods call when transact returns false.
         * Only the first non-null implementation is kept. The call returns true in that case, and
         * false when one is already set or impl is null, so this method can neither replace nor
         * clear the fallback.
         */
        public static boolean setDefaultImpl(IReceiverListener impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the registered fallback or null. Each Proxy method checks it after a failed
         * transact.
         */
        public static IReceiverListener getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Sender-side implementation that turns each call into a Parcel transaction on mRemote.
         * Each method obtains a request parcel and a reply parcel, writes the token and arguments,
         * transacts synchronously, then reads the header and any echoed arguments. Both parcels
         * are recycled in a finally block on every path.
         */
        private static class Proxy implements IReceiverListener {

            /**
             * Binder of the remote listener. Every method transacts on it, and asBinder returns
             * it.
             */
            private IBinder mRemote;

            /**
             * Wraps the binder without checking it. asInterface only builds a Proxy after a null
             * test.
             */
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, not the Proxy. asInterface builds a new Proxy on
             * each call, so comparing asBinder results is the way to tell whether two proxies
             * reach the same listener.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }


            /**
             * Not part of the interface. It returns the same token these methods write into every
             * request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Sends the int one way. The reply carries only the header, so the sender learns of a
             * failure only through a thrown exception.
             */
            @Override
            public void getSatelliteConstellations(int satelliteConstellations)
                    throws RemoteException {
                // Parcels come from a shared pool and must be recycled exactly once, which the
                // finally block does.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token goes first because the Stub's enforceInterface reads it before
                    // anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(satelliteConstellations);
                    // Flags of 0 make this a blocking two-way call: the thread waits until the
                    // listener's method returns and the reply is filled.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSatelliteConstellations, _data, _reply, 0);
                    // transact returns false when the remote onTransact does not handle this code.
                    // If a default implementation is registered, the call is repeated on it
                    // locally and the reply is ignored. Without one, execution continues to
                    // readException on a reply the remote side did not fill.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSatelliteConstellations(satelliteConstellations);
                        return;
                    }
                    // readException consumes the header the Stub wrote with writeNoException, and
                    // rethrows any exception the remote side recorded instead.
                    _reply.readException();
                } finally {
                    // Runs on every path, including the early return and a thrown exception, so no
                    // pooled parcel is left unreturned.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends a flagged SatelliteNumber. When the reply flag is 1, the same instance is
             * refilled through readFromParcel, so the caller sees the listener's changes in its
             * own object.
             */
            @Override
            public void getSatelliteUsedNums(SatelliteNumber satelliteNumbers)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((satelliteNumbers != null)) {
                        _data.writeInt(1);
                        satelliteNumbers.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSatelliteUsedNums, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSatelliteUsedNums(satelliteNumbers);
                        return;
                    }
                    _reply.readException();
                    // A flag of 1 can only come back when the Stub received a non-null object,
                    // which means the caller passed one. With this Stub on the other end,
                    // readFromParcel therefore never runs on null.
                    if ((0 != _reply.readInt())) {
                        satelliteNumbers.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the SatelliteInfo array. After the call, readTypedArray replaces each slot of
             * the caller's array with a new instance, or null, from the reply. The reply length
             * must equal the caller's array length or Parcel throws. The Stub echoes the array it
             * built, so the lengths match.
             */
            @Override
            public void getSatelliteInfos(SatelliteInfo[] satelliteInfoArray)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedArray(satelliteInfoArray, 0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSatelliteInfos, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSatelliteInfos(satelliteInfoArray);
                        return;
                    }
                    _reply.readException();
                    _reply.readTypedArray(satelliteInfoArray, SatelliteInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Two-object call. Example: a non-null positionInfo and a null course give a request
             * of token, 1, PositionInfo, 0. The reply flags then read 1 and 0, so only
             * positionInfo is refilled and course stays null.
             */
            @Override
            public void getPositionEx(PositionInfo positionInfo, Course course)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((positionInfo != null)) {
                        _data.writeInt(1);
                        positionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((course != null)) {
                        _data.writeInt(1);
                        course.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPositionEx, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getPositionEx(positionInfo, course);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        positionInfo.readFromParcel(_reply);
                    }
                    // The second flag is read only after positionInfo.readFromParcel has consumed
                    // exactly its own bytes.
                    if ((0 != _reply.readInt())) {
                        course.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's Position in place from the reply, as long as it was sent
             * non-null.
             */
            @Override
            public void getBasePosition(Position position)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((position != null)) {
                        _data.writeInt(1);
                        position.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBasePosition, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBasePosition(position);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        position.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's DopsInfo in place when the reply flag is 1.
             */
            @Override
            public void getGnssDops(DopsInfo dopsInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((dopsInfo != null)) {
                        _data.writeInt(1);
                        dopsInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGnssDops, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGnssDops(dopsInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        dopsInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the byte array, then copies the echoed bytes back into the same array with
             * readByteArray. readByteArray throws if the reply length differs from the caller's
             * array length.
             */
            @Override
            public void getGpggaData(byte[] ggaData)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(ggaData);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGpggaData, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGpggaData(ggaData);
                        return;
                    }
                    _reply.readException();
                    _reply.readByteArray(ggaData);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Two-object call: baseParams is written and read back before workWay. Each is
             * refilled only if its own reply flag is 1.
             */
            @Override
            public void getBaseParams(BaseParams baseParams, com.cyroto.gnssserver.gnss.data.receiver.WorkWay workWay)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((baseParams != null)) {
                        _data.writeInt(1);
                        baseParams.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((workWay != null)) {
                        _data.writeInt(1);
                        workWay.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBaseParams, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBaseParams(baseParams, workWay);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        baseParams.readFromParcel(_reply);
                    }
                    if ((0 != _reply.readInt())) {
                        workWay.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the boolean array. readBooleanArray then overwrites the caller's array in
             * place and requires the echoed length to match.
             */
            @Override
            public void getIoEnable(boolean[] ioEnable)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeBooleanArray(ioEnable);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getIoEnable, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getIoEnable(ioEnable);
                        return;
                    }
                    _reply.readException();
                    _reply.readBooleanArray(ioEnable);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's GnssDataConfigList in place from the reply.
             */
            @Override
            public void getIoData(com.cyroto.gnssserver.gnss.data.receiver.GnssDataConfigList gnssDataConfigList)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((gnssDataConfigList != null)) {
                        _data.writeInt(1);
                        gnssDataConfigList.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getIoData, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getIoData(gnssDataConfigList);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        gnssDataConfigList.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same typed-array round trip as the satellite call. Each NmeaData slot in the
             * caller's array is replaced with the echoed instance.
             */
            @Override
            public void getNmeaOutputList(NmeaData[] nmeaData)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedArray(nmeaData, 0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getNmeaOutputList, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getNmeaOutputList(nmeaData);
                        return;
                    }
                    _reply.readException();
                    _reply.readTypedArray(nmeaData, NmeaData.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the int by value. The reply is only read for an exception.
             */
            @Override
            public void getGnssPdopMask(int pdopMask)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(pdopMask);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGnssPdopMask, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGnssPdopMask(pdopMask);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the int by value. The reply is only read for an exception.
             */
            @Override
            public void getGnssElevmask(int elevmask)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(elevmask);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGnssElevmask, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGnssElevmask(elevmask);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's EbubbleInfo in place from the reply.
             */
            @Override
            public void getEbubbleInfo(com.cyroto.gnssserver.gnss.data.receiver.EbubbleInfo ebubbleInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((ebubbleInfo != null)) {
                        _data.writeInt(1);
                        ebubbleInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getEbubbleInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getEbubbleInfo(ebubbleInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        ebubbleInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's MagnetometerInfo in place from the reply.
             */
            @Override
            public void getMagnetometerInfo(com.cyroto.gnssserver.gnss.data.receiver.MagnetometerInfo magnetometerInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((magnetometerInfo != null)) {
                        _data.writeInt(1);
                        magnetometerInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getMagnetometerInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getMagnetometerInfo(magnetometerInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        magnetometerInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends and refreshes a single BasePositionInfoArray object through readFromParcel,
             * not a typed array.
             */
            @Override
            public void getBasePositionList(com.cyroto.gnssserver.gnss.data.receiver.BasePositionInfoArray basePositionList)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((basePositionList != null)) {
                        _data.writeInt(1);
                        basePositionList.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBasePositionList, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBasePositionList(basePositionList);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        basePositionList.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the float with writeFloat. Nothing is read back except the header.
             */
            @Override
            public void getBasePositionDifference(float basePositionDifference)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeFloat(basePositionDifference);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBasePositionDifference, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBasePositionDifference(basePositionDifference);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same byte-array copy-back as the GPGGA call. The caller's array length must not
             * change while the call is in flight.
             */
            @Override
            public void getTransmissionInfo(byte[] info)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(info);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTransmissionInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getTransmissionInfo(info);
                        return;
                    }
                    _reply.readException();
                    _reply.readByteArray(info);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's DataFrequency in place from the reply.
             */
            @Override
            public void getPosDataFrequency(DataFrequency posDataFrequency)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((posDataFrequency != null)) {
                        _data.writeInt(1);
                        posDataFrequency.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPosDataFrequency, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getPosDataFrequency(posDataFrequency);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        posDataFrequency.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ReceiverInfo in place from the reply.
             */
            @Override
            public void getReceiverInfo(com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo receiverInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((receiverInfo != null)) {
                        _data.writeInt(1);
                        receiverInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getReceiverInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getReceiverInfo(receiverInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        receiverInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the string, null included. Nothing is read back after the header.
             */
            @Override
            public void getRegCode(String code)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(code);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRegCode, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getRegCode(code);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's FileRecordStatus in place from the reply.
             */
            @Override
            public void getFileRecordStatus(com.cyroto.gnssserver.gnss.data.receiver.FileRecordStatus fileRecordStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((fileRecordStatus != null)) {
                        _data.writeInt(1);
                        fileRecordStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFileRecordStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getFileRecordStatus(fileRecordStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        fileRecordStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's FileRecordInfo in place from the reply.
             */
            @Override
            public void getFileRecordParams(com.cyroto.gnssserver.gnss.data.receiver.FileRecordInfo fileRecordInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((fileRecordInfo != null)) {
                        _data.writeInt(1);
                        fileRecordInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFileRecordParams, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getFileRecordParams(fileRecordInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        fileRecordInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Booleans go out through writeInt as 1 or 0. The listener treats any non-zero value
             * as true.
             */
            @Override
            public void getFileRecordAutoStart(boolean isAuto)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isAuto) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFileRecordAutoStart, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getFileRecordAutoStart(isAuto);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's Baudrate in place from the reply.
             */
            @Override
            public void getComBaudrate(com.cyroto.gnssserver.gnss.data.receiver.Baudrate baudrate)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((baudrate != null)) {
                        _data.writeInt(1);
                        baudrate.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getComBaudrate, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getComBaudrate(baudrate);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        baudrate.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * ExpireDate is sent but never read back: after readException the reply has nothing
             * more. Changes the listener makes to its copy stay in its process.
             */
            @Override
            public void getExpireDate(com.cyroto.gnssserver.gnss.data.receiver.ExpireDate expireDate)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((expireDate != null)) {
                        _data.writeInt(1);
                        expireDate.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getExpireDate, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getExpireDate(expireDate);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the int by value, with only the header read back.
             */
            @Override
            public void getBattteyLife(int battteyLife)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(battteyLife);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBattteyLife, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBattteyLife(battteyLife);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ModemCommunicationMode in place from the reply.
             */
            @Override
            public void getModemCommunicationMode(com.cyroto.gnssserver.gnss.data.receiver.ModemCommunicationMode modemCommunicationMode)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((modemCommunicationMode != null)) {
                        _data.writeInt(1);
                        modemCommunicationMode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemCommunicationMode, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemCommunicationMode(modemCommunicationMode);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        modemCommunicationMode.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ModemDialStatus in place from the reply.
             */
            @Override
            public void getModemDialStatus(com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus modemDialStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((modemDialStatus != null)) {
                        _data.writeInt(1);
                        modemDialStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemDialStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemDialStatus(modemDialStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        modemDialStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Uses the same type as the modem dial status call but a different code, so the
             * listener's getCsdDialStatus runs instead.
             */
            @Override
            public void getCsdDialStatus(com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus csdDialStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((csdDialStatus != null)) {
                        _data.writeInt(1);
                        csdDialStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCsdDialStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getCsdDialStatus(csdDialStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        csdDialStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's CsdInfo in place from the reply.
             */
            @Override
            public void getCsdInfo(com.cyroto.gnssserver.gnss.data.receiver.CsdInfo csdInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((csdInfo != null)) {
                        _data.writeInt(1);
                        csdInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCsdInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getCsdInfo(csdInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        csdInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ModemDialParams in place from the reply.
             */
            @Override
            public void getModemAutoDialParams(com.cyroto.gnssserver.gnss.data.receiver.ModemDialParams modemDialParams)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((modemDialParams != null)) {
                        _data.writeInt(1);
                        modemDialParams.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemAutoDialParams, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemAutoDialParams(modemDialParams);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        modemDialParams.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the boolean as 1 or 0, with no value returned.
             */
            @Override
            public void getModemAutoDial(boolean isAutoDial)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isAutoDial) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemAutoDial, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemAutoDial(isAutoDial);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the boolean as 1 or 0, with no value returned.
             */
            @Override
            public void getModemAutoPowerOn(boolean isAutoPowerOn)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isAutoPowerOn) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemAutoPowerOn, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemAutoPowerOn(isAutoPowerOn);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's PowerStatus in place, using the modem power code.
             */
            @Override
            public void getModemPowerStatus(com.cyroto.gnssserver.gnss.data.receiver.PowerStatus powerStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((powerStatus != null)) {
                        _data.writeInt(1);
                        powerStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemPowerStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemPowerStatus(powerStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        powerStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the boolean as 1 or 0, with no value returned.
             */
            @Override
            public void getWifiAutoPowerOn(boolean isAuto)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isAuto) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWifiAutoPowerOn, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getWifiAutoPowerOn(isAuto);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ReceiverWifiInfo in place from the reply.
             */
            @Override
            public void getWifiInfo(com.cyroto.gnssserver.gnss.data.receiver.ReceiverWifiInfo receiverWifiInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((receiverWifiInfo != null)) {
                        _data.writeInt(1);
                        receiverWifiInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWifiInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getWifiInfo(receiverWifiInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        receiverWifiInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes a PowerStatus in place, using the WiFi status code.
             */
            @Override
            public void getWifiStatus(com.cyroto.gnssserver.gnss.data.receiver.PowerStatus powerStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((powerStatus != null)) {
                        _data.writeInt(1);
                        powerStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWifiStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getWifiStatus(powerStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        powerStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ModemSignal in place from the reply.
             */
            @Override
            public void getModemSignal(com.cyroto.gnssserver.gnss.data.receiver.ModemSignal modemSignal)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((modemSignal != null)) {
                        _data.writeInt(1);
                        modemSignal.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemSignal, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemSignal(modemSignal);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        modemSignal.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ModemBandMode in place from the reply.
             */
            @Override
            public void getModemBandMode(com.cyroto.gnssserver.gnss.data.receiver.ModemBandMode modemBandMode)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((modemBandMode != null)) {
                        _data.writeInt(1);
                        modemBandMode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getModemBandMode, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getModemBandMode(modemBandMode);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        modemBandMode.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Refreshes a PowerStatus in place, using the radio power code.
             */
            @Override
            public void getRadioPowerStatus(com.cyroto.gnssserver.gnss.data.receiver.PowerStatus powerStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((powerStatus != null)) {
                        _data.writeInt(1);
                        powerStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRadioPowerStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getRadioPowerStatus(powerStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        powerStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's RadioChannelArray as one object through readFromParcel.
             */
            @Override
            public void getRadioChannelList(com.cyroto.gnssserver.gnss.data.receiver.RadioChannelArray channelList)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((channelList != null)) {
                        _data.writeInt(1);
                        channelList.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRadioChannelList, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getRadioChannelList(channelList);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        channelList.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's RadioInfo in place from the reply.
             */
            @Override
            public void getRadioInfo(com.cyroto.gnssserver.gnss.data.receiver.RadioInfo radioInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((radioInfo != null)) {
                        _data.writeInt(1);
                        radioInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRadioInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getRadioInfo(radioInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        radioInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's NetworkStatus in place from the reply.
             */
            @Override
            public void getGprsStatus(com.cyroto.gnssserver.gnss.data.receiver.NetworkStatus gprsStatus)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((gprsStatus != null)) {
                        _data.writeInt(1);
                        gprsStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGprsStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGprsStatus(gprsStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        gprsStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's GprsInfo in place from the reply.
             */
            @Override
            public void getGprsInfo(com.cyroto.gnssserver.gnss.data.receiver.GprsInfo gprsInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((gprsInfo != null)) {
                        _data.writeInt(1);
                        gprsInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGprsInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGprsInfo(gprsInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        gprsInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's CorsInfo in place from the reply.
             */
            @Override
            public void getCorsInfo(com.cyroto.gnssserver.gnss.data.receiver.CorsInfo corsInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((corsInfo != null)) {
                        _data.writeInt(1);
                        corsInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCorsInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getCorsInfo(corsInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        corsInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Refreshes the caller's DataSourceList in place. The local _data parcel and the
             * argument named data are separate things.
             */
            @Override
            public void getSourceTable(DataSourceList data)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSourceTable, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSourceTable(data);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        data.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the boolean as 1 or 0, with no value returned.
             */
            @Override
            public void getRadioAutoPowerOn(boolean isAutoPowerOn)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isAutoPowerOn) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRadioAutoPowerOn, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getRadioAutoPowerOn(isAutoPowerOn);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the boolean as 1 or 0, with no value returned.
             */
            @Override
            public void getGprsLoginMdl(boolean isAutoPowerOn)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isAutoPowerOn) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGprsLoginMdl, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGprsLoginMdl(isAutoPowerOn);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No-argument call. The request holds just the token, and the method returns once the
             * listener's handler has finished.
             */
            @Override
            public void UpdateFileRecordParamsError()
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_UpdateFileRecordParamsError, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().UpdateFileRecordParamsError();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No-argument call, blocking until the listener's handler returns.
             */
            @Override
            public void GetCmdUpdateError()
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_GetCmdUpdateError, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().GetCmdUpdateError();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No-argument call, blocking until the listener's handler returns.
             */
            @Override
            public void getDiffDataTip() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDiffDataTip, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getDiffDataTip();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's TransformInfo in place from the reply.
             */
            @Override
            public void getTransformInfo(TransformInfo transformInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((transformInfo != null)) {
                        _data.writeInt(1);
                        transformInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getTransformInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getTransformInfo(transformInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        transformInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's GeoidModelInfo in place from the reply.
             */
            @Override
            public void getGeoidModelInfo(GeoidModelInfo geoidModelInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((geoidModelInfo != null)) {
                        _data.writeInt(1);
                        geoidModelInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getGeoidModelInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getGeoidModelInfo(geoidModelInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        geoidModelInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ProjectionInfo in place from the reply.
             */
            @Override
            public void getProjectionInfo(ProjectionInfo projectionInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((projectionInfo != null)) {
                        _data.writeInt(1);
                        projectionInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getProjectionInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getProjectionInfo(projectionInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        projectionInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's DataFrequencyArray as one object through readFromParcel.
             */
            @Override
            public void getFileRecordFrequencyList(DataFrequencyArray dataFrequencyArray) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((dataFrequencyArray != null)) {
                        _data.writeInt(1);
                        dataFrequencyArray.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFileRecordFrequencyList, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getFileRecordFrequencyList(dataFrequencyArray);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        dataFrequencyArray.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's WorkModeParams in place from the reply.
             */
            @Override
            public void getWorkModeParams(WorkModeParams workModeParams) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((workModeParams != null)) {
                        _data.writeInt(1);
                        workModeParams.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWorkModeParams, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getWorkModeParams(workModeParams);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        workModeParams.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's WorkModeStatus in place from the reply.
             */
            @Override
            public void getWorkModeStatus(WorkModeStatus workModeStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((workModeStatus != null)) {
                        _data.writeInt(1);
                        workModeStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getWorkModeStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getWorkModeStatus(workModeStatus);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        workModeStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The second one-way ExpireDate call: the object is written and nothing but the header
             * is read back.
             */
            @Override
            public void getStarDiffExpireDate(com.cyroto.gnssserver.gnss.data.receiver.ExpireDate expireDate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((expireDate != null)) {
                        _data.writeInt(1);
                        expireDate.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getStarDiffExpireDate, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getStarDiffExpireDate(expireDate);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's RadioChannelInspectArray as one object.
             */
            @Override
            public void getRadioChannelInspectArray(RadioChannelInspectArray radioChannelInspectArray)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((radioChannelInspectArray != null)) {
                        _data.writeInt(1);
                        radioChannelInspectArray.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRadioChannelInspectArray, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getRadioChannelInspectArray(radioChannelInspectArray);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        radioChannelInspectArray.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the boolean as 1 or 0, with no value returned.
             */
            @Override
            public void getIsSupportRadioChannelInspect(boolean isSupport)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((isSupport) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getIsSupportRadioChannelInspect, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getIsSupportRadioChannelInspect(isSupport);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ReceiverMode in place from the reply.
             */
            @Override
            public void getReceiverMode(ReceiverMode receiverMode)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((receiverMode != null)) {
                        _data.writeInt(1);
                        receiverMode.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getReceiverMode, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getReceiverMode(receiverMode);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        receiverMode.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's NoneMagneticTiltInfo in place from the reply.
             */
            @Override
            public void getNoneMagneticTiltInfo(NoneMagneticTiltInfo noneMagneticTiltInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((noneMagneticTiltInfo != null)) {
                        _data.writeInt(1);
                        noneMagneticTiltInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getNoneMagneticTiltInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getNoneMagneticTiltInfo(noneMagneticTiltInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        noneMagneticTiltInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's NoneMagneticSetParams in place from the reply.
             */
            @Override
            public void getNoneMagneticSetParams(NoneMagneticSetParams params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((params != null)) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getNoneMagneticSetParams, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getNoneMagneticSetParams(params);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        params.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's CmdResponse in place from the reply.
             */
            @Override
            public void getCmdResponse(CmdResponse cmdResponse)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((cmdResponse != null)) {
                        _data.writeInt(1);
                        cmdResponse.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCmdResponse, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getCmdResponse(cmdResponse);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        cmdResponse.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's NewDeviceInfo in place from the reply.
             */
            @Override
            public void getNewDeviceInfo(NewDeviceInfo newDeviceInfo)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((newDeviceInfo != null)) {
                        _data.writeInt(1);
                        newDeviceInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getNewDeviceInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getNewDeviceInfo(newDeviceInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        newDeviceInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes a single NmeaDataEx through readFromParcel, not an array.
             */
            @Override
            public void getNmeaOutputListEx(NmeaDataEx datas)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((datas != null)) {
                        _data.writeInt(1);
                        datas.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getNmeaOutputListEx, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getNmeaOutputListEx(datas);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        datas.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's BasePosition in place from the reply.
             */
            @Override
            public void getBasePositionEx(BasePosition basePosition)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((basePosition != null)) {
                        _data.writeInt(1);
                        basePosition.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBasePositionEx, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBasePositionEx(basePosition);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        basePosition.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's AntennaInfo in place from the reply.
             */
            @Override
            public void getAntennaInfo(AntennaInfo antennaInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((antennaInfo != null)) {
                        _data.writeInt(1);
                        antennaInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAntennaInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getAntennaInfo(antennaInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        antennaInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's BasePower in place from the reply.
             */
            @Override
            public void getBasePower(BasePower basePower)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((basePower != null)) {
                        _data.writeInt(1);
                        basePower.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBasePower, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBasePower(basePower);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        basePower.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's BaseWarning in place from the reply.
             */
            @Override
            public void getBaseWarning(BaseWarning baseWarning)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((baseWarning != null)) {
                        _data.writeInt(1);
                        baseWarning.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBaseWarning, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBaseWarning(baseWarning);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        baseWarning.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's FirmwareUpdateStatusRemind in place from the reply.
             */
            @Override
            public void getFirmwareUpdateRemind(FirmwareUpdateStatusRemind firmwareUpdateStatusRemind)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((firmwareUpdateStatusRemind != null)) {
                        _data.writeInt(1);
                        firmwareUpdateStatusRemind.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFirmwareUpdateRemind, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getFirmwareUpdateRemind(firmwareUpdateStatusRemind);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        firmwareUpdateStatusRemind.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }


            }

            /**
             * Refreshes the caller's FirmWareUpdatingStatusEx in place from the reply.
             */
            @Override
            public void getFirmWareUpdatingStatusEx(FirmWareUpdatingStatusEx firmWareUpdatingStatusEx)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((firmWareUpdatingStatusEx != null)) {
                        _data.writeInt(1);
                        firmWareUpdatingStatusEx.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFirmWareUpdatingStatusEx, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getFirmWareUpdatingStatusEx(firmWareUpdatingStatusEx);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        firmWareUpdatingStatusEx.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's BatteryLevelDetail in place from the reply.
             */
            @Override
            public void getBattteyLifeDetail(BatteryLevelDetail batteryLevelDetail)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((batteryLevelDetail != null)) {
                        _data.writeInt(1);
                        batteryLevelDetail.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBattteyLifeDetail, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getBattteyLifeDetail(batteryLevelDetail);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        batteryLevelDetail.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's AdaptiveWorkModeStatus in place from the reply.
             */
            @Override
            public void getAdaptiveWorkModeStatus(AdaptiveWorkModeStatus adaptiveWorkModeStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (adaptiveWorkModeStatus != null) {
                        _data.writeInt(1);
                        adaptiveWorkModeStatus.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAdaptiveWorkModeStatus, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getAdaptiveWorkModeStatus(adaptiveWorkModeStatus);
                        return;
                    }
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        adaptiveWorkModeStatus.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's HttpDataResponse in place from the reply.
             */
            @Override
            public void getHttpDataResult(HttpDataResponse httpDataResponse) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((httpDataResponse != null)) {
                        _data.writeInt(1);
                        httpDataResponse.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getHttpDataResult, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getHttpDataResult(httpDataResponse);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        httpDataResponse.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's SwasAccount in place from the reply.
             */
            @Override
            public void getSwasAccount(SwasAccount swasAccount)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((swasAccount != null)) {
                        _data.writeInt(1);
                        swasAccount.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSwasAccount, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSwasAccount(swasAccount);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        swasAccount.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ReceiverDeviceUid in place from the reply.
             */
            @Override
            public void getDeviceUid(ReceiverDeviceUid deviceUid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((deviceUid != null)) {
                        _data.writeInt(1);
                        deviceUid.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDeviceUid, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getDeviceUid(deviceUid);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        deviceUid.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's SnkeyResponse in place from the reply.
             */
            @Override
            public void getSnkeyResponse(SnkeyResponse response) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((response != null)) {
                        _data.writeInt(1);
                        response.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSnkeyResponse, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSnkeyResponse(response);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        response.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's HardwareInfo in place from the reply.
             */
            @Override
            public void getSystemHardwareInfo(HardwareInfo hardwareInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((hardwareInfo != null)) {
                        _data.writeInt(1);
                        hardwareInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSystemHardwareInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSystemHardwareInfo(hardwareInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        hardwareInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's BoardInfo in place from the reply.
             */
            @Override
            public void getSystemBoardInfo(BoardInfo boardInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((boardInfo != null)) {
                        _data.writeInt(1);
                        boardInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSystemBoardInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getSystemBoardInfo(boardInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        boardInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the long with writeLong, with only the header read back.
             */
            @Override
            public void getRtkTimeOut(long rtkTimeOut) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(rtkTimeOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getRtkTimeOut, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getRtkTimeOut(rtkTimeOut);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Typed-array round trip for CameraParam. The slots of the caller's array are
             * replaced, and the reply length must equal the array length.
             */
            @Override
            public void getCameraParam(CameraParam[] cameraParameters) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedArray(cameraParameters, 0);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCameraParam, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getCameraParam(cameraParameters);
                        return;
                    }
                    _reply.readException();
                    _reply.readTypedArray(cameraParameters, CameraParam.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's CameraResolution in place from the reply.
             */
            @Override
            public void getCameraResolution(CameraResolution camParameter) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((camParameter != null)) {
                        _data.writeInt(1);
                        camParameter.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCameraResolution, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getCameraResolution(camParameter);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        camParameter.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Refreshes the caller's ElectronicFenceInfo in place from the reply.
             */
            @Override
            public void getElecFenceInfo(ElectronicFenceInfo elecFenceInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((elecFenceInfo != null)) {
                        _data.writeInt(1);
                        elecFenceInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getElecFenceInfo, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getElecFenceInfo(elecFenceInfo);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        elecFenceInfo.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Process-wide fallback, written through Stub.setDefaultImpl and read through
             * Stub.getDefaultImpl. Every Proxy in the process shares it.
             */
            public static IReceiverListener sDefaultImpl;
        }
    }

    /**
     * 默认的空实现
     */
    public class Default implements IReceiverListener {

        /**
         * Every callback in Default is empty, so any object passed in comes back unchanged. Used
         * as the fallback, a call whose transact failed then looks like a call that did nothing.
         */
        @Override
        public void getSatelliteConstellations(int satelliteConstellations) throws RemoteException {
        }

        /**
         * An empty body leaves the SatelliteNumber as the caller sent it.
         */
        @Override
        public void getSatelliteUsedNums(SatelliteNumber satelliteNumbers) throws RemoteException {
        }

        /**
         * The array is left as sent.
         */
        @Override
        public void getSatelliteInfos(SatelliteInfo[] satelliteInfoArray) throws RemoteException {
        }

        /**
         * Neither PositionInfo nor Course is touched.
         */
        @Override
        public void getPositionEx(PositionInfo positionInfo, Course course) throws RemoteException {
        }

        @Override
        public void getBasePosition(Position position) throws RemoteException {
        }

        @Override
        public void getGnssDops(DopsInfo dopsInfo) throws RemoteException {
        }

        /**
         * The byte array keeps its contents.
         */
        @Override
        public void getGpggaData(byte[] ggaData) throws RemoteException {
        }

        /**
         * BaseParams and WorkWay both stay as sent.
         */
        @Override
        public void getBaseParams(BaseParams baseParams, WorkWay workWay) throws RemoteException {
        }

        /**
         * The boolean array is not modified.
         */
        @Override
        public void getIoEnable(boolean[] ioEnable) throws RemoteException {
        }

        @Override
        public void getIoData(GnssDataConfigList gnssDataConfigList) throws RemoteException {
        }

        @Override
        public void getNmeaOutputList(NmeaData[] nmeaData) throws RemoteException {
        }

        @Override
        public void getGnssPdopMask(int pdopMask) throws RemoteException {
        }

        @Override
        public void getGnssElevmask(int elevmask) throws RemoteException {
        }

        @Override
        public void getEbubbleInfo(EbubbleInfo ebubbleInfo) throws RemoteException {
        }

        @Override
        public void getMagnetometerInfo(MagnetometerInfo magnetometerInfo) throws RemoteException {
        }

        @Override
        public void getBasePositionList(BasePositionInfoArray basePositionList) throws RemoteException {
        }

        @Override
        public void getBasePositionDifference(float basePositionDifference) throws RemoteException {
        }

        @Override
        public void getTransmissionInfo(byte[] info) throws RemoteException {
        }

        @Override
        public void getPosDataFrequency(DataFrequency posDataFrequency) throws RemoteException {
        }

        @Override
        public void getReceiverInfo(ReceiverInfo receiverInfo) throws RemoteException {
        }

        /**
         * The string is ignored.
         */
        @Override
        public void getRegCode(String code) throws RemoteException {
        }

        @Override
        public void getFileRecordStatus(FileRecordStatus fileRecordStatus) throws RemoteException {
        }

        @Override
        public void getFileRecordParams(FileRecordInfo fileRecordInfo) throws RemoteException {
        }

        @Override
        public void getFileRecordAutoStart(boolean isAuto) throws RemoteException {
        }

        @Override
        public void getComBaudrate(Baudrate baudrate) throws RemoteException {
        }

        /**
         * The ExpireDate is ignored, just as the remote path never returns it.
         */
        @Override
        public void getExpireDate(ExpireDate expireDate) throws RemoteException {
        }

        @Override
        public void getBattteyLife(int battteyLife) throws RemoteException {
        }

        @Override
        public void getModemCommunicationMode(ModemCommunicationMode modemCommunicationMode) throws RemoteException {
        }

        @Override
        public void getModemDialStatus(ModemDialStatus modemDialStatus) throws RemoteException {
        }

        @Override
        public void getCsdDialStatus(ModemDialStatus csdDialStatus) throws RemoteException {
        }

        @Override
        public void getCsdInfo(CsdInfo csdInfo) throws RemoteException {
        }

        @Override
        public void getModemAutoDialParams(ModemDialParams modemDialParams) throws RemoteException {
        }

        @Override
        public void getModemAutoDial(boolean isAutoDial) throws RemoteException {
        }

        @Override
        public void getModemAutoPowerOn(boolean isAutoPowerOn) throws RemoteException {
        }

        @Override
        public void getModemPowerStatus(PowerStatus powerStatus) throws RemoteException {
        }

        @Override
        public void getWifiAutoPowerOn(boolean isAuto) throws RemoteException {
        }

        @Override
        public void getWifiInfo(ReceiverWifiInfo receiverWifiInfo) throws RemoteException {
        }

        @Override
        public void getWifiStatus(PowerStatus powerStatus) throws RemoteException {
        }

        @Override
        public void getModemSignal(ModemSignal modemSignal) throws RemoteException {
        }

        @Override
        public void getModemBandMode(ModemBandMode modemBandMode) throws RemoteException {
        }

        @Override
        public void getRadioPowerStatus(PowerStatus powerStatus) throws RemoteException {
        }

        @Override
        public void getRadioChannelList(RadioChannelArray channelList) throws RemoteException {
        }

        @Override
        public void getRadioInfo(RadioInfo radioInfo) throws RemoteException {
        }

        @Override
        public void getGprsStatus(NetworkStatus gprsStatus) throws RemoteException {
        }

        @Override
        public void getGprsInfo(GprsInfo gprsInfo) throws RemoteException {
        }

        @Override
        public void getCorsInfo(CorsInfo corsInfo) throws RemoteException {
        }

        @Override
        public void getSourceTable(DataSourceList data) throws RemoteException {
        }

        @Override
        public void getRadioAutoPowerOn(boolean isAutoPowerOn) throws RemoteException {
        }

        @Override
        public void getGprsLoginMdl(boolean isAutoPowerOn) throws RemoteException {
        }

        /**
         * Ignores the notification.
         */
        @Override
        public void UpdateFileRecordParamsError() throws RemoteException {
        }

        @Override
        public void GetCmdUpdateError() throws RemoteException {
        }

        @Override
        public void getDiffDataTip() throws RemoteException {
        }

        @Override
        public void getTransformInfo(TransformInfo transformInfo) throws RemoteException {
        }

        @Override
        public void getGeoidModelInfo(GeoidModelInfo geoidModelInfo) throws RemoteException {
        }

        @Override
        public void getProjectionInfo(ProjectionInfo projectionInfo) throws RemoteException {
        }

        @Override
        public void getFileRecordFrequencyList(DataFrequencyArray dataFrequencyArray) throws RemoteException {
        }

        @Override
        public void getWorkModeParams(WorkModeParams workModeParams) throws RemoteException {
        }

        @Override
        public void getWorkModeStatus(WorkModeStatus workModeStatus) throws RemoteException {
        }

        /**
         * The second ExpireDate callback, also ignored.
         */
        @Override
        public void getStarDiffExpireDate(ExpireDate expireDate) throws RemoteException {
        }

        @Override
        public void getRadioChannelInspectArray(RadioChannelInspectArray radioChannelInspectArray)
                throws RemoteException {
        }

        @Override
        public void getIsSupportRadioChannelInspect(boolean isSupport) throws RemoteException {
        }

        @Override
        public void getReceiverMode(ReceiverMode receiverMode) throws RemoteException {
        }

        @Override
        public void getNoneMagneticTiltInfo(NoneMagneticTiltInfo noneMagneticTiltInfo) throws RemoteException {
        }

        @Override
        public void getNoneMagneticSetParams(NoneMagneticSetParams params) throws RemoteException {
        }

        @Override
        public void getCmdResponse(CmdResponse cmdResponse) throws RemoteException {
        }

        @Override
        public void getNewDeviceInfo(NewDeviceInfo newDeviceInfo) throws RemoteException {
        }

        @Override
        public void getNmeaOutputListEx(NmeaDataEx datas) throws RemoteException {
        }

        @Override
        public void getBasePositionEx(BasePosition basePosition) throws RemoteException {
        }

        @Override
        public void getAntennaInfo(AntennaInfo antennaInfo) throws RemoteException {
        }

        @Override
        public void getBasePower(BasePower basePower) throws RemoteException {
        }

        @Override
        public void getBaseWarning(BaseWarning baseWarning) throws RemoteException {
        }

        @Override
        public void getFirmwareUpdateRemind(FirmwareUpdateStatusRemind firmwareUpdateStatusRemind)
                throws RemoteException {
        }

        @Override
        public void getFirmWareUpdatingStatusEx(FirmWareUpdatingStatusEx firmWareUpdatingStatusEx)
                throws RemoteException {
        }

        @Override
        public void getBattteyLifeDetail(BatteryLevelDetail batteryLevelDetail) throws RemoteException {
        }

        @Override
        public void getAdaptiveWorkModeStatus(AdaptiveWorkModeStatus adaptiveWorkModeStatus) throws RemoteException {
        }

        @Override
        public void getHttpDataResult(HttpDataResponse httpDataResponse) throws RemoteException {
        }

        @Override
        public void getSwasAccount(SwasAccount swasAccount) throws RemoteException {
        }

        @Override
        public void getDeviceUid(ReceiverDeviceUid deviceUid) throws RemoteException {
        }

        @Override
        public void getSnkeyResponse(SnkeyResponse response) throws RemoteException {
        }

        @Override
        public void getSystemHardwareInfo(HardwareInfo hardwareInfo) throws RemoteException {
        }

        @Override
        public void getSystemBoardInfo(BoardInfo boardInfo) throws RemoteException {
        }

        /**
         * The long is dropped.
         */
        @Override
        public void getRtkTimeOut(long rtkTimeOut) throws RemoteException {
        }

        /**
         * The CameraParam array stays as sent.
         */
        @Override
        public void getCameraParam(CameraParam[] cameraParameters) throws RemoteException {
        }

        @Override
        public void getCameraResolution(CameraResolution camParameter) throws RemoteException {
        }

        /**
         * Last empty callback.
         */
        @Override
        public void getElecFenceInfo(ElectronicFenceInfo elecFenceInfo) throws RemoteException {
        }

        /**
         * Returns null because Default is not backed by any binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Receives the int by value. Returning normally sends only the header back.
     */
    void getSatelliteConstellations(int satelliteConstellations) throws RemoteException;

    /**
     * The SatelliteNumber may be null. Across processes, changes made to a non-null one are copied
     * into the caller's instance.
     */
    public void getSatelliteUsedNums(SatelliteNumber satelliteNumber) throws RemoteException;

    /**
     * The array may be null or hold null slots. Every slot, including ones the implementation
     * replaces, is copied back to the caller.
     */
    public void getSatelliteInfos(SatelliteInfo[] satelliteInfoArray) throws RemoteException;

    /**
     * Either argument may be null. Any non-null one the implementation modifies is returned to the
     * caller, PositionInfo before Course.
     */
    public void getPositionEx(PositionInfo positionInfo, Course course) throws RemoteException;

    /**
     * The receiver Position is in-out: edits made by the implementation reach the caller's object.
     */
    public void getBasePosition(com.cyroto.gnssserver.gnss.data.receiver.Position position) throws RemoteException;

    /**
     * The DopsInfo is in-out and may be null.
     */
    public void getGnssDops(com.cyroto.gnssserver.gnss.data.receiver.DopsInfo dopsInfo) throws RemoteException;

    /**
     * The implementation may change bytes of the array but must keep its length, because the
     * caller copies it back element for element.
     */
    public void getGpggaData(byte[] ggaData) throws RemoteException;

    /**
     * Both arguments are in-out and independently nullable. BaseParams is handled before WorkWay.
     */
    public void getBaseParams(com.cyroto.gnssserver.gnss.data.receiver.BaseParams baseParams, com.cyroto.gnssserver.gnss.data.receiver.WorkWay workWay) throws RemoteException;

    /**
     * The boolean array is in-out. Its length must stay fixed for the copy back.
     */
    public void getIoEnable(boolean[] ioEnable) throws RemoteException;

    /**
     * The GnssDataConfigList is in-out and may be null.
     */
    public void getIoData(com.cyroto.gnssserver.gnss.data.receiver.GnssDataConfigList gnssDataConfigList) throws RemoteException;

    /**
     * The NmeaData array is in-out. Slots may be replaced or set to null.
     */
    public void getNmeaOutputList(com.cyroto.gnssserver.gnss.data.receiver.NmeaData[] nmeaArray) throws RemoteException;

    /**
     * An int passed by value. Nothing returns to the caller.
     */
    public void getGnssPdopMask(int pdopMask) throws RemoteException;

    /**
     * An int passed by value. Nothing returns to the caller.
     */
    public void getGnssElevmask(int elevmask) throws RemoteException;

    /**
     * The EbubbleInfo is in-out and may be null.
     */
    public void getEbubbleInfo(com.cyroto.gnssserver.gnss.data.receiver.EbubbleInfo ebubbleInfo) throws RemoteException;

    /**
     * The MagnetometerInfo is in-out and may be null.
     */
    public void getMagnetometerInfo(com.cyroto.gnssserver.gnss.data.receiver.MagnetometerInfo magnetometerInfo) throws RemoteException;

    /**
     * A single BasePositionInfoArray object, in-out.
     */
    public void getBasePositionList(com.cyroto.gnssserver.gnss.data.receiver.BasePositionInfoArray basePositionInfoArray) throws RemoteException;

    /**
     * A float passed by value. Nothing returns to the caller.
     */
    public void getBasePositionDifference(float basePositionDifference) throws RemoteException;

    /**
     * The byte array is in-out, with a fixed length.
     */
    public void getTransmissionInfo(byte[] info) throws RemoteException;

    /**
     * The DataFrequency is in-out and may be null.
     */
    public void getPosDataFrequency(com.cyroto.gnssserver.gnss.data.receiver.DataFrequency dataFrequency) throws RemoteException;

    /**
     * The ReceiverInfo is in-out and may be null.
     */
    public void getReceiverInfo(com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo receiverInfo) throws RemoteException;

    /**
     * The string may be null and is not returned.
     */
    public void getRegCode(String code) throws RemoteException;

    /**
     * The FileRecordStatus is in-out and may be null.
     */
    public void getFileRecordStatus(com.cyroto.gnssserver.gnss.data.receiver.FileRecordStatus fileRecordStatus) throws RemoteException;

    /**
     * The FileRecordInfo is in-out and may be null.
     */
    public void getFileRecordParams(FileRecordInfo fileRecordInfo) throws RemoteException;

    /**
     * A boolean passed by value.
     */
    public void getFileRecordAutoStart(boolean isAuto) throws RemoteException;

    /**
     * The Baudrate is in-out and may be null.
     */
    public void getComBaudrate(Baudrate baudrate) throws RemoteException;

    /**
     * Across processes, changes to this ExpireDate are not sent back. In the same process the
     * caller's own object is passed in.
     */
    public void getExpireDate(ExpireDate expireDate) throws RemoteException;

    /**
     * An int passed by value.
     */
    public void getBattteyLife(int battteyLife) throws RemoteException;

    /**
     * The ModemCommunicationMode is in-out and may be null.
     */
    public void getModemCommunicationMode(ModemCommunicationMode modemCommunicationMode) throws RemoteException;

    /**
     * The ModemDialStatus is in-out and may be null.
     */
    public void getModemDialStatus(ModemDialStatus modemDialStatus) throws RemoteException;

    /**
     * Shares the ModemDialStatus type with the callback above but arrives under its own code.
     */
    public void getCsdDialStatus(ModemDialStatus csdDialStatus) throws RemoteException;

    /**
     * The CsdInfo is in-out and may be null.
     */
    public void getCsdInfo(CsdInfo csdInfo) throws RemoteException;

    /**
     * The ModemDialParams is in-out and may be null.
     */
    public void getModemAutoDialParams(ModemDialParams modemDialParams) throws RemoteException;

    /**
     * A boolean passed by value.
     */
    public void getModemAutoDial(boolean isAutoDial) throws RemoteException;

    /**
     * A boolean passed by value.
     */
    public void getModemAutoPowerOn(boolean isAutoPowerOn) throws RemoteException;

    /**
     * The PowerStatus is in-out and may be null.
     */
    public void getModemPowerStatus(PowerStatus powerStatus) throws RemoteException;

    /**
     * A boolean passed by value.
     */
    public void getWifiAutoPowerOn(boolean isAuto) throws RemoteException;

    /**
     * The ReceiverWifiInfo is in-out and may be null.
     */
    public void getWifiInfo(ReceiverWifiInfo receiverWifiInfo) throws RemoteException;

    /**
     * The PowerStatus is in-out and arrives under the WiFi status code.
     */
    public void getWifiStatus(PowerStatus powerStatus) throws RemoteException;

    /**
     * The ModemSignal is in-out and may be null.
     */
    public void getModemSignal(ModemSignal modemSignal) throws RemoteException;

    /**
     * The ModemBandMode is in-out and may be null.
     */
    public void getModemBandMode(ModemBandMode modemBandMode) throws RemoteException;

    /**
     * The PowerStatus is in-out and arrives under the radio power code.
     */
    public void getRadioPowerStatus(PowerStatus powerStatus) throws RemoteException;

    /**
     * The RadioChannelArray is a single in-out object.
     */
    public void getRadioChannelList(RadioChannelArray channelList) throws RemoteException;

    /**
     * The RadioInfo is in-out and may be null.
     */
    public void getRadioInfo(RadioInfo radioInfo) throws RemoteException;

    /**
     * The NetworkStatus is in-out and may be null.
     */
    public void getGprsStatus(NetworkStatus gprsStatus) throws RemoteException;

    /**
     * The GprsInfo is in-out and may be null.
     */
    public void getGprsInfo(GprsInfo gprsInfo) throws RemoteException;

    /**
     * The CorsInfo is in-out and may be null.
     */
    public void getCorsInfo(CorsInfo corsInfo) throws RemoteException;

    /**
     * The DataSourceList is in-out and may be null.
     */
    public void getSourceTable(DataSourceList data) throws RemoteException;

    /**
     * A boolean passed by value.
     */
    public void getRadioAutoPowerOn(boolean isAutoPowerOn) throws RemoteException;

    /**
     * A boolean passed by value.
     */
    public void getGprsLoginMdl(boolean isAutoPowerOn) throws RemoteException;

    /**
     * Takes no arguments. The caller blocks until this returns.
     */
    public void UpdateFileRecordParamsError() throws RemoteException;

    /**
     * Takes no arguments. The caller blocks until this returns.
     */
    public void GetCmdUpdateError() throws RemoteException;

    /**
     * Takes no arguments. The caller blocks until this returns.
     */
    public void getDiffDataTip() throws RemoteException;

    /**
     * The TransformInfo is in-out and may be null.
     */
    public void getTransformInfo(TransformInfo transformInfo) throws RemoteException;

    /**
     * The GeoidModelInfo is in-out and may be null.
     */
    public void getGeoidModelInfo(GeoidModelInfo geoidModelInfo) throws RemoteException;

    /**
     * The ProjectionInfo is in-out and may be null.
     */
    public void getProjectionInfo(ProjectionInfo projectionInfo) throws RemoteException;

    /**
     * The DataFrequencyArray is a single in-out object.
     */
    public void getFileRecordFrequencyList(DataFrequencyArray dataFrequencyArray) throws RemoteException;

    /**
     * The WorkModeParams is in-out and may be null.
     */
    public void getWorkModeParams(WorkModeParams workModeParams) throws RemoteException;

    /**
     * The WorkModeStatus is in-out and may be null.
     */
    public void getWorkModeStatus(WorkModeStatus workModeStatus) throws RemoteException;

    /**
     * The ExpireDate is one way across processes, like the other ExpireDate callback.
     */
    public void getStarDiffExpireDate(ExpireDate expireDate) throws RemoteException;

    /**
     * The RadioChannelInspectArray is a single in-out object.
     */
    public void getRadioChannelInspectArray(RadioChannelInspectArray radioChannelInspectArray) throws RemoteException;

    /**
     * A boolean passed by value.
     */
    public void getIsSupportRadioChannelInspect(boolean isSupport) throws RemoteException;

    /**
     * The ReceiverMode is in-out and may be null.
     */
    public void getReceiverMode(ReceiverMode receiverMode) throws RemoteException;

    /**
     * The NoneMagneticTiltInfo is in-out and may be null.
     */
    public void getNoneMagneticTiltInfo(NoneMagneticTiltInfo data) throws RemoteException;

    /**
     * The NoneMagneticSetParams is in-out and may be null.
     */
    public void getNoneMagneticSetParams(NoneMagneticSetParams params) throws RemoteException;

    /**
     * The CmdResponse is in-out and may be null.
     */
    public void getCmdResponse(CmdResponse cmdResponse) throws RemoteException;

    /**
     * The NewDeviceInfo is in-out and may be null.
     */
    public void getNewDeviceInfo(NewDeviceInfo newDeviceInfo) throws RemoteException;

    /**
     * The NmeaDataEx is a single in-out object, not an array.
     */
    public void getNmeaOutputListEx(NmeaDataEx datas) throws RemoteException;

    /**
     * The BasePosition is in-out and may be null.
     */
    public void getBasePositionEx(BasePosition basePosition) throws RemoteException;

    /**
     * The AntennaInfo is in-out and may be null.
     */
    public void getAntennaInfo(AntennaInfo antennaInfo) throws RemoteException;

    /**
     * The BasePower is in-out and may be null.
     */
    public void getBasePower(BasePower basePower) throws RemoteException;

    /**
     * The BaseWarning is in-out and may be null.
     */
    public void getBaseWarning(BaseWarning baseWarning) throws RemoteException;

    /**
     * The FirmwareUpdateStatusRemind is in-out and may be null.
     */
    public void getFirmwareUpdateRemind(FirmwareUpdateStatusRemind info) throws RemoteException;

    /**
     * The FirmWareUpdatingStatusEx is in-out and may be null.
     */
    public void getFirmWareUpdatingStatusEx(FirmWareUpdatingStatusEx firmWareUpdatingStatusEx) throws RemoteException;

    /**
     * The BatteryLevelDetail is in-out and may be null.
     */
    public void getBattteyLifeDetail(BatteryLevelDetail batteryLevelDetail) throws RemoteException;

    /**
     * The AdaptiveWorkModeStatus is in-out and may be null.
     */
    public void getAdaptiveWorkModeStatus(AdaptiveWorkModeStatus adaptiveWorkModeStatus) throws RemoteException;

    /**
     * The HttpDataResponse is in-out and may be null.
     */
    public void getHttpDataResult(HttpDataResponse httpDataResponse) throws RemoteException;

    /**
     * The SwasAccount is in-out and may be null.
     */
    public void getSwasAccount(SwasAccount swasAccount) throws RemoteException;

    /**
     * The ReceiverDeviceUid is in-out and may be null.
     */
    public void getDeviceUid(ReceiverDeviceUid deviceUid) throws RemoteException;

    /**
     * The SnkeyResponse is in-out and may be null.
     */
    public void getSnkeyResponse(SnkeyResponse response) throws RemoteException;

    /**
     * The HardwareInfo is in-out and may be null.
     */
    public void getSystemHardwareInfo(HardwareInfo hardwareInfo) throws RemoteException;

    /**
     * The BoardInfo is in-out and may be null.
     */
    public void getSystemBoardInfo(BoardInfo boardInfo) throws RemoteException;

    /**
     * A long passed by value.
     */
    public void getRtkTimeOut(long rtkTimeOut) throws RemoteException;

    /**
     * The CameraParam array is in-out. Its slots may be replaced, but its length must stay the
     * same.
     */
    public void getCameraParam(CameraParam[] cameraParameters) throws RemoteException;

    /**
     * The CameraResolution is in-out and may be null.
     */
    public void getCameraResolution(CameraResolution camParameter) throws RemoteException;

    /**
     * The ElectronicFenceInfo is in-out and may be null.
     */
    public void getElecFenceInfo(ElectronicFenceInfo elecFenceInfo) throws RemoteException;
}
