/*
 * Connects to a CMCC differential service through its native SDK and turns its callbacks into
 * event-bus events. connect reads the account from DiffManager and starts a LoginThread. That
 * thread starts the SDK with sdkCallback, sets the device id, port and source node, and then, if
 * login is still pending, starts a GgaSenderThread that sends buffered GGA sentences to the SDK
 * about once a second. Each SDK callback passes a status code to onStatusCode, which maps it to a
 * login status and posts a ConnectStatusEvent. On success, the correction bytes are reposted as a
 * DiffDataEvent. connect, disConnect, updateStatus and the login setup all lock on the class
 * object.
 */
package com.cyroto.gnssserver.diff.client;

import com.cmcc.sy.hap.sdk.ICallback;
import com.cmcc.sy.hap.sdk.JniLib;
import com.cmcc.sy.hap.sdk.ServerPortEnum;
import com.cmcc.sy.hap.sdk.SourceNodeEnum;
import com.cyroto.gnssserver.GnssToolApp;
import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.diff.client.reason.DisconnectReason;
import com.cyroto.gnssserver.event.ConnectStatusEvent;
import com.cyroto.gnssserver.event.receiver.DiffDataEvent;
import com.cyroto.gnssserver.gnss.data.diff.CmccDiffAccount;
import com.cyroto.gnssserver.gnss.data.diff.CmccErrorCode;
import com.cyroto.gnssserver.gnss.data.diff.EnumPdaDiffStatus;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.util.ByteUtil;

public class CmccDiffClient extends BaseDiffClient {

	private CmccDiffAccount account;
	/**
	 * Holds the last status that was logged. The value -1 means none yet, so the next status is
	 * always logged. It is reset on login and on disconnect.
	 */
	private int lastStatusCode = -1;
	private static CmccDiffClient instance;

	/**
	 * Volatile so a running sender sees when it has been replaced and leaves its loop.
	 */
	volatile GgaSenderThread ggaThread = null;// gga信息的发送线程，在连接成功时启动
	LoginThread loginThread = null;// 登录线程

	/**
	 * Holds the time of the last tolerated already-logged-in status. The value -1 means none,
	 * which isGgaTimedOut treats as timed out.
	 */
	private long lastConnectTime = -1; // 上一次连接的时间 Milliseconds

	private int maxFailures = 4; // 失败重连
	/**
	 * Counts network errors seen while logged in. It is reset only when the login thread
	 * configures the SDK, not on later successes.
	 */
	private int failureCount = 0; // 失败计数

	/**
	 * The SDK calls this for every packet. The status is logged and applied before the data is
	 * examined, so a failing status still changes the login state even though its data is dropped.
	 */
	private ICallback sdkCallback = new ICallback() {
		@Override
		public void rtcmConsumer(byte[] data, Integer length, Integer status) {
			updateLogStatus(status);
			onStatusCode(status);
			if (status != CmccErrorCode.STATUS_SUCCESED) {
				return;
			}
			// ok -> 数据
			if (data == null || data.length == 0)
				return;
			GnssToolApp.BUS.post(new DiffDataEvent(EnumReceiverCmd.RECEIVER_CMD_SEND_DIFF_DATA, data));
		}

	};

	private CmccDiffClient() {
	}

	private void stopSdk() {
		JniLib.stopSdk();
	}

	@Override
	public boolean connect() {
		synchronized (CmccDiffClient.class) {
			mLoginStatue = EnumPdaDiffStatus.LOGINING;
			// Clears the flags so any GGA thread from a previous session exits before a new login
			// begins.
			stopReadWrite();// 断开上一次的读写线程
			diffDataInfo = DiffManager.getInstance().getDiffInfo();
			// Without an account, a not-connected event is posted and no login thread starts.
			if (diffDataInfo == null || diffDataInfo.getCmccDiffAccount() == null) {
				GnssToolApp.BUS.post(new ConnectStatusEvent(false));
				return false;
			} else {
				account = diffDataInfo.getCmccDiffAccount();
			}

			try {
				loginThread = new LoginThread();
				loginThread.start();
				// A return of true means only that the login thread started. Actual success
				// arrives later through a callback status.
				return true;
			} catch (Exception e) {
				LogWrapper.d(getClass().getName() + "Login Server Exception！");
				LogWrapper.printException(e);
				return false;
			}
		}
	}

