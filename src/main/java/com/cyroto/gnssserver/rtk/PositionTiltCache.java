/*
 * Pairs each position solution with the non-magnetic tilt record of the same GPS epoch, fills the
 * tilt with that position's latitude, longitude and height, and posts it on the service bus when
 * tilt output is enabled. Positions and tilts arrive in any order through onPosition and onTilt,
 * and both go through the synchronized addSolution, so the shared entry list is only changed under
 * the instance lock. An unmatched record waits in the list until its partner arrives, until a
 * later match drops it, or until the list reaches 20 entries and is cleared.
 */
package com.cyroto.gnssserver.rtk;

import com.cyroto.gnssserver.GnssService;
import com.cyroto.gnssserver.event.response.NoneMagneticTiltEvent;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.GpsTime;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltInfo;
import com.cyroto.gnssserver.gnss.data.receiver.PositionInfo;

import java.util.ArrayList;

public class PositionTiltCache {
    /**
     * Pending records in arrival order, each holding either a position waiting for a tilt or a
     * tilt waiting for a position.
     */
    private ArrayList<PositionTiltEntry> entries = new ArrayList<>();
    private boolean tiltEnabled;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PositionTiltCache instance;

    /**
     * Single lock point for both input paths, so addPosition, addTilt and consumeEntry never run
     * at the same time on the list.
     */
    private synchronized void addSolution(PositionInfo solution, NoneMagneticTiltInfo tilt,
                                           boolean isSolution) {
        if (isSolution) {
            addPosition(solution);
        } else {
            addTilt(tilt);
        }
    }


    public static PositionTiltCache getInstance() {
        if (instance == null) {
            synchronized (PositionTiltCache.class) {
                if (instance == null) {
                    instance = new PositionTiltCache();
                }
            }
        }
        return instance;
    }

    private boolean isTiltEnabled() {
        return tiltEnabled;
    }

    /**
     * true, 队列中存在等待position匹配的tilt
     */
    private boolean hasPendingTilt(){
        for (PositionTiltEntry entry : entries) {
            if(!entry.fromPosition){
                return true;
            }
        }
        return false;
    }

    private void addPosition(PositionInfo solution) {
        if (solution == null) return;
        // A position is only useful if a tilt is waiting for it; with none pending, every entry is
        // dropped, including earlier positions, and this position is not stored.
        if(!hasPendingTilt()){
            entries.clear();//缓存的position没有意义，因为没有匹配的tilt
            return;
        }

        PositionTiltEntry record = null;
        for (PositionTiltEntry entry : entries) {
            if (entry.fromPosition) continue;
            // Only tilt-origin entries are checked, so a position never matches another position.
            if (isSameEpoch(solution, entry.tilt)) {
                //已存在tilt
                entry.solution = solution;
                record = entry;
                break;
            }
        }
        if (record == null) {
            // No tilt of this epoch yet, so the position waits; trimEntries then limits the list.
            entries.add(PositionTiltEntry.fromPosition(solution));
            trimEntries();
        } else {
            consumeEntry(record);
        }
    }

    public void onPosition(PositionInfo solution) {
        addSolution(solution, null, true);
    }

    public void onTilt(NoneMagneticTiltInfo tilt) {
        addSolution(null, tilt, false);
    }

    private void addTilt(NoneMagneticTiltInfo tilt) {
        if (tilt == null) return;
        PositionTiltEntry record = null;

        for (PositionTiltEntry entry : entries) {
            if (!entry.fromPosition) continue;
            if (isSameEpoch(entry.solution, tilt)) {
                entry.tilt = tilt;
                record = entry;
                break;
            }
        }
        if (record == null) {
            entries.add(PositionTiltEntry.fromTilt(tilt));
            trimEntries();
        } else {
            consumeEntry(record);
        }
    }

    /**
     * Copies the position into the tilt, optionally posts it, and then drops the matched entry and
     * every older entry before it, since records older than a completed pair will not be matched
     * later.
     */
    private void consumeEntry(PositionTiltEntry entry) {
        entry.applyToTilt();
        if(isTiltEnabled()){
            GnssService.BUS.post(new NoneMagneticTiltEvent(EnumReceiverCmd.RECEIVER_ASW_GET_NONE_MAGNETIC_TILT_INFO,
                    entry.tilt));
        }
        int index = entries.indexOf(entry);
        // Removes from index down to 0. For example, with index 2 it removes positions 2, 1 and 0,
        // in that order, so the earlier indexes stay valid while it deletes.
        for (int i = 0; i < index + 1 ; i++) {
            entries.remove(index - i);
        }
    }


    public void setTiltEnabled(boolean enabled) {
        this.tiltEnabled = enabled;
    }

    /**
     * Runs only after an unmatched record is added: once the list holds 20 entries, the whole
     * backlog is discarded rather than just the oldest entry.
     */
    private void trimEntries() {
        if (entries.size() >= 20)
            entries.clear();
    }

    private static class PositionTiltEntry {
        public boolean fromPosition;
        public GpsTime gpsTime;
        public PositionInfo solution;
        public NoneMagneticTiltInfo tilt;

        /**
         * Builds a waiting tilt entry whose epoch is copied from the tilt's week and second, with
         * the second narrowed to float.
         */
        public static PositionTiltEntry fromTilt(NoneMagneticTiltInfo tilt) {
            PositionTiltEntry entry = new PositionTiltEntry();
            entry.fromPosition = false;
            entry.tilt = tilt;
            entry.gpsTime = new GpsTime();
            entry.gpsTime.setWeek(tilt.getWeek());
            entry.gpsTime.setSecond((float) tilt.getSecond());
            return entry;
        }

        public static PositionTiltEntry fromPosition(PositionInfo solution) {
            PositionTiltEntry entry = new PositionTiltEntry();
            entry.fromPosition = true;
            entry.solution = solution;
            entry.gpsTime = solution.getGpsTime();
            return entry;
        }

        /**
         * Takes Y as longitude and X as latitude, treats both as radians and converts them to
         * degrees, and copies Z unchanged as height. Requires both solution and tilt to be set,
         * which is true only for a matched entry.
         */
        public void applyToTilt() {
            tilt.setLontitude(Math.toDegrees(solution.getSatellitePosition().getPosition().getY()));
            tilt.setLatitude(Math.toDegrees(solution.getSatellitePosition().getPosition().getX()));
            tilt.setHeight(solution.getSatellitePosition().getPosition().getZ());
        }
    }

    /**
     * Two records are the same epoch when the GPS weeks are equal and the seconds differ by less
     * than 0.0001.
     */
    private boolean isSameEpoch(PositionInfo solution, NoneMagneticTiltInfo tilt) {
        GpsTime solutionTime = solution.getGpsTime();
        if (solutionTime.getWeek() != tilt.getWeek()) {
            return false;
        }
        // The float second goes through its string form so that, for example, 0.1f becomes 0.1
        // rather than 0.10000000149 from plain widening, which keeps the 0.0001 comparison
        // meaningful.
        double diffSec = Math.abs(Double.parseDouble(solutionTime.getSecond() + "") - tilt.getSecond());
        if (diffSec < 0.0001) {
            return true;
        }
        return false;
    }
}
