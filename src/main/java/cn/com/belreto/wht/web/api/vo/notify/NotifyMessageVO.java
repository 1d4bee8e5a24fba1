/*
 * Represents one notification message in full: the same fields as NotifyMessageListVO plus the
 * list of MessageActionVO entries attached to it, held in a serializable bean with plain getters
 * and setters. Callers fill it field by field. Nothing here checks that each action's
 * notifyMessageId matches this message's notifyMessageId.
 */
package cn.com.belreto.wht.web.api.vo.notify;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class NotifyMessageVO implements Serializable {

	private static final long serialVersionUID = -8275624236693860047L;

	private String notifyMessageId;
	private Short messageClassCode;
	private String title;
	private String content;
	private Short readed;
	private Short marked;
	private String creatorOrgName;
	private Date createTime;

	/**
	 * This is null until set. Serializing the bean also serializes the list and every
	 * MessageActionVO in it, which works because MessageActionVO is Serializable too, provided the
	 * list implementation is as well.
	 */
	private List<MessageActionVO> messageActions;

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

	public List<MessageActionVO> getMessageActions() {
		return messageActions;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list show
	 * through getMessageActions.
	 */
	public void setMessageActions(List<MessageActionVO> messageActions) {
		this.messageActions = messageActions;
	}

	@Override
	public String toString() {
		// messageActions prints through the list's own toString, which for standard lists renders
		// each element with MessageActionVO.toString, for example "messageActions=[MessageActionVO
		// [name=a, ]]".
		return "NotifyMessageVO ["
				+ (notifyMessageId != null ? "notifyMessageId=" + notifyMessageId + ", " : "")
				+ (messageClassCode != null ? "messageClassCode=" + messageClassCode + ", " : "")
				+ (title != null ? "title=" + title + ", " : "") + (content != null ? "content=" + content + ", " : "")
				+ (readed != null ? "readed=" + readed + ", " : "") + (marked != null ? "marked=" + marked + ", " : "")
				+ (creatorOrgName != null ? "creatorOrgName=" + creatorOrgName + ", " : "")
				+ (createTime != null ? "createTime=" + createTime + ", " : "")
				+ (messageActions != null ? "messageActions=" + messageActions : "") + "]";
	}
}