	@Override
	public void disConnect() {
		synchronized (CmccDiffClient.class) {
			// DIS_LOGIN is set first so that a login thread finishing afterwards finds the status
			// no longer LOGINING and does not start a GGA sender.
			mLoginStatue = EnumPdaDiffStatus.DIS_LOGIN;
			stopReadWrite();// 断开上一次的读写线程
			lastStatusCode = -1;// 清除状态异常信息
			stopSdk(); // 停止
			// This posts ConnectStatusEvent(false), which DiffManager handles by tearing down its
			// session and deciding whether to retry.
			updateStatus(EnumPdaDiffStatus.DIS_LOGIN, DisconnectReason.UNKNOW);
			if (loginThread != null) {
				loginThread.interrupt();
				loginThread = null;
			}
		}
	}

	/**
	 * Both flags must be set before the thread starts, because the GGA loop exits as soon as
	 * isWrite is false. A GGA thread started earlier exits once it is no longer ggaThread.
	 */
	void startReadWrite() {
		try {
			isRead = true;// 允许读标志
			isWrite = true;// 允许写标志

			// 开启GGA信息的传输
			ggaThread = new GgaSenderThread();
			ggaThread.start();
		} catch (Exception e) {
			LogWrapper.printException(e);
		}
	}

	/**
	 * Only clears the flags. The sender thread notices on its next loop check, so it may send one
	 * more sentence after its current sleep.
	 */
	void stopReadWrite() {
		// 停止读写
		isRead = false;
		isWrite = false;
	}

	private void onStatusCode(int code) {
		if (code == CmccErrorCode.STATUS_SUCCESED) {

			// Posts only on the transition into LOGIN_SUCCESED, so a steady stream of successful
			// packets does not flood the bus.
			if (mLoginStatue != EnumPdaDiffStatus.LOGIN_SUCCESED) {
				updateStatus(EnumPdaDiffStatus.LOGIN_SUCCESED, DisconnectReason.NC_ICY_200_OK);
			}
		} else if (isNetworkErrorCode(code)) {
			// Network errors before a successful login are ignored here. After login, counts 1 to
			// 4 are tolerated and the fifth exceeds maxFailures and triggers disConnect.
			if (mLoginStatue == EnumPdaDiffStatus.LOGIN_SUCCESED) {
				failureCount += 1;
				if (failureCount > maxFailures) {
					LogWrapper.e("CMCC连接中断-网络错误:" + code);
					disConnect();
				}
			}
		} else if (code == CmccErrorCode.STATUS_ACCOUNT_ERROR || // 鉴权错误或用户名密码错误
				code == CmccErrorCode.STATUS_BAD_PASSWORD || code == CmccErrorCode.STATUS_SERVER_AUTHENTICATION_FAILED || code == CmccErrorCode.SERVER_LOGIN_METHOD_ERROR) {
			LogWrapper.e("连接中断-鉴权错误或用户名密码错误:" + code);
			updateStatus(EnumPdaDiffStatus.EXCEPTION_DIS_LOGIN, DisconnectReason.AUTHENTICATION_FAILURE);
		} else if (code == CmccErrorCode.STATUS_GGA_ERROR) {
			LogWrapper.e("连接中断-GGA错误:" + code);
			updateStatus(EnumPdaDiffStatus.EXCEPTION_DIS_LOGIN, DisconnectReason.GGA_ERROR);
		} else if (code == 3003) {// 账号过期
			LogWrapper.e("连接中断-账号过期:" + code);
			updateStatus(EnumPdaDiffStatus.EXCEPTION_DIS_LOGIN, DisconnectReason.CLOUD_ERROR_DEVICE_SERVICE_EXPIRE);
		} else if (code == CmccErrorCode.STATUS_SOURCE_ERROR || code == CmccErrorCode.STATUS_NONE_SOURCE) {// 无效挂载点
			LogWrapper.e("连接中断-无效挂载点:" + code);
			updateStatus(EnumPdaDiffStatus.EXCEPTION_DIS_LOGIN, DisconnectReason.SWAS_ERROR_SOURCE_NOT_FOUND);
		} else if (code == CmccErrorCode.STATUS_ACCOUNT_ALREADY_LOGIN) { // 先检查是否需要重连
			// The first such status, or one arriving more than 30 s after the last tolerated one,
			// is ignored. For example, a status tolerated at t=0 means one at t=20 s is reported,
			// while one at t=40 s is ignored again.
			if (shouldReconnect()) {
				// Records this reconnect, so another 3015 within 30 s is reported.
				lastConnectTime = System.currentTimeMillis();
				return;
			}
			LogWrapper.e("连接中断-账号在其他地方登录:" + code);
			updateStatus(EnumPdaDiffStatus.EXCEPTION_DIS_LOGIN, DisconnectReason.ERROR_50409);
		} else {
			// Other codes disconnect only after a successful login. Before that they leave the
			// state unchanged.
			if (mLoginStatue == EnumPdaDiffStatus.LOGIN_SUCCESED) {
				LogWrapper.e("连接中断:" + code);
				disConnect();
			}
		}
	}

