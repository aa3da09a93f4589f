package com.cyroto.gnssserver.event;

import com.cyroto.gnssserver.data.DiffSourceConfig;

/**
 * Asks DiffManager to log in with the given source (enabled) or to stop (disabled, no source).
 */
public class DiffControlEvent {
    private final boolean enabled;
    private final DiffSourceConfig diffInfo;

    public DiffControlEvent(boolean enabled, DiffSourceConfig diffInfo) {
        this.enabled = enabled;
        this.diffInfo = diffInfo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public DiffSourceConfig getDiffInfo() {
        return diffInfo;
    }
}
