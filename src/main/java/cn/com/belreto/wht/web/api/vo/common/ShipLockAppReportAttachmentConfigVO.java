package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Attachment rule of a lock for one load state; the freeboard threshold is in metres and the type
 * is "image" or "video".
 */
@Getter
@Setter
@ToString
public class ShipLockAppReportAttachmentConfigVO implements Serializable {
    private boolean requireAttachments;
    private BigDecimal requireAttachmentsReservedFreeboard;
    private String requiredAttachmentType;
}
