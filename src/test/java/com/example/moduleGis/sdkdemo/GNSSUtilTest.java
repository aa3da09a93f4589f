package com.example.moduleGis.sdkdemo;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * WGS84 to GCJ02: shifted inside China by the published transform, unchanged outside.
 */
public class GNSSUtilTest {

    @Test
    public void insideChinaIsShifted() {
        // Tiananmen, the transform's usual reference pair
        assertArrayEquals(new double[]{39.91640, 116.41024}, GNSSUtil.toGCJ02Point(39.915, 116.404), 1e-5);
    }

    @Test
    public void outsideChinaIsUnchanged() {
        // Sydney (south of the box), Tokyo (east of it)
        assertArrayEquals(new double[]{-33.8688, 151.2093}, GNSSUtil.toGCJ02Point(-33.8688, 151.2093), 0);
        assertArrayEquals(new double[]{35.6895, 139.6917}, GNSSUtil.toGCJ02Point(35.6895, 139.6917), 0);
    }
}
