/*
 * Plain data holder for one ship-lock chamber: ids, names, three Double dimensions and a Short
 * inuse value, with Lombok-generated accessors and toString.
 */
package com.dorsarel.wuhangtong.bean.shiplock;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ChamberBean {
    private String chamberId;
    private String chamberName;
    private String shipLockId;
    private String shipLockName;
    private Double length;
    private Double width;
    private Double depth;
    private Short inuse;
}
