/*
 * Turns the service's receiver callbacks into EventBus events. Four overrides post anything:
 * getSatelliteInfos, getBaseParams (its WorkWay only), getReceiverInfo and
 * getNoneMagneticTiltInfo. Each checks for null first and then calls postSticky. The class keeps
 * no state of its own; EventBus holds the last sticky event of each type and hands it to
 * subscribers that register later. Events are delivered on whatever thread the service calls these
 * methods from, unless a subscriber's own thread mode moves them.
 */
package com.example.moduleGis.gnsstest;

import android.os.RemoteException;

import com.cyroto.gnssserver.IReceiverListener;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Binder callback for the receiver's answers. It posts to EventBus what the module's subscribers
 * read (ReceiverInfo, WorkWay, SatelliteInfo[], NoneMagneticTiltInfo), sticky like GnssListener;
 * the other callbacks are empty.
 */
public class ReceiverListener extends IReceiverListener.Stub {

    /**
     * Empty: the constellation mask the service reports is dropped here, and no event carries it
     * into the module.
     */
    @Override
    public void getSatelliteConstellations(int satelliteConstellations) throws RemoteException {
    }

    /**
     * Used-satellite counts are dropped; the module gets only the full SatelliteInfo[] list
     * handled below.
     */
    @Override
    public void getSatelliteUsedNums(SatelliteNumber satelliteNumber) throws RemoteException {
    }

    /**
     * The array is posted as a single event of type SatelliteInfo[], so subscribers must declare
     * that array type; postSticky keeps only the newest array and replaces the one before it.
     */
    @Override
    public void getSatelliteInfos(SatelliteInfo[] satelliteInfoArray) throws RemoteException {
        // postSticky keys the event by event.getClass(), so a null array would throw inside
        // EventBus; skipping it leaves the previous sticky list in place.
        if (satelliteInfoArray != null) {
            EventBus.getDefault().postSticky(satelliteInfoArray);
        }
    }

    /**
     * The module's positions come as SurveyPointPositionInfo from GnssToolManager's position
     * listener; this PositionInfo and Course pair is dropped.
     */
    @Override
    public void getPositionEx(PositionInfo positionInfo, Course course) throws RemoteException {
    }

    /**
     * Base position, DOP values and the raw GGA bytes below are all ignored; nothing here parses
     * or stores them.
     */
    @Override
    public void getBasePosition(Position position) throws RemoteException {
    }

    @Override
    public void getGnssDops(DopsInfo dopsInfo) throws RemoteException {
    }

    @Override
    public void getGpggaData(byte[] ggaData) throws RemoteException {
    }

    /**
     * Only the WorkWay half of the pair is posted and BaseParams is dropped. A null WorkWay posts
     * nothing, even when BaseParams is set.
     */
    @Override
    public void getBaseParams(BaseParams baseParams, WorkWay workWay) throws RemoteException {
        if (workWay != null) {
            // Sticky, so a screen that registers after the answer arrived still receives the last
            // WorkWay.
            EventBus.getDefault().postSticky(workWay);
        }
    }

    @Override
    public void getIoEnable(boolean[] ioEnable) throws RemoteException {
    }

    @Override
    public void getIoData(GnssDataConfigList gnssDataConfigList) throws RemoteException {
    }

    /**
     * NMEA output lists, here and in getNmeaOutputListEx, are not forwarded.
     */
    @Override
    public void getNmeaOutputList(NmeaData[] nmeaArray) throws RemoteException {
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
    public void getBasePositionList(BasePositionInfoArray basePositionInfoArray) throws RemoteException {
    }

    @Override
    public void getBasePositionDifference(float basePositionDifference) throws RemoteException {
    }

    /**
     * Transmission bytes are dropped without being copied or parsed.
     */
    @Override
    public void getTransmissionInfo(byte[] info) throws RemoteException {
    }

    @Override
    public void getPosDataFrequency(DataFrequency dataFrequency) throws RemoteException {
    }

    @Override
    public void getReceiverInfo(ReceiverInfo receiverInfo) throws RemoteException {
        // Null check for the same reason as in getSatelliteInfos: postSticky cannot key a null
        // event by its class.
        if (receiverInfo != null) {
            // Each new ReceiverInfo replaces the sticky one, so a late subscriber sees only the
            // most recent answer.
            EventBus.getDefault().postSticky(receiverInfo);
        }
    }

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

    @Override
    public void getExpireDate(ExpireDate expireDate) throws RemoteException {
    }

    /**
     * Battery answers are not forwarded, here or in getBattteyLifeDetail.
     */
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

    /**
     * CORS details and the source table are ignored, so any mount-point list the service fetches
     * never reaches an EventBus subscriber through this listener.
     */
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
     * Callbacks with no arguments, this one and the next two; nothing is posted, so no subscriber
     * hears of them.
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

    @Override
    public void getStarDiffExpireDate(ExpireDate expireDate) throws RemoteException {
    }

    @Override
    public void getRadioChannelInspectArray(RadioChannelInspectArray radioChannelInspectArray) throws RemoteException {
    }

    @Override
    public void getIsSupportRadioChannelInspect(boolean isSupport) throws RemoteException {
    }

    /**
     * Receiver mode, like the work-mode answers above it, is dropped.
     */
    @Override
    public void getReceiverMode(ReceiverMode receiverMode) throws RemoteException {
    }

    @Override
    public void getNoneMagneticTiltInfo(NoneMagneticTiltInfo data) throws RemoteException {
        // Same null guard as the other posting callbacks; a null reading leaves the last sticky
        // tilt value in place.
        if (data != null) {
            // Sticky, so a view that registers later still shows the last tilt reading.
            EventBus.getDefault().postSticky(data);
        }
    }

    @Override
    public void getNoneMagneticSetParams(NoneMagneticSetParams params) throws RemoteException {
    }

    /**
     * Command responses are dropped, so a command sent through the service gets no answer event
     * from this listener.
     */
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
    public void getFirmwareUpdateRemind(FirmwareUpdateStatusRemind info) throws RemoteException {
    }

    /**
     * Firmware update progress, like the update reminder above, goes nowhere.
     */
    @Override
    public void getFirmWareUpdatingStatusEx(FirmWareUpdatingStatusEx firmWareUpdatingStatusEx) throws RemoteException {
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

    /**
     * Hardware and board details are dropped; ReceiverInfo is the only device description posted.
     */
    @Override
    public void getSystemHardwareInfo(HardwareInfo hardwareInfo) throws RemoteException {
    }

    @Override
    public void getSystemBoardInfo(BoardInfo boardInfo) throws RemoteException {
    }

    @Override
    public void getRtkTimeOut(long rtkTimeOut) throws RemoteException {
    }

    @Override
    public void getCameraParam(CameraParam[] cameraParameters) throws RemoteException {
    }

    @Override
    public void getCameraResolution(CameraResolution camParameter) throws RemoteException {
    }

    /**
     * The last override; like most of the others, it drops its argument.
     */
    @Override
    public void getElecFenceInfo(ElectronicFenceInfo elecFenceInfo) throws RemoteException {
    }
}
