/*
 * Found through ARouter as an IProvider. Each call delivers its result to the given
 * ServiceObserver instead of returning it.
 */
package com.dorsarel.wuhangtong.core.service.notify;

import cn.com.belreto.wht.web.api.vo.announce.AnnouncementVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

import java.util.List;

/**
 * The home tab's message count and latest notices.
 */
public interface INotifyService extends IProvider {
    void countUnreadedMessage(ServiceObserver<Integer> serviceObserver);

    void getLatestAnnouncements(ServiceObserver<List<AnnouncementVO>> serviceObserver);
}
