/*
 * Lombok supplies both constructors, the accessors and toString; the all-arguments constructor
 * takes longitude, latitude, direction and radius, in that order.
 */
package com.dorsarel.wuhangtong.bean;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class LocationBean {
    private double longitude;
    private double latitude;
    private float direction;
    private float radius;
}
