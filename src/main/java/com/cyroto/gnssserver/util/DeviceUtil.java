/*
 * Decides whether the device passes a brand check from its build brand and model plus a name
 * stored on the device. The name is read either through a reflectively loaded system class or
 * through a NvRAMAgent binder found via the hidden ServiceManager. Each read path logs failures
 * and falls back to empty or null results, so a platform without these services gives false
 * instead of an exception.
 */
package com.cyroto.gnssserver.util;

import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.cyroto.gnssserver.app.LogWrapper;
import com.cyroto.gnssserver.register.NvRAMAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public class DeviceUtil {
	/**
	 * Loads a system utility class by reflection and calls its no-argument getter; any failure
	 * leaves the buffer empty. The first 15 decoded characters are skipped and the rest appended.
	 */
	public static StringBuffer readFactoryData()
	{
      	StringBuffer strBuf = new StringBuffer();
      	byte[] r3bytes = null;
      	try {
	          	Class<?> systemUtilClass = Class.forName("com.zoomsmart.util.SystemUtil");
	        	Method systemUtilMeth;
	        	systemUtilMeth = systemUtilClass.getMethod("getNvFactoryData3IByte");
	        	Object systemUtilInstance = systemUtilClass.newInstance();
	        	r3bytes = (byte[])systemUtilMeth.invoke(systemUtilInstance, new Object[]{});
       } catch (ClassNotFoundException e) {
           LogWrapper.printException(e);
       } catch (NoSuchMethodException e) {
           LogWrapper.printException(e);
       } catch (InstantiationException e) {
           LogWrapper.printException(e);
       } catch (IllegalAccessException e) {
           LogWrapper.printException(e);
       } catch (IllegalArgumentException e) {
           LogWrapper.printException(e);
       } catch (InvocationTargetException e) {
           LogWrapper.printException(e);
       } catch (RuntimeException e) {
           LogWrapper.printException(e);
       }

       if(r3bytes != null) {
           		char[] r3chars = bytesToChars(r3bytes);
            	for (int i = 15; i < r3chars.length; i++) {
                	strBuf.append(r3chars[i]);
            	}
       }
       return strBuf;
	 }

	/**
	 * 透过 Service Manager 取得 NvRAM Agent 的 Proxy 物件
	 * <p>
	 * 若成功得到 Proxy 物件，会回传 NvRAMAgent 物件，否则回传 null
	 */
	private static NvRAMAgent getNvRamAgent() {
		// Returns null when ServiceManager or its getService method is missing, when the call
		// fails, or when no binder is registered under that name. getService is static, so the
		// receiver passed to invoke is ignored.
		NvRAMAgent agent;
		Method getServiceMethod = null;// 用getservice方法
		Object target = new Object();

		try {
			Class<?> cl = Class.forName("android.os.ServiceManager");
			getServiceMethod = cl.getMethod("getService", String.class);
		} catch (NoSuchMethodException e) {
			LogWrapper.printException(e);
		} catch (ClassNotFoundException e) {
			LogWrapper.printException(e);
		}

		// 取得NvRAMAgent binder
		IBinder binder = null;
		if (getServiceMethod != null) {
			try {
				binder = (IBinder) getServiceMethod.invoke(target, "NvRAMAgent");
			} catch (IllegalArgumentException e) {
				LogWrapper.printException(e);
			} catch (IllegalAccessException e) {
				LogWrapper.printException(e);
			} catch (InvocationTargetException e) {
				LogWrapper.printException(e);
			}
			if (binder == null)
				return null;
			agent = NvRAMAgent.Stub.asInterface(binder);
		} else
			return null;

		return agent;
	}

	public static boolean isAndroid10OrLater() {
		return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
	}

	public static boolean isCyrotoDevice() {
		String brand = android.os.Build.BRAND;
		String model = android.os.Build.MODEL;
		if(brand.equals("CYROTO") && model.equals("HCE320")) {
			StringBuffer str = readFactoryData();
			if(str.length() != 0) {
				// trim also strips leading and trailing NUL and other control characters, so
				// padding in the factory record does not block a match.
				if(str.toString().trim().equals("CYROTO")) return true;
			}
		}
		return false;
	}

	/**
	 * Tries the cheaper checks first: the three HardwareChecks models, then the same factory-data
	 * test as isCyrotoDevice, and only then the NvRAM record.
	 */
	public static boolean isCyrotoHardware() {
		if (HardwareChecks.isFirstModel()) {
			return true;
		} else if (HardwareChecks.isSecondModel()) {
			return true;
		} else if (HardwareChecks.isThirdModel()) {
			return true;
		}

		String brand = Build.BRAND;
		String model = Build.MODEL;

		if (brand.equals("CYROTO") && model.equals("HCE320")) {
			StringBuffer str = readFactoryData();
			if (str.length() != 0) {
				if (str.toString().trim().equals("CYROTO")) {
					return true;
				}
			}
		}

		// Goes on to NvRAM only when the brand or the model is HCE300.
		if (!brand.equals("HCE300") && !model.equals("HCE300")) {
			return false;
		}

		NvRAMAgent agent = getNvRamAgent();
		String defaultBrandName = "NULL";
		String customBrandName;
		if (agent != null) {
			try {
				byte[] buff;
				// The record id depends on the platform level, with one id before Android M and
				// another from M on.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					buff = agent.readFile(45);
				} else {
					buff = agent.readFile(71);
				}

				customBrandName = ByteUtil.decodeUtf8(buff);
			} catch (RemoteException e) {
				LogWrapper.printException(e);
				customBrandName = "";
			} catch (NullPointerException e) {
				LogWrapper.printException(e);
				customBrandName = "";
			} catch (Exception e) {
				LogWrapper.printException(e);
				customBrandName = "";
			}
		} else {
			LogWrapper.e("NvRAMAgent service = null ");
			customBrandName = "NULL";
		}

		// strip NUL padding of the NvRAM record
		customBrandName = customBrandName.replace("\0", "");
		// Only a stored name of exactly CYROTO, after NUL removal, returns true.
		return (!customBrandName.isEmpty() ? customBrandName : defaultBrandName).equals("CYROTO");
	}

	/**
	 * Decodes as UTF-8 and returns the backing array of the decoded buffer.
	 */
	private static char[] bytesToChars(byte[] bytes) {
        Charset cs = Charset.forName ("UTF-8");
		ByteBuffer bb = ByteBuffer.allocate (bytes.length);
		bb.put (bytes);
		((Buffer) bb).flip ();
		CharBuffer cb = cs.decode (bb);

		return cb.array();
	}
}
