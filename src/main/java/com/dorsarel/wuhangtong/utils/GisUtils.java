/*
 * Parses WKT polygon text into (lon, lat) pairs by cutting the text between the first "((" and the
 * next ")" and splitting it on commas, then on whitespace.
 */
package com.dorsarel.wuhangtong.utils;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class GisUtils {
    private GisUtils() {
    }

    /**
     * The outer ring of a WKT polygon, POLYGON((lon lat, lon lat, ...)), as (lon, lat) pairs.
     * Null or unreadable text gives null.
     */
    public static List<Pair<Double, Double>> parsePolygon(String wkt) {
        if (wkt == null) {
            return null;
        }
        String text = wkt.trim();
        int open = text.indexOf("((");
        // Searching from past "((" means "POLYGON((1 2, 3 4), (5 6, 7 8))" yields only the pairs 1
        // 2 and 3 4, so holes are dropped; without "((" open is -1 and the check below rejects it.
        int close = text.indexOf(')', open + 2);
        if (!text.toUpperCase().startsWith("POLYGON") || open < 0 || close < 0) {
            return null;
        }
        List<Pair<Double, Double>> points = new ArrayList<>();
        try {
            for (String vertex : text.substring(open + 2, close).split(",")) {
                String[] lonLat = vertex.trim().split("\\s+");
                if (lonLat.length != 2) {
                    return null;
                }
                points.add(new Pair<>(Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1])));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return points;
    }
}
