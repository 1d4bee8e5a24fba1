/*
 * Carries one account's identity together with its optional links to a shipping company, ship
 * owner, crew member and ship, with no checks on any value. It implements Serializable, and every
 * field is a String or Short, both of which are serializable, so the default mechanism can write
 * the whole object. Setters and getters only store and return values, and toString assembles one
 * line from the getters.
 */
package com.dorsarel.wuhangtong.bean.login;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so each field starts null until its setter runs;
 * the class is not final and can be subclassed.
 */
public class AccountInfoBean implements Serializable {

    private String accountId;
    private String loginName;
    /**
     * Boxed, so an account whose type was never set reads null rather than 0; unboxing it into a
     * short without a null check throws NullPointerException.
     */
    private Short userType;//用户类型：1用户、2经理、3渔船管理员、4海事员、5海事海巡管理员、6机关、7政府、8系统管理员
    private String realName;
    private String mobile;
    private String shippingCompanyId;//公司id	string
    private String shippingCompanyName;//公司名称	string
    private String shipOwnerId;//船主id	string
    private String shipOwnerName;//船主名称	string
    private String shipBoaterId;//船员id	string
    private String shipBoaterName;//船员名称	string
    private String shipId;//船id	string
    private String shipName;//船名称	string
    private String shipIdentificationNumber;//船识别号	string

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShipBoaterId(String shipBoaterId) {
        this.shipBoaterId = shipBoaterId;
    }

    public void setShipBoaterName(String shipBoaterName) {
        this.shipBoaterName = shipBoaterName;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipIdentificationNumber(String shipIdentificationNumber) {
        this.shipIdentificationNumber = shipIdentificationNumber;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipOwnerId(String shipOwnerId) {
        this.shipOwnerId = shipOwnerId;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
    }

    public void setShippingCompanyId(String shippingCompanyId) {
        this.shippingCompanyId = shippingCompanyId;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    /**
     * Accepts any Short, including values outside the listed 1 to 8, and null.
     */
    public void setUserType(Short userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Reads each value through its getter rather than the field, so a subclass that overrides
        // a getter changes this output; unset fields print as null, and userType 3 prints as
        // userType=3.
        return "AccountInfoBean(accountId=" + this.getAccountId() + ", loginName=" + this.getLoginName() + ", userType=" + this.getUserType() + ", realName=" + this.getRealName() + ", mobile=" + this.getMobile() + ", shippingCompanyId=" + this.getShippingCompanyId() + ", shippingCompanyName=" + this.getShippingCompanyName() + ", shipOwnerId=" + this.getShipOwnerId() + ", shipOwnerName=" + this.getShipOwnerName() + ", shipBoaterId=" + this.getShipBoaterId() + ", shipBoaterName=" + this.getShipBoaterName() + ", shipId=" + this.getShipId() + ", shipName=" + this.getShipName() + ", shipIdentificationNumber=" + this.getShipIdentificationNumber() + ")";
    }

    public String getAccountId() {
        return this.accountId;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public Short getUserType() {
        return this.userType;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getShippingCompanyId() {
        return this.shippingCompanyId;
    }

    public String getShippingCompanyName() {
        return this.shippingCompanyName;
    }

    public String getShipOwnerId() {
        return this.shipOwnerId;
    }

    public String getShipOwnerName() {
        return this.shipOwnerName;
    }

    public String getShipBoaterId() {
        return this.shipBoaterId;
    }

    public String getShipBoaterName() {
        return this.shipBoaterName;
    }

    public String getShipId() {
        return this.shipId;
    }

    public String getShipName() {
        return this.shipName;
    }

    public String getShipIdentificationNumber() {
        return this.shipIdentificationNumber;
    }
}
