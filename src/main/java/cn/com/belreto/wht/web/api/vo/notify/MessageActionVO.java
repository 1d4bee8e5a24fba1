/*
 * Holds one action attached to a notification message, linked back to that message through
 * notifyMessageId, as a serializable bean with plain getters and setters and no validation;
 * NotifyMessageVO keeps a list of these.
 */
package cn.com.belreto.wht.web.api.vo.notify;

import java.io.Serializable;

public class MessageActionVO implements Serializable {
	
	/**
	 * Keep this value fixed: changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6317784663587856995L;

	private String messageActionId;
	private String notifyMessageId;
	/**
	 * This is a Short wrapper, so an unset code is null and toString leaves it out.
	 */
	private Short actionTypeCode;
	private String name;
	private String icon;
	private String uri;
	private String params;

	public String getMessageActionId() {
		return messageActionId;
	}

	public void setMessageActionId(String messageActionId) {
		this.messageActionId = messageActionId;
	}

	public String getNotifyMessageId() {
		return notifyMessageId;
	}

	public void setNotifyMessageId(String notifyMessageId) {
		this.notifyMessageId = notifyMessageId;
	}

	public Short getActionTypeCode() {
		return actionTypeCode;
	}

	public void setActionTypeCode(Short actionTypeCode) {
		this.actionTypeCode = actionTypeCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		// Each non-null field adds "field=value, " and each null field adds nothing, so with only
		// name "a" and icon "b" set the result is "MessageActionVO [name=a, icon=b, ]".
		return "MessageActionVO ["
				+ (messageActionId != null ? "messageActionId=" + messageActionId + ", " : "")
				+ (notifyMessageId != null ? "notifyMessageId=" + notifyMessageId + ", " : "")
				+ (actionTypeCode != null ? "actionTypeCode=" + actionTypeCode + ", " : "")
				+ (name != null ? "name=" + name + ", " : "") + (icon != null ? "icon=" + icon + ", " : "")
				+ (uri != null ? "uri=" + uri + ", " : "") + (params != null ? "params=" + params : "") + "]";
	}
}
