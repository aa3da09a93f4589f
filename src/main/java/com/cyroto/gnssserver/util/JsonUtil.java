/*
 * Gson wrappers that log failures and return an empty string or null instead of throwing.
 */
package com.cyroto.gnssserver.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

public class JsonUtil {
    public static String toJson(Object o) {
        try {
            // Allows NaN and infinite doubles, which Gson rejects by default; any failure returns
            // an empty string.
            Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
            return gson.toJson(o);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Null, empty or malformed input returns null.
     */
    public static <T> T fromJson(String str, Class<T> classOfT) {
        if (str == null || str.isEmpty())
            return null;

        T object = null;
        try {
            Gson gson = new Gson();
            object = gson.fromJson(str, classOfT);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return object;
    }
}
