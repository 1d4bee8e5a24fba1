/*
 * Represents one pass-lock order as a row in a list: the order, its ship lock, its ship, its
 * weightton class, an amount, the order's times and a cancelled code. Identifier fields come
 * paired with display names (shipLockId with shipLockName, shipId with shipName, weighttonClassId
 * with weighttonClassName), and nothing here keeps each pair consistent. It is a serializable bean
 * whose setters store values unchanged and whose toString skips null fields.
 */
package cn.com.belreto.wht.web.api.vo.passlock;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ShipFinishedPasslockListVO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -6991726695003564563L;

	private String passlockOrderId;
	private String passlockOrderNumber;
	/**
	 * orderSource, direction, shipLoadState and cancelled are Short wrappers with no range check,
	 * so null means unset and any other value is kept as given.
	 */
	private Short orderSource;
	private String shipLockId;
	private String shipLockName;
	private Short direction;
	private String shipId;
	private String shipName;
	private Short shipLoadState;
	private String weighttonClassId;
	private String weighttonClassName;
	/**
	 * BigDecimal keeps its scale, so 5.0 and 5.00 are stored and printed differently even though
	 * compareTo treats them as equal.
	 */
	private BigDecimal amount;
	/**
	 * createTime and finishTime are independent of each other; nothing here requires finishTime to
	 * be set or to come after createTime.
	 */
	private Date createTime;
	private Date finishTime;
	private Short cancelled;

	public String getPasslockOrderId() {
		return passlockOrderId;
	}

	public void setPasslockOrderId(String passlockOrderId) {
		this.passlockOrderId = passlockOrderId;
	}

	public String getPasslockOrderNumber() {
		return passlockOrderNumber;
	}

	public void setPasslockOrderNumber(String passlockOrderNumber) {
		this.passlockOrderNumber = passlockOrderNumber;
	}

	public Short getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(Short orderSource) {
		this.orderSource = orderSource;
	}

	public String getShipLockId() {
		return shipLockId;
	}

	public void setShipLockId(String shipLockId) {
		this.shipLockId = shipLockId;
	}

	public String getShipLockName() {
		return shipLockName;
	}

	public void setShipLockName(String shipLockName) {
		this.shipLockName = shipLockName;
	}

	public Short getDirection() {
		return direction;
	}

	public void setDirection(Short direction) {
		this.direction = direction;
	}

	public String getShipId() {
		return shipId;
	}

	public void setShipId(String shipId) {
		this.shipId = shipId;
	}

	public String getShipName() {
		return shipName;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	public Short getShipLoadState() {
		return shipLoadState;
	}

	public void setShipLoadState(Short shipLoadState) {
		this.shipLoadState = shipLoadState;
	}

	public String getWeighttonClassId() {
		return weighttonClassId;
	}

	public void setWeighttonClassId(String weighttonClassId) {
		this.weighttonClassId = weighttonClassId;
	}

	public String getWeighttonClassName() {
		return weighttonClassName;
	}

	public void setWeighttonClassName(String weighttonClassName) {
		this.weighttonClassName = weighttonClassName;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to it show through getFinishTime.
	 */
	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	public Short getCancelled() {
		return cancelled;
	}

	public void setCancelled(Short cancelled) {
		this.cancelled = cancelled;
	}

	@Override
	public String toString() {
		// The concatenation uses BigDecimal.toString, which can switch to exponent form: an
		// unscaled 1 with scale -3 prints as "amount=1E+3". Only cancelled lacks a trailing
		// separator, so a bean with just shipName "x" set prints "ShipFinishedPasslockListVO
		// [shipName=x, ]".
		return "ShipFinishedPasslockListVO ["
				+ (passlockOrderId != null ? "passlockOrderId=" + passlockOrderId + ", " : "")
				+ (passlockOrderNumber != null ? "passlockOrderNumber=" + passlockOrderNumber + ", " : "")
				+ (orderSource != null ? "orderSource=" + orderSource + ", " : "")
				+ (shipLockId != null ? "shipLockId=" + shipLockId + ", " : "")
				+ (shipLockName != null ? "shipLockName=" + shipLockName + ", " : "")
				+ (direction != null ? "direction=" + direction + ", " : "")
				+ (shipId != null ? "shipId=" + shipId + ", " : "")
				+ (shipName != null ? "shipName=" + shipName + ", " : "")
				+ (shipLoadState != null ? "shipLoadState=" + shipLoadState + ", " : "")
				+ (weighttonClassId != null ? "weighttonClassId=" + weighttonClassId + ", " : "")
				+ (weighttonClassName != null ? "weighttonClassName=" + weighttonClassName + ", " : "")
				+ (amount != null ? "amount=" + amount + ", " : "")
				+ (createTime != null ? "createTime=" + createTime + ", " : "")
				+ (finishTime != null ? "finishTime=" + finishTime + ", " : "")
				+ (cancelled != null ? "cancelled=" + cancelled : "") + "]";
	}
}
