package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * ETC report service of a lock; the window is HH:mm text.
 */
@Getter
@Setter
@ToString
public class ShipLockAppReportServiceStatusVO implements Serializable {
    private boolean serviceEnabled;
    private boolean timeRestricted;
    private String timeStart;
    private String timeEnd;
}
