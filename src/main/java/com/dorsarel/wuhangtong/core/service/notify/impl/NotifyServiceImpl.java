/*
 * Fetches the unread message count and the latest announcements from NotifyApi and unwraps each
 * answer's data for the caller. Neither call shows a mask or keeps any state.
 */
package com.dorsarel.wuhangtong.core.service.notify.impl;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.announce.AnnouncementVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wuhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtong.core.service.BaseService;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.notify.INotifyService;

import java.util.List;

@Route(path = "/service/notify")
public class NotifyServiceImpl extends BaseService implements INotifyService {
    public static final String TAG = NotifyServiceImpl.class.getName();

    @Override
    public void countUnreadedMessage(ServiceObserver<Integer> serviceObserver) {
        // The Integer is the answer's data as is, so a successful answer without a count reaches
        // the caller as null.
        ApiHelper.getNotifyApi()
                .countUnreadedMessage()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }

    @Override
    public void getLatestAnnouncements(ServiceObserver<List<AnnouncementVO>> serviceObserver) {
        // Follows the same path as the count; the list keeps the server's order.
        ApiHelper.getNotifyApi()
                .getLatestAnnouncements()
                .compose(Transformer.switchSchedulers())
                .subscribe(forward(TAG, serviceObserver, ApiDataResult::getData));
    }
}
