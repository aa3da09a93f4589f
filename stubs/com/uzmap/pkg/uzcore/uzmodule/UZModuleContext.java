package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the APICloud engine's UZModuleContext (the engine is a host program that no
 * registry serves): the JSON parameters of one JS call and its callback. The answers given through
 * success are kept so a runner can print them.
 */
public class UZModuleContext {

    private final JSONObject mParams;
    private final List<JSONObject> mAnswers = new CopyOnWriteArrayList<>();

    public UZModuleContext(JSONObject params) {
        mParams = params != null ? params : new JSONObject();
    }

    public String optString(String name) {
        return mParams.optString(name);
    }

    public int optInt(String name) {
        return mParams.optInt(name);
    }

    public long optLong(String name) {
        return mParams.optLong(name);
    }

    /**
     * Answers the JS callback. delete is false when the callback may be answered again.
     */
    public void success(JSONObject ret, boolean delete) {
        mAnswers.add(ret);
    }

    public List<JSONObject> getAnswers() {
        return mAnswers;
    }
}
