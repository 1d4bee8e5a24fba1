/*
 * Holds one row of the lock-passage declaration list as a mutable bean: order id and number,
 * source, lock, direction, ship, load state, tonnage class and amount, creation and finish times,
 * and a cancelled flag. It can be filled in two ways: all at once through the 15-argument
 * constructor, or field by field through the setters after the no-argument constructor. Every
 * field is a boxed or reference type, so any of them may be null. No setter or constructor checks
 * its values, and each getter returns exactly the reference that was stored.
 */
package com.dorsarel.wuhangtong.app.ui.passlock.item;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 过闸申报列表数据项实体.
 */
public class PasslockListItem {
    /*过闸申报*/
    private String passlockOrderId;
    /*编号*/
    private String passlockOrderNumber;
    /*申报来源*/
    private Short orderSource;
    /*船闸ID*/
    private String shipLockId;
    /*船闸名称*/
    private String shipLockName;

    /*方向*/
    private Short direction;

    /*船只*/
    private String shipId;
    /*船只名字*/
    private String shipName;
    /*载货*/
    private Short shipLoadState;

    /*吨位等级*/
    private String weighttonClassId;
    /*吨位等级名称*/
    private String weighttonClassName;
    /*吨位*/
    private BigDecimal amount;
    /*创建时间*/
    private Date createTime;
    /*完成时间*/
    private Date finishTime;
    /*是否取消*/
    private Short cancelled;

    /**
     * Stores the tonnage as given; null or negative values are accepted unchanged.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Any Short is kept as the cancelled state; no value range is enforced here.
     */
    public void setCancelled(Short cancelled) {
        this.cancelled = cancelled;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDirection(Short direction) {
        this.direction = direction;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public void setOrderSource(Short orderSource) {
        this.orderSource = orderSource;
    }

    public void setPasslockOrderId(String passlockOrderId) {
        this.passlockOrderId = passlockOrderId;
    }

    public void setPasslockOrderNumber(String passlockOrderNumber) {
        this.passlockOrderNumber = passlockOrderNumber;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipLoadState(Short shipLoadState) {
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

    public void setWeighttonClassId(String weighttonClassId) {
        this.weighttonClassId = weighttonClassId;
    }

    public void setWeighttonClassName(String weighttonClassName) {
        this.weighttonClassName = weighttonClassName;
    }

    /**
     * Arguments are assigned in field declaration order. Four parameters are Short (orderSource,
     * direction, shipLoadState, cancelled) and most others are String, so swapping two of them
     * still compiles but puts data in the wrong field.
     */
    public PasslockListItem(String passlockOrderId, String passlockOrderNumber, Short orderSource, String shipLockId, String shipLockName, Short direction, String shipId, String shipName, Short shipLoadState, String weighttonClassId, String weighttonClassName, BigDecimal amount, Date createTime, Date finishTime, Short cancelled) {
        this.passlockOrderId = passlockOrderId;
        this.passlockOrderNumber = passlockOrderNumber;
        this.orderSource = orderSource;
        this.shipLockId = shipLockId;
        this.shipLockName = shipLockName;
        this.direction = direction;
        this.shipId = shipId;
        this.shipName = shipName;
        this.shipLoadState = shipLoadState;
        this.weighttonClassId = weighttonClassId;
        this.weighttonClassName = weighttonClassName;
        this.amount = amount;
        this.createTime = createTime;
        this.finishTime = finishTime;
        this.cancelled = cancelled;
    }

    /**
     * Leaves every field null, so each getter returns null until the matching setter has run.
     */
    public PasslockListItem() {
    }

    public String getPasslockOrderId() {
        return passlockOrderId;
    }

    public String getPasslockOrderNumber() {
        return passlockOrderNumber;
    }

    public Short getOrderSource() {
        return orderSource;
    }

    public String getShipLockId() {
        return shipLockId;
    }

    public String getShipLockName() {
        return shipLockName;
    }

    public Short getDirection() {
        return direction;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public Short getShipLoadState() {
        return shipLoadState;
    }

    public String getWeighttonClassId() {
        return weighttonClassId;
    }

    public String getWeighttonClassName() {
        return weighttonClassName;
    }

    /**
     * Returns the stored BigDecimal, or null if the amount was never set.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Returns the same Date object that was stored, so changing it changes this item too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Null when no finish time was supplied.
     */
    public Date getFinishTime() {
        return finishTime;
    }

    public Short getCancelled() {
        return cancelled;
    }
}
