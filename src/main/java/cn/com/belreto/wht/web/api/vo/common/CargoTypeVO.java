/*
 * Serializable pair of a cargo type's code and display name, with Lombok-generated getters,
 * setters and toString.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Code "0000" stands for no cargo.
 */
@Getter
@Setter
@ToString
public class CargoTypeVO implements Serializable {
    private String cargoTypeCode;
    private String cargoTypeName;
}
