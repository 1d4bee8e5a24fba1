/*
 * Carries the inputs of a new report from the caller to ReportServiceImpl.submitReport, which
 * reads each of the eight getters once: the attachment becomes an optional multipart part and the
 * other values go to the API call as separate arguments.
 */
package com.dorsarel.wuhangtong.core.service.report.bean;

import java.io.File;

/**
 * Every field is a boxed type or a reference, so anything never set stays null and is passed on as
 * null rather than as zero.
 */
public class NewReportBean {

    // 船锁标识
    private String shipLockId;

    // 报批方向
    private Short direction;

    // 装载状态
    private Short shipLoadState;

    // 保留干舷
    private Double reservedFreeboard;

    // 货物类型
    private String cargoTypeCode;
    // 附件
    private java.io.File attachment;

    // 经度
    private Double longitude;

    // 纬度
    private Double latitude;

    /**
     * Optional; when it stays null, submitReport builds no upload part and passes null in its
     * place.
     */
    public void setAttachment(File attachment) {
        this.attachment = attachment;
    }

    public void setCargoTypeCode(String cargoTypeCode) {
        this.cargoTypeCode = cargoTypeCode;
    }

    public void setDirection(Short direction) {
        this.direction = direction;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setReservedFreeboard(Double reservedFreeboard) {
        this.reservedFreeboard = reservedFreeboard;
    }

    public void setShipLoadState(Short shipLoadState) {
        this.shipLoadState = shipLoadState;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public Short getDirection() {
        return direction;
    }

    public Short getShipLoadState() {
        return shipLoadState;
    }

    public Double getReservedFreeboard() {
        return reservedFreeboard;
    }

    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    public File getAttachment() {
        return attachment;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }
}
