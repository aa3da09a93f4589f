/*
 * Stand-in for the receiver SDK package com.chc.gnss.sdk, which is not served by any registry.
 * Written for this project: it only decodes the NMEA sentences a receiver streams.
 */
package com.chc.gnss.sdk;

import java.util.List;

/**
 * Receives what CHC_ReceiverRef decodes. Called on the thread that passes the bytes in.
 */
public interface CHC_ReceiverCallback {
    /**
     * One GGA sentence with a good checksum.
     */
    void onGga(CHC_GgaData gga);

    /**
     * The DOPs and used satellites of one run of GSA sentences (one per constellation).
     */
    void onDops(CHC_DopData dops);

    /**
     * Every satellite of one run of GSV sentences, across all constellations.
     */
    void onSatellites(List<CHC_SatelliteData> satellites);
}
