package com.dorsarel.wuhangtong.core.locating;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtong.utils.GpsCoordinateUtils;
import com.dorsarel.wuhangtong.utils.LocationUtils;

/**
 * Follows the phone's location for the maps: the last location in the map's BD-09 coordinates,
 * and a bus post on every change.
 */
public class BaiduLocator {
    public static final String BUS_TAG_LOCATING_CHANGE = "BUS_TAG_LOCATING_CHANGE";
    private static final BaiduLocator INSTANCE = new BaiduLocator();

    private final LocationListener listener = location -> BusUtils.post(BUS_TAG_LOCATING_CHANGE);

    public static BaiduLocator getInstance() {
        return INSTANCE;
    }

    /** Listens to the GPS and network providers of this context's location service. */
    @SuppressWarnings("MissingPermission")
    public void start(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                manager.requestLocationUpdates(provider, 2000, 1, listener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: the maps keep the last known location
            }
        }
    }

    /** Marks the phone's location on the map and centres the map there at the zoom. */
    public void showMyLocation(BaiduMap map, float zoom) {
        MyLocationData locationData = getMyLocationData();
        map.setMyLocationData(locationData);
        if (locationData != null) {
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(locationData.latitude, locationData.longitude)).zoom(zoom).build()));
        }
    }

    /** The newest known location in BD-09, or null when none is known. */
    public MyLocationData getMyLocationData() {
        Location location = LocationUtils.getLastKnownLocation();
        if (location == null) {
            return null;
        }
        double[] bd09 = GpsCoordinateUtils.calWGS84toBD09(location.getLatitude(), location.getLongitude());
        return new MyLocationData.Builder()
                .latitude(bd09[0])
                .longitude(bd09[1])
                .accuracy(location.getAccuracy())
                .direction(location.getBearing())
                .build();
    }
}
