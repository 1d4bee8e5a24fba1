/*
 * Carries one device's identifier and three tri-state flags between layers as a mutable,
 * serializable bean whose setters store values unchanged.
 */
package cn.com.belreto.wht.web.api.vo.index;

import java.io.Serializable;

public class DeviceStatusVO implements Serializable {
	
	private static final long serialVersionUID = 4802541287223623867L;
	
	private String deviceId;
	/**
	 * The flags are Boolean wrappers rather than boolean, so each one can be true, false or null
	 * when it was never set.
	 */
	private Boolean blacklisted;
	private Boolean blockLogin;
	private Boolean blockReport;
	
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public Boolean getBlacklisted() {
		return blacklisted;
	}
	public void setBlacklisted(Boolean blacklisted) {
		this.blacklisted = blacklisted;
	}
	public Boolean getBlockLogin() {
		return blockLogin;
	}
	public void setBlockLogin(Boolean blockLogin) {
		this.blockLogin = blockLogin;
	}
	public Boolean getBlockReport() {
		return blockReport;
	}
	public void setBlockReport(Boolean blockReport) {
		this.blockReport = blockReport;
	}
	
	@Override
	public String toString() {
		// Unlike the other views, null fields still appear here and print as "null", for example
		// "blockLogin=null".
		return "DeviceStatusVO [deviceId=" + deviceId + ", blacklisted=" + blacklisted + ", blockLogin=" + blockLogin
				+ ", blockReport=" + blockReport + "]";
	}
}
