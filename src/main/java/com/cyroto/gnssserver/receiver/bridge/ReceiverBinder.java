/*
 * Answers the IReceiver Binder interface as one process-wide instance, and serves queries about
 * the attached GNSS receiver in two ways. Cached fields are written by EventBus subscribers as
 * receiver answers, positions, NMEA data and status events arrive, and most getters return those
 * fields without touching the device. Live queries first check the shared ReceiverRefHolder
 * session's available flag and take its lock. They then call static CHC_Receiver functions through
 * single-element or fixed-size out-parameter arrays, and convert the results with
 * ReceiverConverter and the other converters. resetState returns the cache to its starting values
 * between sessions, while setters either store values here or forward them to the session holder.
 */
package com.cyroto.gnssserver.receiver.bridge;

import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.chc.gnss.sdk.CHC_DATA_FREQUENCY;
import com.chc.gnss.sdk.CHC_FileRecordFileHeader;
import com.chc.gnss.sdk.CHC_GNSS_DIFF_TYPE;
import com.chc.gnss.sdk.CHC_GeoidModelInfo;
import com.chc.gnss.sdk.CHC_NMEA_TYPE;
import com.chc.gnss.sdk.CHC_NONE_MAGNETIC_SUPPORT_TYPE;
import com.chc.gnss.sdk.CHC_ProjectionInfo;
import com.chc.gnss.sdk.CHC_RECEIVER_MODE;
import com.chc.gnss.sdk.CHC_RTKLIB_ENUM;
import com.chc.gnss.sdk.CHC_RTK_FUNCTION;
import com.chc.gnss.sdk.CHC_RadioInfo;
import com.chc.gnss.sdk.CHC_Receiver;
import com.chc.gnss.sdk.CHC_ReceiverRef;
import com.chc.gnss.sdk.CHC_TransformInfo;
import com.chc.gnss.sdk.CHC_TransmissionInfo;
import com.chc.gnss.sdk.CHC_TransmissionInfoArray;
import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.IReceiver;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.config.AppSettings;
import com.cyroto.gnssserver.data.DiffSourceConfig;
import com.cyroto.gnssserver.data.DiffSourceTypeConverter;
import com.cyroto.gnssserver.data.GnssServerCmd;
import com.cyroto.gnssserver.event.PdaRtkSettingsChangedEvent;
import com.cyroto.gnssserver.event.SatelliteListEvent;
import com.cyroto.gnssserver.event.cmd.ReceiverCmdEvent;
import com.cyroto.gnssserver.event.receiver.AntennaInfoEvent;
import com.cyroto.gnssserver.event.receiver.BasePowerEvent;
import com.cyroto.gnssserver.event.receiver.BatteryLevelDetailEvent;
import com.cyroto.gnssserver.event.receiver.BatteryLevelEvent;
import com.cyroto.gnssserver.event.receiver.CameraParamEvent;
import com.cyroto.gnssserver.event.receiver.CameraResolutionEvent;
import com.cyroto.gnssserver.event.receiver.DataFrequencyEvent;
import com.cyroto.gnssserver.event.receiver.ElevMaskEvent;
import com.cyroto.gnssserver.event.receiver.ExpireDateEvent;
import com.cyroto.gnssserver.event.receiver.FileRecordInfoEvent;
import com.cyroto.gnssserver.event.receiver.FileRecordStatusEvent;
import com.cyroto.gnssserver.event.receiver.GgaEvent;
import com.cyroto.gnssserver.event.receiver.GnssConfigListEvent;
import com.cyroto.gnssserver.event.receiver.HardwareInfoEvent;
import com.cyroto.gnssserver.event.receiver.ModemDialStatusEvent;
import com.cyroto.gnssserver.event.receiver.NetworkStatusEvent;
import com.cyroto.gnssserver.event.receiver.NmeaDataEvent;
import com.cyroto.gnssserver.event.receiver.NoneMagneticSetParamsEvent;
import com.cyroto.gnssserver.event.receiver.NoneMagneticTiltEvent;
import com.cyroto.gnssserver.event.receiver.PdopMaskEvent;
import com.cyroto.gnssserver.event.receiver.PositionEvent;
import com.cyroto.gnssserver.event.receiver.ReceiverAswEvent;
import com.cyroto.gnssserver.gnss.data.SatelliteInfo;
import com.cyroto.gnssserver.gnss.data.config.PdaRtkSettings;
import com.cyroto.gnssserver.gnss.data.diff.PdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.receiver.AntennaInfo;
import com.cyroto.gnssserver.gnss.data.receiver.BasePower;
import com.cyroto.gnssserver.gnss.data.receiver.BatteryLevelDetail;
import com.cyroto.gnssserver.gnss.data.receiver.CameraParam;
import com.cyroto.gnssserver.gnss.data.receiver.CameraResolution;
import com.cyroto.gnssserver.gnss.data.receiver.DataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.DataFrequencyArray;
import com.cyroto.gnssserver.gnss.data.receiver.DeviceLimit;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDiffFormat;
import com.cyroto.gnssserver.gnss.data.receiver.EnumExpireFunctionType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumExpireStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumFileRecordStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumGnssIoId;
import com.cyroto.gnssserver.gnss.data.receiver.EnumNmeaType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumNoneMagneticSupportType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverBatteryLevel;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverSoftWareCode;
import com.cyroto.gnssserver.gnss.data.receiver.ExpireDate;
import com.cyroto.gnssserver.gnss.data.receiver.FileRecordInfo;
import com.cyroto.gnssserver.gnss.data.receiver.GeoidModelInfo;
import com.cyroto.gnssserver.gnss.data.receiver.GnssDataConfigList;
import com.cyroto.gnssserver.gnss.data.receiver.HardwareInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ModemDialStatus;
import com.cyroto.gnssserver.gnss.data.receiver.NetworkStatus;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaData;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaDataEx;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaTypeArray;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticSetParams;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltStartInfo;
import com.cyroto.gnssserver.gnss.data.receiver.PpkRecordFileHeaderInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ProjectionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.RadioInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverInfo;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverMode;
import com.cyroto.gnssserver.gnss.data.receiver.Time;
import com.cyroto.gnssserver.gnss.data.receiver.TransformInfo;
import com.cyroto.gnssserver.gnss.data.receiver.TransmissionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.TransmissionInfoArray;
import com.cyroto.gnssserver.receiver.bridge.converter.NoneMagneticConverter;
import com.cyroto.gnssserver.receiver.bridge.ReceiverConverter;
import com.cyroto.gnssserver.receiver.bridge.converter.ReceiverModeConverter;
import com.cyroto.gnssserver.rtk.VirtualBoard;
import com.cyroto.gnssserver.diff.client.DiffManager;
import com.cyroto.gnssserver.sdk.receiver.CommandQueue;
import com.cyroto.gnssserver.sdk.receiver.settings.ReceiverSettings;
import com.cyroto.gnssserver.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiverBinder extends IReceiver.Stub {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile ReceiverBinder instance;

    /**
     * Shared holder of the native receiver reference. Live device queries test its available flag
     * before doing anything else.
     */
    private ReceiverRefHolder receiverSession;
    /**
     * Lock object captured once from the holder in the constructor. Holding it around CHC_Receiver
     * calls serializes them with other code that locks the same holder object.
     */
    private Object syncLock;
    private ReceiverInfo receiverInfo;
    private Time time;
    /**
     * Raw GGA sentence bytes from the latest GgaEvent. Null until the first event arrives and
     * again after resetState.
     */
    private byte[] gga;
    /**
     * Starts as an empty object, so getModemDialStatus returns non-null until an event stores
     * something else.
     */
    private ModemDialStatus modemDialStatus = new ModemDialStatus();
    private GnssDataConfigList gnssConfigList = new GnssDataConfigList();
    private DataFrequency dataFrequency = new DataFrequency();
    private FileRecordInfo fileRecordInfo = new FileRecordInfo();
    /**
     * Null until the first FileRecordStatusEvent. isStopAndGoMode compares it with
     * FILE_RECORD_STATUS_ON, so null reads as false.
     */
    private EnumFileRecordStatus fileRecordStatus;
    /**
     * Written by ElevMaskEvent or setElevMask. resetState sets it back to 0.
     */
    private int elevMask;
    private int pdopMask;
    /**
     * Holds the int value of an EnumReceiverBatteryLevel, starting at RBL_UNKNOWN, and is replaced
     * by BatteryLevelEvent data.
     */
    private int batteryLevel = EnumReceiverBatteryLevel.RBL_UNKNOWN.getValue();
    private BatteryLevelDetail batteryLevelDetail = new BatteryLevelDetail();
    private NetworkStatus networkStatus;
    /**
     * Set only by startFileRecord, after its native start call has been issued. resetState clears
     * it.
     */
    private boolean startPdaStopAndGo = false;
    /**
     * Replaced whole by each accepted SatelliteListEvent. getSatelliteList hands out this same
     * reference.
     */
    private ArrayList<SatelliteInfo> satelliteList = new ArrayList<>();
    /**
     * Height offset taken from the latest PositionEvent. 0 until then and after resetState.
     */
    private double heightOffset = 0;
    /**
     * Null until the first NoneMagneticSetParamsEvent. The handler uses the null state to decide
     * whether to post the tilt start command.
     */
    private NoneMagneticSetParams noneMagneticSetParams;
    private NoneMagneticTiltInfo noneMagneticTiltInfo;
    /**
     * NMEA records from the latest NmeaDataEvent whose IO id matches ReceiverSettings.getIoId().
     * Null until then.
     */
    private NmeaData[] nmeaDatas = null;
    private AntennaInfo antennaInfo;
    private BasePower basePower = new BasePower();
    /**
     * Expiry answer for FUNCTION_RTK_DEVICE. getExpireDate prefers it over the expiry held in
     * receiverInfo.
     */
    private ExpireDate rtkDeviceExpireDate;
    /**
     * Expiry answers for the two other function types, each stored as received and cleared by
     * resetState.
     */
    private ExpireDate vrtkPoseExportExpireDate;
    private ExpireDate vrtkPrickPointExpireDate;
    private HardwareInfo hardwareInfo;
    /**
     * Created non-null and only ever replaced by a non-null argument in setPdaRtkSettings.
     * resetState leaves it alone, so settings outlive a session reset.
     */
    private PdaRtkSettings pdaRtkSettings = new PdaRtkSettings();

    /**
     * Camera parameters by position. Element 0 is served by getCameraParam, 1 by
     * getFrontCameraParam and 2 by getFrontHighQualityCameraParam.
     */
    private CameraParam[] cameraParams;
    /**
     * The three resolutions are chosen by the index carried in each CameraResolutionEvent: 0 goes
     * to cameraResolution, 1 to front and 2 to front high quality.
     */
    private CameraResolution frontCameraResolution;
    private CameraResolution frontHighQualityCameraResolution;
    private CameraResolution cameraResolution;

    /**
     * Double-checked lazy creation. The first caller also triggers bus registration through the
     * constructor, so events posted before that call are not seen here.
     */
    public static ReceiverBinder getInstance() {
        if (instance == null) {
            synchronized (ReceiverBinder.class) {
                if (instance == null)
                    instance = new ReceiverBinder();
            }
        }
        return instance;
    }

    private ReceiverBinder() {
        receiverSession = ReceiverRefHolder.getInstance();
        syncLock = receiverSession.getLock();
        GnssService.BUS.register(this);
    }

    /**
     * Returns null when there is no session or no native reference. Otherwise it returns the SDK's
     * list with empty slots dropped. Example: the SDK fills [PDA_UNICODE, null, null], giving a
     * one-element list. It may also return an empty list when nothing is filled.
     */
    private List<CHC_RTKLIB_ENUM> getSupportedRtkLibList() {
        if (!ReceiverRefHolder.getInstance().available) {
            return null;
        }

        synchronized (ReceiverRefHolder.getInstance().getLock()) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return null;
            }

            // Fixed capacity of three slots for the SDK to write into. Slots it leaves unset stay
            // null and are skipped by the loop below.
            CHC_RTKLIB_ENUM[] rtkLibList = new CHC_RTKLIB_ENUM[3];
            CHC_Receiver.CHCGetDeviceSupportRtklibList(chcReceiverRef, rtkLibList);
            List<CHC_RTKLIB_ENUM> rtkLibEnums = new ArrayList<>();
            for (int index = 0; index < rtkLibList.length; index++) {
                if (rtkLibList[index] == null) {
                    continue;
                }
                rtkLibEnums.add(rtkLibList[index]);
            }

            return rtkLibEnums;
        }
    }

    /**
     * Stored as given. getReceiverInfo exposes it only while the session is available.
     */
    public void setReceiverInfo(ReceiverInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    /**
     * Returns the singleton, so every Binder handle for this interface refers to the same object.
     */
    @Override
    public IBinder asBinder() {
        return getInstance();
    }

    public void setPdopMask(int pdopMask) {
        this.pdopMask = pdopMask;
    }

    public NmeaData[] getNmeaDatas() {
        return nmeaDatas;
    }

    /**
     * Empties the shared CommandQueue, dropping commands still waiting to be sent.
     * getGnssServerCmdSize reports that queue's size.
     */
    @Override
    public void cleanWaitCmds() {
        CommandQueue.getInstance().clear();
    }

    /**
     * Package-private, and returns the live list rather than a copy.
     */
    ArrayList<SatelliteInfo> getSatelliteList() {
        return  satelliteList;
    }

    /**
     * True only when the SDK lists PDA_UNICODE among its supported libraries. No session, no
     * reference or an empty list all give false.
     */
    public boolean supportsPdaUnicode() {
        List<CHC_RTKLIB_ENUM> rtkLibEnums = getSupportedRtkLibList();
        if (rtkLibEnums == null || rtkLibEnums.isEmpty())
            return false;

        return rtkLibEnums.contains(CHC_RTKLIB_ENUM.PDA_UNICODE);
    }

    @Override
    public AntennaInfo getAntennaInfo() {
        return antennaInfo;
    }

    @Override
    public BasePower getBasePower() {
        return basePower;
    }

    @Override
    public BatteryLevelDetail getBatteryLevelDetail() {
        return batteryLevelDetail;
    }

    @Override
    public NetworkStatus getCacheNetworkStatus() {
        return networkStatus;
    }

    @Override
    public NoneMagneticSetParams getCacheNoneMagneticSetParams() {
        return noneMagneticSetParams;
    }

    /**
     * The length guard returns null when fewer than one parameter set has been received, or none
     * at all.
     */
    @Override
    public CameraParam getCameraParam() {
        if (cameraParams == null || cameraParams.length < 1)
            return null;

        return cameraParams[0];
    }

    @Override
    public CameraResolution getCameraResolution() {
        return cameraResolution;
    }

    @Override
    public DataFrequency getDataFrequency() {
        return dataFrequency;
    }

    /**
     * Returns {x, y, z, validFlag} in that order, each read from a single-element out-array the
     * SDK fills. It returns null without a session or reference.
     */
    @Override
    public int[] getEbubbleMatrix() {
        if (!receiverSession.available) {
            return null;
        }

        // Single-element arrays act as out-parameters, because Java cannot pass ints by reference
        // to the native call.
        int[] x = new int[1];
        int[] y = new int[1];
        int[] z = new int[1];
        int[] validFlag = new int[1];

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return null;
            }

            CHC_Receiver.CHCGetEBubbleMatrix(chcReceiverRef, x, y, z, validFlag);
            return new int[]{ x[0], y[0], z[0], validFlag[0] };
        }
    }

    @Override
    public int getElevMask() {
        return elevMask;
    }

    /**
     * Resolution order: null without a session, then the cached RTK device expiry from an answer
     * event, then receiverInfo's own expiry. It also returns null when receiverInfo is unset.
     */
    @Override
    public ExpireDate getExpireDate() {
        if (!receiverSession.available) {
            return null;
        }

        if (this.rtkDeviceExpireDate != null) {
            return this.rtkDeviceExpireDate;
        }

        if (receiverInfo == null) {
            return null;
        }

        return receiverInfo.getExpireDate();
    }

    @Override
    public FileRecordInfo getFileRecordInfo() {
        return fileRecordInfo;
    }

    @Override
    public CameraParam getFrontCameraParam() {
        // Needs at least two entries, because the front camera is element 1.
        if (cameraParams == null || cameraParams.length < 2)
            return null;

        return cameraParams[1];
    }

    @Override
    public CameraResolution getFrontCameraResolution() {
        return frontCameraResolution;
    }

    @Override
    public CameraParam getFrontHighQualityCameraParam() {
        // Needs all three entries, because the high-quality front camera is element 2.
        if (cameraParams == null || cameraParams.length < 3)
            return null;

        return cameraParams[2];
    }

    @Override
    public CameraResolution getFrontHighQualityCameraResolution() {
        return frontHighQualityCameraResolution;
    }

    @Override
    public byte[] getGga() {
        return gga;
    }

    @Override
    public GnssDataConfigList getGnssConfigList() {
        return gnssConfigList;
    }

    @Override
    public int getGnssServerCmdSize() {
        return CommandQueue.getInstance().size();
    }

    /**
     * Lists the data frequencies the device reports, in EnumDataFrequency declaration order,
     * always containing DATA_FREQUENCY_OFF. It returns null without a session or reference, or
     * when conversion yields no frequencies.
     */
    @Override
    public DataFrequencyArray getGnssSupportedFreqs() {
        if (!receiverSession.available) {
            return null;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        // Both arrays have 60 slots for the SDK to fill. Unfilled slots remain null.
        CHC_NMEA_TYPE[] chcNmeaTypes = new CHC_NMEA_TYPE[60];
        CHC_DATA_FREQUENCY[] chcDataFrequencies = new CHC_DATA_FREQUENCY[60];

        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return null;
            }

            // The lock covers only the native call. The conversion below reads plain Java arrays
            // and runs unlocked.
            CHC_Receiver.CHCGetSupportNMEAList(chcReceiverRef, chcNmeaTypes, chcDataFrequencies);
        }

        List<EnumDataFrequency> enumFrequencies = ReceiverConverter.toDataFrequencyList(chcDataFrequencies);
        List<EnumDataFrequency> enumDataFrequencies = new ArrayList<>();
        if (enumFrequencies.size() == 0) {
            return null;
        }

        // keep the declaration order of EnumDataFrequency
        EnumDataFrequency[] allFreqs = EnumDataFrequency.values();
        // Walking values() instead of the reported list both imposes declaration order and
        // collapses duplicates. Example: reported [B, A, B], with A declared before B, yields [A,
        // B].
        for(EnumDataFrequency item : allFreqs) {
            if (enumFrequencies.contains(item))
                enumDataFrequencies.add(item);
        }

        // OFF is prepended only when the device did not report it. If it was reported, it keeps
        // its declaration position, so [A, B] becomes [OFF, A, B].
        if (!enumDataFrequencies.contains(EnumDataFrequency.DATA_FREQUENCY_OFF))
            enumDataFrequencies.add(0, EnumDataFrequency.DATA_FREQUENCY_OFF);

        int listSize = enumDataFrequencies.size();
        EnumDataFrequency[] result = new EnumDataFrequency[listSize];
        for(int index = 0; index < listSize; index++) {
            result[index] = enumDataFrequencies.get(index);
        }

        return new DataFrequencyArray(result);
    }

    /**
     * Uses the same 60-slot SDK query as getGnssSupportedFreqs, but keeps the NMEA types. It skips
     * empty slots and any type that converts to NMEA_TYPE_NONE, in the order the SDK reported
     * them.
     */
    @Override
    public NmeaTypeArray getGnssSupportedTypes() {
        if (!receiverSession.available) {
            return null;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        CHC_NMEA_TYPE[] chcNmeaTypes = new CHC_NMEA_TYPE[60];
        CHC_DATA_FREQUENCY[] chcDataFrequencies = new CHC_DATA_FREQUENCY[60];

        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return null;
            }

            CHC_Receiver.CHCGetSupportNMEAList(chcReceiverRef, chcNmeaTypes, chcDataFrequencies);
        }

        ArrayList<EnumNmeaType> nmeaTypes = new ArrayList<>();
        for (int index = 0; index < chcNmeaTypes.length; index++) {
            if (chcNmeaTypes[index] == null)
                continue;

            EnumNmeaType nmeaType = ReceiverConverter.toNmeaType(chcNmeaTypes[index]);
            if (nmeaType == EnumNmeaType.NMEA_TYPE_NONE)
                continue;

            nmeaTypes.add(nmeaType);
        }

        return new NmeaTypeArray(nmeaTypes);
    }

    @Override
    public double getHeightOffset() {
        return heightOffset;
    }

    /**
     * Capability check pattern shared by most boolean queries below. It returns false without a
     * session or reference, otherwise it reads the SDK's short flag and maps it through
     * ReceiverConverter.toBoolean.
     */
    @Override
    public boolean getIsSupportNewDevInfo() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetIsNewDeviceInfoSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean getIsSupportNewWorkMode() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            // Unlike the other capability checks, this one inspects the return code. Only code 5
            // short-circuits, and for any other code value[0] is still read; it stays 0 if the SDK
            // did not write it.
            int statusCode = CHC_Receiver.CHCGetIsNewWorkModeSupport(chcReceiverRef, value);
            // status code 5 means the query failed
            if (statusCode == 5) {
                return false;
            }

            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public ModemDialStatus getModemDialStatus() {
        return modemDialStatus;
    }

    @Override
    public NoneMagneticTiltInfo getNoneMagneticTiltInfo() {
        return noneMagneticTiltInfo;
    }

    /**
     * Built fresh on each call from DiffManager and never consults the receiver session. The
     * source type is set only when a diff config exists, otherwise it keeps PdaDiffStatus's
     * default.
     */
    @Override
    public PdaDiffStatus getPdaDiffStatus() {
        PdaDiffStatus result = new PdaDiffStatus();
        result.setEnumPdaDiffStatue(DiffManager.getInstance().getSessionStatus());

        DiffSourceConfig diffSourceConfig = DiffManager.getInstance().getDiffInfo();
        if (diffSourceConfig != null) {
            result.setEnumDiffSourceType(DiffSourceTypeConverter.toSourceType(diffSourceConfig.getSourceType()));
        }
        return result;
    }

    /**
     * Returns the cached settings set through setPdaRtkSettings, not the virtual board's settings;
     * getVarRtk reads those.
     */
    @Override
    public PdaRtkSettings getPdaRtkSettings() {
        // returns a none null object.
        return pdaRtkSettings;
    }

    @Override
    public int getPdopMask() {
        return pdopMask;
    }

    /**
     * Reads radio settings into a native CHC_RadioInfo, converts them, then deletes the native
     * object. Conversion must come before delete because it reads the native fields.
     */
    @Override
    public RadioInfo getRadioInfo() {
        if (!receiverSession.available) {
            return null;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return null;
            }

            CHC_RadioInfo chcRadioInfo = new CHC_RadioInfo();
            CHC_Receiver.CHCGetRadioInfo(chcReceiverRef, chcRadioInfo);

            RadioInfo radioInfo = ReceiverConverter.toRadioInfo(chcRadioInfo);
            chcRadioInfo.delete();
            return radioInfo;
        }
    }

    /**
     * Returns the code stored in the holder by setReceiveProtocolCode or setReceiveSoftWareCode,
     * without asking the device. getReceiveProtocolCodeFromReceiver queries the firmware instead.
     */
    @Override
    public int getReceiveProtocolCode() {
        return ReceiverRefHolder.getInstance().getProtocolCode();
    }

    /**
     * Asks the firmware for its device code. It returns SOFTWARE_TYPE_UNKNOWN's value when there
     * is no session or reference.
     */
    @Override
    public int getReceiveProtocolCodeFromReceiver() {
        if (!receiverSession.available) {
            return EnumReceiverSoftWareCode.SOFTWARE_TYPE_UNKNOWN.getValue();
        }

        synchronized (syncLock) {
            CHC_ReceiverRef receiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (receiverRef == null) {
                return EnumReceiverSoftWareCode.SOFTWARE_TYPE_UNKNOWN.getValue();
            }

            int[] code = new int[1];
            CHC_Receiver.CHCGetFirmWareDeviceCode(receiverRef, code);
            return code[0];
        }
    }

    @Override
    public int getReceiverBatteryLevel() {
        return batteryLevel;
    }

    /**
     * Hides the cached receiverInfo while the session is unavailable, even if the field is still
     * set.
     */
    @Override
    public ReceiverInfo getReceiverInfo() {
        if (!receiverSession.available) {
            return null;
        }

        return receiverInfo;
    }

    /**
     * Never returns null. A default ReceiverMode stands for "no session" or "no reference",
     * otherwise the SDK mode is converted by ReceiverModeConverter.
     */
    @Override
    public ReceiverMode getReceiverMode() {
        if (!receiverSession.available) {
            return new ReceiverMode();
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return new ReceiverMode();
            }

            CHC_RECEIVER_MODE[] modeArr = new CHC_RECEIVER_MODE[1];
            CHC_Receiver.CHCGetReceiverMode(chcReceiverRef, modeArr);
            return ReceiverModeConverter.toReceiverMode(modeArr[0]);
        }
    }

    /**
     * -1 means no session or no virtual board; otherwise the value comes from the board's
     * getRtkVersionCode.
     */
    @Override
    public int getRtkLibVersionCode() {
        if (!receiverSession.available) {
            return -1;
        }

        synchronized (syncLock) {
            VirtualBoard vb = ReceiverRefHolder.getInstance().getVirtualBoard();
            if (vb != null)
                return vb.getRtkVersionCode();
            return -1;
        }
    }

    /**
     * Empty string plays the role that -1 plays in getRtkLibVersionCode: no session or no virtual
     * board.
     */
    @Override
    public String getRtkLibVersionName() {
        if (!receiverSession.available) {
            return "";
        }

        synchronized (syncLock) {
            VirtualBoard vb = ReceiverRefHolder.getInstance().getVirtualBoard();
            if (vb != null)
                return vb.getRtkVersionName();
            return "";
        }
    }

    /**
     * Up to 40 diff types from the SDK. Empty slots are skipped, and each remaining type is
     * converted without filtering, so the list may be empty but is non-null once a reference
     * exists.
     */
    @Override
    public List<EnumDiffFormat> getSupportDiffFormats() {
        if (!receiverSession.available) {
            return null;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        CHC_GNSS_DIFF_TYPE[] chcDiffTypes = new CHC_GNSS_DIFF_TYPE[40];

        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return null;
            }

            CHC_Receiver.CHCGetSupportDiffTypeList(chcReceiverRef, chcDiffTypes);
        }

        ArrayList<EnumDiffFormat> diffTypes = new ArrayList<>();
        for (int index = 0; index < chcDiffTypes.length; index++) {
            if (chcDiffTypes[index] == null)
                continue;

            diffTypes.add(ReceiverConverter.toDiffFormat(chcDiffTypes[index]));
        }

        return diffTypes;
    }

    /**
     * Same flag pattern, reading the adaptive work mode capability.
     */
    @Override
    public boolean getSupportedAdapterWorkMode() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetIsAdaptiveWorkModeSupported(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    /**
     * Returns CHC_NONE_MAGNETIC_SUPPORT_NOT_SUPPORT without a session or reference. Otherwise the
     * SDK's support type goes through NoneMagneticConverter.
     */
    @Override
    public EnumNoneMagneticSupportType getSupportedNoneMagnetic() {
        if (!receiverSession.available) {
            return EnumNoneMagneticSupportType.CHC_NONE_MAGNETIC_SUPPORT_NOT_SUPPORT;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return EnumNoneMagneticSupportType.CHC_NONE_MAGNETIC_SUPPORT_NOT_SUPPORT;
            }

            CHC_NONE_MAGNETIC_SUPPORT_TYPE[] value = new CHC_NONE_MAGNETIC_SUPPORT_TYPE[1];
            CHC_Receiver.CHCGetNoneMagneticSupportedEx(chcReceiverRef, value);
            return NoneMagneticConverter.toSupportType(value[0]);
        }
    }

    @Override
    public HardwareInfo getSystemHardwareInfo() {
        return hardwareInfo;
    }

    @Override
    public Time getTime() {
        return time;
    }

    /**
     * The parse call uses only the frame bytes, yet the session and reference checks still gate
     * it, so without a receiver it returns null even for a valid frame.
     */
    @Override
    public TransmissionInfoArray getTransmissionInfoList(byte[] frame) {
        if (!receiverSession.available) {
            return null;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return null;
            }
            CHC_TransmissionInfoArray chcTransmissionInfoArray = new CHC_TransmissionInfoArray();
            CHC_Receiver.CHCParseRTCM3DataType(frame, chcTransmissionInfoArray);
            return ReceiverConverter.toTransmissionInfoArray(chcTransmissionInfoArray);
        }
    }

    /**
     * Reads the settings held by the virtual board, with null when there is no session or board.
     * It does not consult the pdaRtkSettings cache.
     */
    @Override
    public PdaRtkSettings getVarRtk() {
        if (!receiverSession.available) {
            return null;
        }

        synchronized (syncLock) {
            VirtualBoard vb = ReceiverRefHolder.getInstance().getVirtualBoard();
            if (vb != null)
                return vb.getRtkSettings();
            return null;
        }
    }

    @Override
    public ExpireDate getVrtkPoseExportExpireDate() {
        return vrtkPoseExportExpireDate;
    }

    @Override
    public ExpireDate getVrtkPrickPointExpireDate() {
        return vrtkPrickPointExpireDate;
    }

    /**
     * True only when PDA_B560 is the single reported library. Example: [PDA_B560] gives true,
     * while [PDA_B560, PDA_UNICODE] gives false because the size check rejects it first.
     */
    public boolean supportsPdaB560() {
        List<CHC_RTKLIB_ENUM> rtkLibEnums = getSupportedRtkLibList();
        if (rtkLibEnums == null || rtkLibEnums.isEmpty())
            return false;

        if (rtkLibEnums.size() > 1)
            return false;

        return rtkLibEnums.contains(CHC_RTKLIB_ENUM.PDA_B560);
    }

    /**
     * False while no tilt info has been received. After that it defers to the info's own
     * availability flag.
     */
    public boolean isTiltAvailable() {
        if (noneMagneticTiltInfo == null) {
            return false;
        }

        return noneMagneticTiltInfo.isAvailable();
    }

    /**
     * Reads the app-wide setting each call, not per-receiver state.
     */
    @Override
    public boolean isAllowMockLocation() {
        return AppSettings.getInstance().isAllowMockLocation();
    }

    @Override
    public boolean isStartPdaStopAndGo() {
        return startPdaStopAndGo;
    }

    /**
     * Derived from the last reported file record status, independently of the startPdaStopAndGo
     * flag that startFileRecord sets.
     */
    @Override
    public boolean isStopAndGoMode() {
        return fileRecordStatus == EnumFileRecordStatus.FILE_RECORD_STATUS_ON;
    }

    @Override
    public boolean isSupportAr() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetARSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean isSupportBdSixPtSupport() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetBDSixPtSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean isSupportCorsSolvingStateDiagnos() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetSolvingStateDiagnosisSupported(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean isSupportFirmwareUpdate() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetIsFirmwareUpdateSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    /**
     * Delegates to the per-function query with CHC_FUNC_FRONT_AR_LOFTING.
     */
    @Override
    public boolean isSupportFrontAr() {
        return isRtkFunctionSupported(CHC_RTK_FUNCTION.CHC_FUNC_FRONT_AR_LOFTING);
    }

    /**
     * Any non-empty library list counts as support, whatever libraries it contains.
     */
    @Override
    public boolean isSupportPdaRtk() {
        List<CHC_RTKLIB_ENUM> rtkLibEnums = getSupportedRtkLibList();
        if (rtkLibEnums == null || rtkLibEnums.isEmpty())
            return false;

        return true;
    }

    @Override
    public boolean isSupportReceiverNet() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetBTNetShareSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    /**
     * Same flag pattern, but it locks on the holder's getLock() fetched at call time rather than
     * the syncLock field.
     */
    @Override
    public boolean isSupportRtkTimeOut() {
        if (!ReceiverRefHolder.getInstance().available) {
            return false;
        }

        synchronized (ReceiverRefHolder.getInstance().getLock()) {
            CHC_ReceiverRef receiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (receiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetIsRtkTimeoutSupported(receiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean isSupportSwasWorkmode() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetIsAdaptiveCorsSupported(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    /**
     * Also called from the CameraParamEvent handler for logging, so it can run on the main thread
     * there.
     */
    @Override
    public boolean isSupportVrtk() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetVideoMeasuringSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean isSupportVrtkPoseExport() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetVrtkPoseExportSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean isSupportVrtkPrickPoint() {
        // Delegates to the per-function query with CHC_FUNC_PRICK_POINT.
        return isRtkFunctionSupported(CHC_RTK_FUNCTION.CHC_FUNC_PRICK_POINT);
    }

    @Override
    public boolean isSupportWorkModeReply() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetNewWorkModeResponseSupport(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    @Override
    public boolean isSupportedNoneMagnetic() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetNoneMagneticSupported(chcReceiverRef, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    /**
     * Reads the cached settings, not the board. Fix accuracy modes 0 and 1 count as fixed, so mode
     * 2 gives false.
     */
    public boolean isFixedAccuracy() {
        byte fixAccMode = pdaRtkSettings.getFixAccMode();
        return fixAccMode == 0 || fixAccMode == 1;
    }

    /**
     * A missing expiry (no session, or no receiverInfo) counts as not expired. Only the EXPIRED
     * status gives true.
     */
    public boolean isExpired() {
        ExpireDate expireDate = getExpireDate();
        if (expireDate == null)
            return false;

        return expireDate.getEnumExpireStatus() == EnumExpireStatus.EXPIRED;
    }

    /**
     * Handles receiver answers on a background thread. The instanceof checks ignore an answer
     * whose event class does not match its command type. Expiry answers are routed by function
     * type and other function types are dropped. Any exception, such as a null payload, is logged
     * instead of reaching the bus.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ReceiverAswEvent event) {
        try {
            switch (event.getCmdType()) {
                case RECEIVER_ASW_GET_ANTENNA_INFO: {
                    if (event instanceof AntennaInfoEvent) {
                        AntennaInfoEvent antennaInfoEvent = (AntennaInfoEvent)event;
                        this.antennaInfo = antennaInfoEvent.getData();
                    }
                    break;
                }
                case RECEIVER_ASW_GET_EXPIREDATE_EX: {
                    if (event instanceof ExpireDateEvent) {
                        ExpireDateEvent expireDateEvent = (ExpireDateEvent) event;
                        ExpireDate expireDate = expireDateEvent.getData();
                        EnumExpireFunctionType functionType = expireDate.getFunctionType();
                        switch (functionType) {
                            case FUNCTION_RTK_DEVICE: {
                                rtkDeviceExpireDate = expireDate;
                                break;
                            }
                            case FUNCTION_VRTK_PRICK_POINT: {
                                vrtkPrickPointExpireDate = expireDate;
                                break;
                            }
                            case FUNCTION_VRTK_POSE_EXPORT: {
                                vrtkPoseExportExpireDate = expireDate;
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Runs on the main thread. A null payload is ignored, so the previous tilt info stays in
     * place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoneMagneticTiltEvent event) {
        NoneMagneticTiltInfo data = event.getData();
        if(data == null)
            return;

        noneMagneticTiltInfo = data;
    }

    /**
     * The result reaches the caller only through ReceiverConverter.fillTransformInfo writing into
     * the transformInfo object passed in. Nothing happens without a session or reference.
     */
    @Override
    public void parseRtcm3DataType1021(TransmissionInfo frame, TransformInfo transformInfo) {
        if (!receiverSession.available) {
            return;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return;
            }
            CHC_TransmissionInfo chcTransmissionInfo = ReceiverConverter.toChcTransmissionInfo(frame);
            if(transformInfo == null)
                transformInfo = new TransformInfo();
            CHC_TransformInfo chcTransformInfo = new CHC_TransformInfo();
            CHC_Receiver.CHCParseRTCM3DataType1021(chcTransmissionInfo, chcTransformInfo);
            ReceiverConverter.fillTransformInfo(transformInfo, chcTransformInfo);
        }
    }

    /**
     * Same flow as the 1021 parser, using the SDK's 1022 parser to fill the TransformInfo.
     */
    @Override
    public void parseRtcm3DataType1022(TransmissionInfo frame, TransformInfo transformInfo) {
        if (!receiverSession.available) {
            return;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return;
            }
            CHC_TransmissionInfo chcTransmissionInfo = ReceiverConverter.toChcTransmissionInfo(frame);
            if(transformInfo == null)
                transformInfo = new TransformInfo();
            CHC_TransformInfo chcTransformInfo = new CHC_TransformInfo();
            CHC_Receiver.CHCParseRTCM3DataType1022(chcTransmissionInfo, chcTransformInfo);
            ReceiverConverter.fillTransformInfo(transformInfo, chcTransformInfo);
        }
    }

    /**
     * Same flow, parsing a 1023 frame into a native geoid model that fillGeoidModelInfo copies
     * into the caller's object.
     */
    @Override
    public void parseRtcm3DataType1023(TransmissionInfo frame, GeoidModelInfo geoidModelInfo) {
        if (!receiverSession.available) {
            return;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return;
            }
            CHC_TransmissionInfo chcTransmissionInfo = ReceiverConverter.toChcTransmissionInfo(frame);
            int[] id = new int[1];
            if(geoidModelInfo == null)
                geoidModelInfo = new GeoidModelInfo();
            CHC_GeoidModelInfo chcGeoidModelInfo = new CHC_GeoidModelInfo();
            CHC_Receiver.CHCParseRTCM3DataType1023(chcTransmissionInfo, id, chcGeoidModelInfo);
            ReceiverConverter.fillGeoidModelInfo(geoidModelInfo, chcGeoidModelInfo);
        }
    }

    /**
     * Same as the 1023 parser but with the SDK's 1024 parser.
     */
    @Override
    public void parseRtcm3DataType1024(TransmissionInfo frame, GeoidModelInfo geoidModelInfo) {
        if (!receiverSession.available) {
            return;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return;
            }
            CHC_TransmissionInfo chcTransmissionInfo = ReceiverConverter.toChcTransmissionInfo(frame);
            int[] id = new int[1];
            if(geoidModelInfo == null)
                geoidModelInfo = new GeoidModelInfo();
            CHC_GeoidModelInfo chcGeoidModelInfo = new CHC_GeoidModelInfo();
            CHC_Receiver.CHCParseRTCM3DataType1024(chcTransmissionInfo, id, chcGeoidModelInfo);
            ReceiverConverter.fillGeoidModelInfo(geoidModelInfo, chcGeoidModelInfo);
        }
    }

    /**
     * Parses a 1025 frame into a native projection, which fillProjectionInfo copies into the
     * caller's object.
     */
    @Override
    public void parseRtcm3DataType1025(TransmissionInfo frame, ProjectionInfo projectionInfo) {
        if (!receiverSession.available) {
            return;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return;
            }
            CHC_TransmissionInfo chcTransmissionInfo = ReceiverConverter.toChcTransmissionInfo(frame);
            int[] id = new int[1];
            if(projectionInfo == null)
                projectionInfo = new ProjectionInfo();
            CHC_ProjectionInfo chcProjectionInfo = new CHC_ProjectionInfo();
            CHC_Receiver.CHCParseRTCM3DataType1025(chcTransmissionInfo, id, chcProjectionInfo);
            ReceiverConverter.fillProjectionInfo(projectionInfo, chcProjectionInfo);
        }
    }

    /**
     * Same flow as 1025, using the 1026 parser.
     */
    @Override
    public void parseRtcm3DataType1026(TransmissionInfo frame, ProjectionInfo projectionInfo) {
        if (!receiverSession.available) {
            return;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return;
            }
            CHC_TransmissionInfo chcTransmissionInfo = ReceiverConverter.toChcTransmissionInfo(frame);
            int[] id = new int[1];
            if(projectionInfo == null)
                projectionInfo = new ProjectionInfo();
            CHC_ProjectionInfo chcProjectionInfo = new CHC_ProjectionInfo();
            CHC_Receiver.CHCParseRTCM3DataType1026(chcTransmissionInfo, id, chcProjectionInfo);
            ReceiverConverter.fillProjectionInfo(projectionInfo, chcProjectionInfo);
        }
    }

    /**
     * Same flow as 1025, using the 1027 parser.
     */
    @Override
    public void parseRtcm3DataType1027(TransmissionInfo frame, ProjectionInfo projectionInfo) {
        if (!receiverSession.available) {
            return;
        }

        CHC_ReceiverRef chcReceiverRef = receiverSession.getReceiverRef();
        synchronized (syncLock) {
            if (chcReceiverRef == null) {
                return;
            }
            CHC_TransmissionInfo chcTransmissionInfo = ReceiverConverter.toChcTransmissionInfo(frame);
            int[] id = new int[1];
            if(projectionInfo == null)
                projectionInfo = new ProjectionInfo();
            CHC_ProjectionInfo chcProjectionInfo = new CHC_ProjectionInfo();
            CHC_Receiver.CHCParseRTCM3DataType1027(chcTransmissionInfo, id, chcProjectionInfo);
            ReceiverConverter.fillProjectionInfo(projectionInfo, chcProjectionInfo);
        }
    }

    /**
     * Wraps the raw bytes in a GnssServerCmd and hands it to the session. Without a session the
     * bytes are dropped and nothing reports it.
     */
    @Override
    public void sendCmdToOem(byte[] data) {
        if (receiverSession.available) {
            GnssServerCmd command = new GnssServerCmd(data);
            receiverSession.sendFrame(command);
        }
    }

    /**
     * Only "zh" and "en" are forwarded to the holder. Empty, null or any other value returns false
     * and changes nothing.
     */
    @Override
    public boolean setFeature(String feature) {
        if (TextUtils.isEmpty(feature))
            return false;

        if (!"zh".equals(feature) && !"en".equals(feature))
            return false;

        return ReceiverRefHolder.getInstance().setFeature(feature);
    }

    /**
     * Returns false only for null. The settings are stored before the availability check, and the
     * change event is posted only when a receiver session is available.
     */
    @Override
    public boolean setPdaRtkSettings(PdaRtkSettings settings) {
        if (settings == null) {
            return false;
        }

        // cache the latest settings, even when no receiver is available.
        this.pdaRtkSettings = settings;
        if (!ReceiverRefHolder.getInstance().available) {
            return true;
        }

        // publish event.
        GnssToolApp.BUS.post(new PdaRtkSettingsChangedEvent());
        return true;
    }

    /**
     * Null or empty lists are rejected with false. Otherwise the holder receives the list as
     * given.
     */
    @Override
    public boolean setReceiveDeviceLimit(List<DeviceLimit> list) {
        if (list != null && list.size() > 0) {

            ReceiverRefHolder.getInstance().setDeviceLimits(list);
            return true;
        }

        return false;
    }

    /**
     * Codes of 0 or below are rejected. Example: 0 gives false and the stored code stays as it
     * was.
     */
    @Override
    public boolean setReceiveProtocolCode(int code) {
        if (code <= 0) {
            return false;
        }

        ReceiverRefHolder.getInstance().setProtocolCode(code);
        return true;
    }

    /**
     * Stores the enum's int value through the same setter as setReceiveProtocolCode, so
     * getReceiveProtocolCode then returns it.
     */
    @Override
    public boolean setReceiveSoftWareCode(EnumReceiverSoftWareCode code) {
        if (code == EnumReceiverSoftWareCode.SOFTWARE_TYPE_UNKNOWN) {
            return false;
        }

        ReceiverRefHolder.getInstance().setProtocolCode(code.getValue());
        return true;
    }

    /**
     * The header is converted before taking the lock. A true result only means the native start
     * call was made.
     */
    @Override
    public boolean startDiagnonsisDataFileRecord(PpkRecordFileHeaderInfo fileHeader,
                                                 String localUrl) {
        if (!receiverSession.available)
            return false;

        CHC_FileRecordFileHeader chcRecordFileHeader = ReceiverConverter.toChcFileRecordHeader(fileHeader);
        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }
            CHC_Receiver.CHCStartDiagnonsisDataFileRecord(chcReceiverRef, localUrl, chcRecordFileHeader);
            return true;
        }
    }

    /**
     * The stopAndGo flag is passed to the SDK as a short and recorded only after the call, so a
     * missing reference leaves startPdaStopAndGo unchanged.
     */
    @Override
    public boolean startFileRecord(boolean stopAndGo, String localUrl) {
        if (!receiverSession.available)
            return false;

        short value = ReceiverConverter.toShort(stopAndGo);
        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }
            CHC_Receiver.CHCStartFileRecord(chcReceiverRef, value, localUrl);
            this.startPdaStopAndGo = stopAndGo;
            return true;
        }
    }

    /**
     * Returns true once the native stop call has been made, and false without a session or
     * reference.
     */
    @Override
    public boolean stopDiagnonsisDataFileRecord() {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }
            CHC_Receiver.CHCStopDiagnonsisDataFileRecord(chcReceiverRef);
            return true;
        }
    }

    /**
     * Converts the header outside the lock, then writes it through the SDK under the lock.
     */
    @Override
    public boolean writeFileHeader(PpkRecordFileHeaderInfo fileHeader) {
        if (!receiverSession.available) {
            return false;
        }

        CHC_FileRecordFileHeader chcRecordFileHeader = ReceiverConverter.toChcFileRecordHeader(fileHeader);
        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }
            CHC_Receiver.CHCWriteFileHeader(chcReceiverRef, chcRecordFileHeader);
            return true;
        }
    }

    public void setElevMask(int elevMask) {
        this.elevMask = elevMask;
    }

    /**
     * Returns the cached receiver state to the values the fields start with. pdaRtkSettings,
     * dataFrequency and hardwareInfo are not touched and keep their last values.
     */
    public void resetState()
    {
        this.receiverInfo = null;
        this.time = null;
        this.gga = null;
        this.modemDialStatus = new ModemDialStatus();
        this.gnssConfigList = new GnssDataConfigList();
        this.fileRecordInfo = new FileRecordInfo();
        this.fileRecordStatus = null;
        this.elevMask = 0;
        this.pdopMask = 0;
        this.batteryLevel = EnumReceiverBatteryLevel.RBL_UNKNOWN.getValue();
        this.batteryLevelDetail = new BatteryLevelDetail();
        this.networkStatus = null;
        this.startPdaStopAndGo = false;
        this.satelliteList.clear();
        this.heightOffset = 0;
        this.noneMagneticSetParams = null;
        this.noneMagneticTiltInfo = null;
        this.nmeaDatas = null;
        this.antennaInfo = null;
        this.basePower = new BasePower();
        this.cameraParams = null;
        this.frontCameraResolution = null;
        this.frontHighQualityCameraResolution = null;
        this.cameraResolution = null;
        this.rtkDeviceExpireDate = null;
        this.vrtkPoseExportExpireDate = null;
        this.vrtkPrickPointExpireDate = null;
    }

    /**
     * Forces the RTK library on when the device reports PDA_B560 as its only library. Example: a
     * request for false on such a device still sends true. supportsPdaB560 runs before syncLock is
     * taken and takes the holder lock itself.
     */
    public void setUseRtkLib(boolean useRtkLib) {
        if (!receiverSession.available) {
            return;
        }

        if (supportsPdaB560()) {
            useRtkLib = true;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return;
            }

            CHC_Receiver.CHCSetUseRTKlib(chcReceiverRef, ReceiverConverter.toShort(useRtkLib));
        }
    }

    /**
     * Replaces the whole parameter array, then logs each camera. Each log line calls
     * isSupportVrtk, which makes a native query under the session lock from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraParamEvent event) {
        cameraParams = event.getData();
        for (CameraParam camera : cameraParams) {
            Log.d("ar__", "camera index =  " + camera.getIndex());
            Log.d("ar__", "is support Vrtk " + isSupportVrtk() + ", port " + camera.getDataPort());
            Log.d("ar__", "camera inner param (fx, fy, f, u0, v0) = "
                    + camera.getFx() + "," + camera.getFy() + "," + camera.getF() + "," + camera.getX0()
                    + ", " + camera.getY0());
            Log.d("ar__", "camera matrix (r11, r12...r33) = "
                    + camera.getR11() + "," + camera.getR12() + ","
                    + camera.getR13() + ","
                    + camera.getR21() + ", "
                    + camera.getR22() + ", "
                    + camera.getR23() + ", "
                    + camera.getR31() + ", "
                    + camera.getR32() + ", "
                    + camera.getR33()
            );
        }
    }

    /**
     * A fresh empty BasePower replaces the cached one, so getBasePower stays non-null.
     */
    public void resetBasePower() {
        this.basePower = new BasePower();
    }

    public void setTime(Time time) {
        this.time = time;
    }

    /**
     * Shared query behind isSupportFrontAr and isSupportVrtkPrickPoint. It asks the SDK whether
     * one RTK function is supported, with false when there is no session or reference.
     */
    private boolean isRtkFunctionSupported(CHC_RTK_FUNCTION rtkFunction) {
        if (!receiverSession.available) {
            return false;
        }

        synchronized (syncLock) {
            CHC_ReceiverRef chcReceiverRef = ReceiverRefHolder.getInstance().getReceiverRef();
            if (chcReceiverRef == null) {
                return false;
            }

            short[] value = new short[1];
            CHC_Receiver.CHCGetRtkFunctionSupport(chcReceiverRef, rtkFunction, value);
            return ReceiverConverter.toBoolean(value[0]);
        }
    }

    /**
     * Stores the resolution by its index. Indices other than 0, 1 and 2 are only logged and do not
     * replace any field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CameraResolutionEvent event) {
        CameraResolution resolution = event.getData();
        if(resolution.getIndex() == 0)
            cameraResolution = resolution;
        else  if(resolution.getIndex() == 1)
            frontCameraResolution = resolution;
        else if(resolution.getIndex() == 2)
            frontHighQualityCameraResolution = resolution;

        Log.d("ar__",
                "camera resolution w = "
                        + resolution.getWidthPixel()
                        + ", h = "
                        + resolution.getHeightPixel()
                        + ", index = "
                        + resolution.getIndex()
        );
    }

    /**
     * A missing position throws before either assignment, and the catch logs it, so both time and
     * heightOffset keep their previous values.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PositionEvent event) {
        try {
            this.time = event.getPosition().getTime();
            this.heightOffset = event.getHeightOffset();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(GgaEvent event) {
        try {
            this.gga = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ModemDialStatusEvent event) {
        try {
            this.modemDialStatus = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Accepts the config list only when its IO id matches the current ReceiverSettings IO id, so
     * lists for other ports leave the cache unchanged.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(GnssConfigListEvent event) {
        try {
            EnumGnssIoId enumIoId = ReceiverSettings.getIoId();
            if (event.getData().getEnumGnssIoId() == enumIoId) {
                this.gnssConfigList = event.getData();
            }
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Builds a new DataFrequency from the event data instead of storing the event's object.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DataFrequencyEvent event) {
        try {
            this.dataFrequency = new DataFrequency(event.getData());
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(FileRecordInfoEvent event) {
        try {
            this.fileRecordInfo = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Feeds isStopAndGoMode.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(FileRecordStatusEvent event) {
        try {
            this.fileRecordStatus = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ElevMaskEvent event) {
        try {
            this.elevMask = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PdopMaskEvent event) {
        try {
            this.pdopMask = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(BatteryLevelEvent event) {
        try {
            this.batteryLevel = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NetworkStatusEvent event) {
        try {
            networkStatus = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * On devices DeviceUtil does not support, the list is never updated and keeps its earlier
     * contents.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(SatelliteListEvent event) {
        if (!DeviceUtil.isSupportedDevice()) {
            return;
        }

        try {
            satelliteList = event.getSatelliteList();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Starts tilt measurement once per session. When no params were cached yet and control status
     * is on, it posts a start command carrying the antenna height and frequency. Later events find
     * the field non-null and post nothing. After resetState nulls it, the next enabling event
     * posts again.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NoneMagneticSetParamsEvent event) {
        NoneMagneticSetParams data = event.getData();
        if (data == null)
            return;

        if (noneMagneticSetParams == null && data.isControlStatus()) {
            NoneMagneticTiltStartInfo tiltStartInfo = new NoneMagneticTiltStartInfo();
            tiltStartInfo.setAntennaHeight(data.getAntennaHeight());
            tiltStartInfo.setFrequency(data.getFrequency());
            GnssToolApp.BUS.post(new ReceiverCmdEvent(EnumReceiverCmd.RECEIVER_CMD_SET_START_NONE_MAGNETIC_TILT, tiltStartInfo));
        }
        noneMagneticSetParams = event.getData();
    }

    /**
     * Ignores null payloads and data from any IO id other than the current one. Only matching data
     * replaces nmeaDatas.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NmeaDataEvent event) {
        NmeaDataEx nmeaDataEx = event.getData();
        if (nmeaDataEx == null)
            return;

        EnumGnssIoId enumIoId = ReceiverSettings.getIoId();
        if (enumIoId != nmeaDataEx.getGnssIoId()) {
            return;
        }

        nmeaDatas = nmeaDataEx.getNmeaDatas();
    }

    /**
     * No try block and no null check, so a null payload is stored and getBasePower then returns
     * null.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(BasePowerEvent event) {
        basePower = event.getData();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(BatteryLevelDetailEvent event) {
        try {
            this.batteryLevelDetail = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }

    /**
     * Stores the hardware info. resetState does not clear it, so it persists until the next event.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(HardwareInfoEvent event) {
        try {
            hardwareInfo = event.getData();
        } catch (Exception e) {
            LogWrapper.printException(e);
        }
    }
}
