package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

/**
 * Stand-in for the APICloud engine's ModuleResult (the engine is a host program that no registry
 * serves): what a _sync method returns to JS. The empty one returns nothing.
 */
public class ModuleResult {

    private final JSONObject mResult;

    public ModuleResult(JSONObject result) {
        mResult = result;
    }

    public ModuleResult() {
        this(null);
    }

    public JSONObject getResult() {
        return mResult;
    }

    @Override
    public String toString() {
        return String.valueOf(mResult);
    }
}
