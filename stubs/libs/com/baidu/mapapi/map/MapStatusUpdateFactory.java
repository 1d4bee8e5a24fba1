/* Stand-in for the Baidu map SDK (a renderer; not rebuilt): keeps what the app gives it so it can be read back. */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
