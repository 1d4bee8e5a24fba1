/*
 * Represents one notification message as a row in a list, with the same message fields as
 * NotifyMessageVO but without its actions. It is a serializable bean whose setters store every
 * value unchanged.
 */
package cn.com.belreto.wht.web.api.vo.notify;

import java.io.Serializable;
import java.util.Date;

public class NotifyMessageListVO implements Serializable {
	private static final long serialVersionUID = -7259335835922450778L;

	private String notifyMessageId;
	private Short messageClassCode;
	private String title;
	private String content;
	/**
	 * readed and marked are Short wrappers with no range check, so null and any other value are
	 * stored as given.
	 */
	private Short readed;
	private Short marked;
	private String creatorOrgName;
	/**
	 * Date is mutable and the getter returns this same object, so changing the returned Date also
	 * changes this bean.
	 */
	private Date createTime;

	public String getNotifyMessageId() {
		return notifyMessageId;
	}

	public void setNotifyMessageId(String notifyMessageId) {
		this.notifyMessageId = notifyMessageId;
	}

	public Short getMessageClassCode() {
		return messageClassCode;
	}

	public void setMessageClassCode(Short messageClassCode) {
		this.messageClassCode = messageClassCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Short getReaded() {
		return readed;
	}

	public void setReaded(Short readed) {
		this.readed = readed;
	}

	public Short getMarked() {
		return marked;
	}

	public void setMarked(Short marked) {
		this.marked = marked;
	}

	public String getCreatorOrgName() {
		return creatorOrgName;
	}

	public void setCreatorOrgName(String creatorOrgName) {
		this.creatorOrgName = creatorOrgName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		// Null fields are skipped, and createTime is the only field without a trailing separator.
		// A fully set bean therefore ends "createTime=...]", while one with a null createTime ends
		// ", ]". Date prints through its own toString, which uses the JVM default time zone.
		return "NotifyMessageListVO ["
				+ (notifyMessageId != null ? "notifyMessageId=" + notifyMessageId + ", " : "")
				+ (messageClassCode != null ? "messageClassCode=" + messageClassCode + ", " : "")
				+ (title != null ? "title=" + title + ", " : "") + (content != null ? "content=" + content + ", " : "")
				+ (readed != null ? "readed=" + readed + ", " : "") + (marked != null ? "marked=" + marked + ", " : "")
				+ (creatorOrgName != null ? "creatorOrgName=" + creatorOrgName + ", " : "")
				+ (createTime != null ? "createTime=" + createTime : "") + "]";
	}
}
