/*
 * Serializable announcement entry holding its id and title, with Lombok accessors and toString.
 */
package cn.com.belreto.wht.web.api.vo.announce;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AnnouncementVO implements Serializable {
    private String announcementId;
    private String title;
}
