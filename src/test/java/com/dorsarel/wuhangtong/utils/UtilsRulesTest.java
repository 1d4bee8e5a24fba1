/*
 * Plain JUnit tests, with no app or server, of three utility rules: WKT polygon parsing in
 * GisUtils, WGS84 to BD09 and GCJ02 conversion in GpsCoordinateUtils, and the inclusive
 * time-of-day range check in CommonUtils.
 */
package com.dorsarel.wuhangtong.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import org.junit.Test;

import java.util.List;

/**
 * Rules the map, report form and web bridges rest on.
 */
public class UtilsRulesTest {

    @Test
    public void parsePolygonReadsTheOuterRingAsLonLatPairsAndRefusesOtherText() {
        // The ring gives four pairs, longitude first. Null input, a type other than POLYGON, a
        // non-number and a three-value point each give null, not a partial ring.
        List<Pair<Double, Double>> ring = GisUtils.parsePolygon("POLYGON((114.3 30.6, 114.31 30.6, 114.31 30.61, 114.3 30.6))");
        assertEquals(4, ring.size());
        assertEquals(114.31, ring.get(2).first, 0);
        assertEquals(30.61, ring.get(2).second, 0);
        assertNull(GisUtils.parsePolygon(null));
        assertNull(GisUtils.parsePolygon("LINESTRING(114.3 30.6, 114.31 30.6)"));
        assertNull(GisUtils.parsePolygon("POLYGON((114.3 north, 114.31 30.6))"));
        assertNull(GisUtils.parsePolygon("POLYGON((114.3 30.6 7))"));
    }

    @Test
    public void bd09IsLatitudeFirstAndShiftedInChinaOnly() {
        // Arguments and results are latitude then longitude. In Wuhan, BD09 shifts latitude by
        // 0.001 to 0.01 and longitude by 0.005 to 0.02. Paris, outside China, comes back from
        // GCJ02 unchanged.
        double[] wuhan = GpsCoordinateUtils.calWGS84toBD09(30.6, 114.3);
        assertTrue(wuhan[0] - 30.6 > 0.001 && wuhan[0] - 30.6 < 0.01);
        assertTrue(wuhan[1] - 114.3 > 0.005 && wuhan[1] - 114.3 < 0.02);
        double[] paris = GpsCoordinateUtils.calWGS84toGCJ02(48.85, 2.35);
        assertEquals(48.85, paris[0], 0);
        assertEquals(2.35, paris[1], 0);
    }

    @Test
    public void timeRangeIncludesItsEndsAndRunsOverMidnight() {
        // The third argument is minutes since midnight: 480 and 1080 lie inside 08:00 to 18:00,
        // 1081 does not. A range whose start is after its end wraps past midnight, and an
        // unparsable or null time gives false.
        assertTrue(CommonUtils.isInTimeRange("08:00", "18:00", 8 * 60));
        assertTrue(CommonUtils.isInTimeRange("08:00", "18:00", 18 * 60));
        assertFalse(CommonUtils.isInTimeRange("08:00", "18:00", 18 * 60 + 1));
        assertTrue(CommonUtils.isInTimeRange("22:00", "06:00", 23 * 60));
        assertTrue(CommonUtils.isInTimeRange("22:00", "06:00", 5 * 60));
        assertFalse(CommonUtils.isInTimeRange("22:00", "06:00", 12 * 60));
        assertFalse(CommonUtils.isInTimeRange("8 am", "18:00", 12 * 60));
        assertFalse(CommonUtils.isInTimeRange(null, "18:00", 12 * 60));
    }
}
