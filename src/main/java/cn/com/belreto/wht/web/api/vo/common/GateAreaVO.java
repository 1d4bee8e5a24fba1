package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A lock's gate area; geom is WKT text, POLYGON((lon lat, ...)) in WGS-84.
 */
@Getter
@Setter
@ToString
public class GateAreaVO implements Serializable {
    private String gateAreaId;
    private String shipLockId;
    private String geom;
}
