/*
 * Reads and writes one private SharedPreferences file and picks the typed getter or putter from
 * the runtime type of the value. Writes go through a helper that prefers the asynchronous apply
 * and falls back to the synchronous commit.
 */
package com.cyroto.gnssserver.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyroto.gnssserver.app.LogWrapper;

import java.lang.reflect.Method;

public class PreferenceUtil {
	public static final String PREFS_DATA = "share_data";

	/**
	 * 获取preference设置的参数
	 * @param key 参数名
	 * @param defValue 缺省值
	 */
	public static Object getPreference(Context context, String key, Object defValue) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_DATA, Context.MODE_PRIVATE);

		// The type of the default decides the getter. A null default or an unsupported type
		// returns null, and a stored value of another type makes SharedPreferences throw
		// ClassCastException.
		if (defValue instanceof String) {
			return sharedPreferences.getString(key, (String) defValue);
		} else if (defValue instanceof Integer) {
			return sharedPreferences.getInt(key, (Integer) defValue);
		} else if (defValue instanceof Boolean) {
			return sharedPreferences.getBoolean(key, (Boolean) defValue);
		} else if (defValue instanceof Float) {
			return sharedPreferences.getFloat(key, (Float) defValue);
		} else if (defValue instanceof Long) {
			return sharedPreferences.getLong(key, (Long)defValue);
		} else {
			return null;
		}
	}

	/**
	 * Save the preference.
	 * @param key the name of the preference.
	 * @param value the value of the preference.
	 */
	public static void putPreference(Context context, String key, Object value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_DATA, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long)value);
		} else {
			// Any other type is stored as its toString text and can be read back only as a String;
			// a null value throws NullPointerException here.
			editor.putString(key, value.toString());
		}

		EditorCompat.applyEditor(editor);
	}


	/**
	 * 先判断SharedPreferences.Editor是否有apply方法，有就用apply，没有就用commit
	 */
	private static class EditorCompat {

		/**
		 * Looked up once, when the class first loads.
		 */
		private static final Method applyMethod = findApplyMethod();

		private static Method findApplyMethod() {
			try {
				Class cls = SharedPreferences.Editor.class;
				return cls.getMethod("apply");
			} catch (NoSuchMethodException e) {
				LogWrapper.printException(e);
			}
			return null;
		}

		public static void applyEditor(SharedPreferences.Editor editor) {
			try {
				// If invoking apply throws, the failure is logged and commit runs instead.
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (Exception e) {
				LogWrapper.printException(e);
			}

			// Commit writes to disk on the calling thread.
			editor.commit();
		}
	}
}
