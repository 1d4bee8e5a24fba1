/*
 * Serializable option for a lock picker: the lock's id and its display name.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ShipLockSelectVO implements Serializable {
    private String shipLockId;
    private String shipLockName;
}