	private void startSdk() {
		JniLib.startSdk(sdkCallback);
	}

	/**
	 * Lazily creates the single instance. The constructor is private, so this is the only way to
	 * get the client.
	 */
	public static CmccDiffClient getInstance() {
		if (instance == null)
			instance = new CmccDiffClient();
		return instance;
	}

	/* Gga是否超时 */
	private boolean isGgaTimedOut() {
		// A value of -1 counts as timed out, so the first already-logged-in status is always
		// tolerated.
		if (lastConnectTime < 0)
			return true;
		return System.currentTimeMillis() - lastConnectTime > 30 * 1000;
	}

	/* 检查是否需要重连 */
	private boolean shouldReconnect() {
		return isGgaTimedOut();
	}

	private void updateLogStatus(int status) {
		// Repeated identical codes are skipped, so the SDK status query in logStatus runs only
		// when the code changes.
		if (lastStatusCode == status) {
			return;
		}
		lastStatusCode = status;
		LogWrapper.i("logStatus:" + status + ":--:" + mLoginStatue.name());
		logStatus();
	}

	/**
	 * Maps the account's coor value 0, 1 or 2 to ports A, B or C. Any other value falls back to
	 * port A.
	 */
	private ServerPortEnum toServerPort(int coor) {
		if (coor == 0)
			return ServerPortEnum.CMCC_PORT_A;
		if (coor == 1)
			return ServerPortEnum.CMCC_PORT_B;
		if (coor == 2)
			return ServerPortEnum.CMCC_PORT_C;
		return ServerPortEnum.CMCC_PORT_A;
	}

	/**
	 * 同时更新状态和原因
	 */
	private void updateStatus(final EnumPdaDiffStatus status, final DisconnectReason reason) {
		// Status and event are set under the same lock, so the posted event matches the stored
		// status.
		synchronized (CmccDiffClient.class) {
			mLoginStatue = status;
			boolean connected = status == EnumPdaDiffStatus.LOGIN_SUCCESED;
			GnssToolApp.BUS.post(new ConnectStatusEvent(connected, reason));
		}
	}

	private void logStatus() {
		CmccErrorCode.logStatus(JniLib.getRtcmStatus(), JniLib.getExpireDate());
	}

	private boolean isNetworkErrorCode(int code) {
		return code == CmccErrorCode.STATUS_NERWORK_ERROR;
	}

	/**
	 * GGA心跳线程
	 */
	class GgaSenderThread extends Thread {

		/**
		 * The bytes are decoded as UTF-8 into a string for the SDK. Exceptions are logged so the
		 * loop keeps running.
		 */
		void sendGga(byte[] gga) {
			try {
				JniLib.sendGGA(ByteUtil.decodeUtf8(gga));
			} catch (Exception e) {
				LogWrapper.printException(e);
			}
		}

		@Override
		public void run() {
			try {
				// Exits when isWrite is cleared or when a newer sender has replaced this one.
				while (isWrite && ggaThread == this) {
					// 发送数据
					if (datas.size() <= 0) {
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							LogWrapper.printException(e);
						}
						continue;
					}
					byte[] temp = null;
					synchronized (datas) {
						// The size is rechecked under the same lock that sendData uses before
						// removing, so the removal sees a consistent buffer.
						if (datas.size() <= 0) {
							continue;
						}
						temp = datas.remove(0);
						if (temp == null || temp.length < 1) {
							continue;
						}
					}
					sendGga(temp);
					try {
						// Limits sending to one sentence per second. Because sendData keeps only
						// the newest entry, any sentences arriving during the sleep collapse to
						// the latest one.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						LogWrapper.printException(e);
					}
				}
			} catch (Exception e) {
				LogWrapper.printException(e);
			}
		}
	}

	/**
	 * 登录线程
	 */
	class LoginThread extends Thread {
		@Override
		public void run() {
			super.run();
			try {
				// The SDK is configured under the class lock so disConnect cannot interleave with
				// it.
				synchronized (CmccDiffClient.class) {
					if (account == null)
						return;
					lastStatusCode = -1;
					startSdk();
					JniLib.setDeviceID(account.getId());
					JniLib.setServerPort(toServerPort(account.getCoor()));
					JniLib.setSourceNode(SourceNodeEnum.NODE11);
					logStatus();
					// Starts the failure count from zero for the new session.
					failureCount = 0;
				}
			} catch (Exception e) {
				LogWrapper.printException(e);
				return;
			}
			// 如果还在正常登陆状态，则进行数据传输，否则不处理
			if (mLoginStatue == EnumPdaDiffStatus.LOGINING) {
				startReadWrite();
			}
		}
	};

}
