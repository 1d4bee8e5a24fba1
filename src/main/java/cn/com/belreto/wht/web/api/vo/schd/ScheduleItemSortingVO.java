/*
 * Serializable entry of a schedule sorting list: item id, its sortIndex, ship name and the
 * scheduleNumer value, which may be null.
 */
package cn.com.belreto.wht.web.api.vo.schd;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ScheduleItemSortingVO implements Serializable {
    private String id;
    private int sortIndex;
    private String shipName;
    private Integer scheduleNumer;
}
