package com.cyroto.gnssserver.diff.client;

import com.cyroto.gnssserver.data.DiffSourceType;

/**
 * Creates the client for a differential source type.
 */
public class DiffClientFactory {

    /**
     * Only CORS (NTRIP) is served; other types give null, which DiffManager reports as a failed
     * login.
     */
    public static DiffClient create(DiffSourceType type) {
        if (type == DiffSourceType.DIFF_SOURCE_TYPE_CORS) {
            return new NtripDiffClient();
        }
        return null;
    }
}
