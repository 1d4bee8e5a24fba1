/*
 * Holds one report's full details (order, ship, lock, tonnage class, fee, schedule and audit
 * data), filled field by field through setters and read back through getters. It is Serializable,
 * so an instance can go through Java serialization as a whole. The primitive fields direction,
 * shipLoadState, reportStatus and scheduleStatus read 0 when never set, while every boxed or
 * reference field reads null. A caller therefore cannot tell a status that was really 0 from one
 * that was never set.
 */
package com.dorsarel.wuhangtong.core.service.report.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 预约详情
 */
public class ReportDetailBean implements Serializable {

    // 订单标识
    private String orderId;

    // 订单号
    private String orderNumber;

    // 船锁标识
    private String shipLockId;

    // 船锁名称
    private String shipLockName;

    // 报批方向
    private short direction;

    // 船舶标识
    private String shipId;

    // 船舶名称
    private String shipName;

    // 船舶识别号
    private String shipIdentificationNumber;

    // 装载状态
    private short shipLoadState;

    // 吨级标识
    private String weighttonClassId;

    // 吨级名称
    private String weighttonClassName;

    // 保留干舷
    private Double reservedFreeboard;

    // 吨位
    private Integer tonnage;

    // 费率
    private Double feeRate;

    // 金额
    private BigDecimal amount;

    // 排号
    private Integer scheduleNumber;

    // 货物类型
    private String cargoTypeCode;

    /**
     * Name that goes with cargoTypeCode; the two are set by separate setters and nothing in this
     * class keeps them consistent.
     */
    private String cargoTypeName;

    // 调度状态
    private int scheduleStatus;

    // 报批标识
    private String reportId;

    // 报批状态
    private short reportStatus;

    // 创建时间
    private Date createTime;

    // 提交时间
    private Date submitTime;

    // 审批时间
    private Date auditTime;

    // 审批意见
    private String auditNote;

    /**
     * Amount is a BigDecimal while feeRate and reservedFreeboard are Double; this class stores
     * each as given and derives none of them from tonnage or rate.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setCargoTypeCode(String cargoTypeCode) {
        this.cargoTypeCode = cargoTypeCode;
    }

    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Takes a primitive short, so null can't be stored here; NewReportBean keeps direction as a
     * nullable Short, and passing a null Short into this setter would throw a NullPointerException
     * on unboxing.
     */
    public void setDirection(short direction) {
        this.direction = direction;
    }

    public void setFeeRate(Double feeRate) {
        this.feeRate = feeRate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    /**
     * Primitive short like direction, so it reads 0 until set.
     */
    public void setReportStatus(short reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setReservedFreeboard(Double reservedFreeboard) {
        this.reservedFreeboard = reservedFreeboard;
    }

    /**
     * Boxed Integer, so the schedule number stays null until set, unlike scheduleStatus, which
     * reads 0.
     */
    public void setScheduleNumber(Integer scheduleNumber) {
        this.scheduleNumber = scheduleNumber;
    }

    /**
     * Held as int, unlike the short status fields, and reads 0 until set.
     */
    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
    }

    public void setShipLoadState(short shipLoadState) {
        this.shipLoadState = shipLoadState;
    }

    public void setShipLockId(String shipLockId) {
        this.shipLockId = shipLockId;
    }

    public void setShipLockName(String shipLockName) {
        this.shipLockName = shipLockName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }

    public void setTonnage(Integer tonnage) {
        this.tonnage = tonnage;
    }

    public void setWeighttonClassId(String weighttonClassId) {
        this.weighttonClassId = weighttonClassId;
    }

    public void setWeighttonClassName(String weighttonClassName) {
        this.weighttonClassName = weighttonClassName;
    }

    /**
     * Builds the text through the getters in field declaration order and covers all 25 fields;
     * unset reference fields print as null and Dates use Date.toString, e.g. an instance with only
     * orderId "A1" set gives "ReportDetailBean(orderId=A1, orderNumber=null, ... direction=0,
     * ...)".
     */
    public String toString() {
        return "ReportDetailBean(orderId=" + this.getOrderId() + ", orderNumber=" + this.getOrderNumber() + ", shipLockId=" + this.getShipLockId() + ", shipLockName=" + this.getShipLockName() + ", direction=" + this.getDirection() + ", shipId=" + this.getShipId() + ", shipName=" + this.getShipName() + ", shipIdentificationNumber=" + this.getShipIdentificationNumber() + ", shipLoadState=" + this.getShipLoadState() + ", weighttonClassId=" + this.getWeighttonClassId() + ", weighttonClassName=" + this.getWeighttonClassName() + ", reservedFreeboard=" + this.getReservedFreeboard() + ", tonnage=" + this.getTonnage() + ", feeRate=" + this.getFeeRate() + ", amount=" + this.getAmount() + ", scheduleNumber=" + this.getScheduleNumber() + ", cargoTypeCode=" + this.getCargoTypeCode() + ", cargoTypeName=" + this.getCargoTypeName() + ", scheduleStatus=" + this.getScheduleStatus() + ", reportId=" + this.getReportId() + ", reportStatus=" + this.getReportStatus() + ", createTime=" + this.getCreateTime() + ", submitTime=" + this.getSubmitTime() + ", auditTime=" + this.getAuditTime() + ", auditNote=" + this.getAuditNote() + ")";
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    /**
     * Returns 0 if setDirection was never called.
     */
    public short getDirection() {
        return direction;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipIdentificationNumber() {
        return shipIdentificationNumber;
    }

    public short getShipLoadState() {
        return shipLoadState;
    }

    public String getWeighttonClassId() {
        return weighttonClassId;
    }

    public String getWeighttonClassName() {
        return weighttonClassName;
    }

    /**
     * May return null; a caller that unboxes it to double must check first.
     */
    public Double getReservedFreeboard() {
        return reservedFreeboard;
    }

    public Integer getTonnage() {
        return tonnage;
    }

    public Double getFeeRate() {
        return feeRate;
    }

    /**
     * Null until setAmount is called; no value is computed here.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public Integer getScheduleNumber() {
        return scheduleNumber;
    }

    public String getCargoTypeCode() {
        return cargoTypeCode;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public String getReportId() {
        return reportId;
    }

    public short getReportStatus() {
        return reportStatus;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this bean; the same holds
     * for submitTime and auditTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getSubmitTime() {
        return submitTime;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getAuditNote() {
        return auditNote;
    }
}
