/*
 * Lists satellite constellations whose declaration order is their numeric index, as the trailing
 * comments number them.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumSatelliteConstellation
{
    SATELLITE_CONSTELLAION_GPS(),//0 gps
    SATELLITE_CONSTELLAION_GLONASS(),//1 glonass
    SATELLITE_CONSTELLAION_CAMPUSE(),//2 campuse
    SATELLITE_CONSTELLAION_SBAS(),//3 sbas
    SATELLITE_CONSTELLAION_GALILEO(),//4 galileo
    SATELLITE_CONSTELLAION_QZSS();//5 qzss
    
	/**
	 * Matches by ordinal, so 4 gives GALILEO; any index outside 0 to 5 falls back to GPS instead
	 * of throwing.
	 */
	public static EnumSatelliteConstellation valueOf(int ordinal)
    {
        for (EnumSatelliteConstellation s : EnumSatelliteConstellation.values())
        {
            if (s.ordinal() == ordinal)
            {
                return s;
            }
        }
        return SATELLITE_CONSTELLAION_GPS;
    }
}
