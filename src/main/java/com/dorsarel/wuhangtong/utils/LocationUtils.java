/*
 * Reads the newest last-known fix from the GPS and network providers and returns it as a Position,
 * converted to BD-09 through GpsCoordinateUtils when asked; no new fix is requested, so the result
 * can be old.
 */
package com.dorsarel.wuhangtong.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.blankj.utilcode.util.Utils;
import com.dorsarel.wuhangtong.bean.Position;

public final class LocationUtils {
    public enum Coordinate { WGS84, BD09 }

    private LocationUtils() {
    }

    /**
     * The phone's newest known location from its GPS or network provider; (0, 0) when none is
     * known yet.
     */
    public static Position getLatestLocation(Coordinate coordinate) {
        Location location = getLastKnownLocation();
        if (location == null) {
            return new Position();
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        if (coordinate == Coordinate.BD09) {
            double[] bd09 = GpsCoordinateUtils.calWGS84toBD09(lat, lon);
            lat = bd09[0];
            lon = bd09[1];
        }
        // Position takes longitude before latitude.
        return new Position(lon, lat, location.getBearing(), location.getAccuracy());
    }

    @SuppressWarnings("MissingPermission")
    public static Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                // The later timestamp wins; on equal times the GPS fix stays because it was read
                // first. A provider that throws adds nothing, so with neither known the result is
                // null.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: nothing known from it
            }
        }
        return newest;
    }
}
