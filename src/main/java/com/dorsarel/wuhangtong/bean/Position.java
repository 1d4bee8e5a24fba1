package com.dorsarel.wuhangtong.bean;

/**
 * A location as the app hands it on (WGS-84 unless said otherwise): LocationBean under the name
 * its callers use.
 */
public class Position extends LocationBean {
    public Position() {
    }

    public Position(double longitude, double latitude, float direction, float radius) {
        super(longitude, latitude, direction, radius);
    }
}
