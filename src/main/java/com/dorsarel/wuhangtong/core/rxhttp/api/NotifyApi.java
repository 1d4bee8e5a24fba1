/*
 * Retrofit requests for the unread message count and the latest announcements, both wrapped in
 * ApiDataResult and unwrapped by NotifyServiceImpl.
 */
package com.dorsarel.wuhangtong.core.rxhttp.api;

import cn.com.belreto.wht.web.api.path.AnnouncePaths;
import cn.com.belreto.wht.web.api.path.NotifyPaths;
import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.announce.AnnouncementVO;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotifyApi {
    /**
     * A POST with no body; the answer's data is the count as an Integer.
     */
    @POST(NotifyPaths.COUNT_UNREADED_MESSAGE)
    Observable<ApiDataResult<Integer>> countUnreadedMessage();

    @GET(AnnouncePaths.GET_LATEST_ANNOUNCEMENTS)
    Observable<ApiDataResult<List<AnnouncementVO>>> getLatestAnnouncements();
}
