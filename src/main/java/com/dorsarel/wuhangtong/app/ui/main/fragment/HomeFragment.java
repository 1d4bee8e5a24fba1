/*
 * Home tab made of four parts. An unread-message badge and a rotating list of notice titles are
 * filled by refreshData through INotifyService. A four-column app button grid gets long-press
 * dragging from AppButtonTouchHelper. A Baidu map marks the phone's location. refreshData runs in
 * initData and again whenever the host calls onRefreshData. The map recentres on each BaiduLocator
 * bus post received while the fragment is started. Taps open web pages through the /ui/web/common
 * route.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.path.AnnouncePaths;
import cn.com.belreto.wht.web.api.path.NotifyPaths;
import cn.com.belreto.wht.web.api.vo.announce.AnnouncementVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseFragment;
import com.dorsarel.wuhangtong.app.ui.component.appbutton.AppButtonAdapter;
import com.dorsarel.wuhangtong.app.ui.component.appbutton.touchhelper.AppButtonTouchCallback;
import com.dorsarel.wuhangtong.app.ui.component.appbutton.touchhelper.AppButtonTouchHelper;
import com.dorsarel.wuhangtong.core.locating.BaiduLocator;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.notify.INotifyService;
import com.dorsarel.wuhangtong.view.SwitchTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the message entry with its unread badge, the latest notices, the app buttons (long
 * press drags one to another place) and a map at the phone's location.
 */
public class HomeFragment extends BaseFragment {
    /**
     * None of these views is assigned in this class, yet initView uses them directly, so they must
     * already be bound when it runs.
     */
    TextView messageTV;
    TextView messageBargeTV;
    TextView noticeMoreTV;
    SwitchTextView noticeSTV;
    RecyclerView appButtonsRLV;
    MapView mapView;

    /**
     * Kept in the same order as the titles given to noticeSTV, so the switcher's current index
     * also indexes this list when a title is tapped.
     */
    private final List<AnnouncementVO> notices = new ArrayList<>();
    private BaiduMap baiduMap;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView() {
        // The badge starts hidden; showUnreadCount shows it once a count above zero arrives.
        messageBargeTV.setVisibility(View.GONE);

        AppButtonAdapter appButtonAdapter = new AppButtonAdapter(AppButtonAdapter.loadHomeAppButtons(), true);
        appButtonsRLV.setLayoutManager(new GridLayoutManager(getHostContext(), 4));
        appButtonsRLV.setAdapter(appButtonAdapter);
        // The touch callback gets the same adapter as the grid, so a drag reorders that adapter's
        // buttons.
        new AppButtonTouchHelper(new AppButtonTouchCallback(appButtonAdapter)).attachToRecyclerView(appButtonsRLV);

        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Shows the last known location at once instead of waiting for the first bus post.
        doLocatingChange();
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    public void refreshData() {
        INotifyService notifyService = ARouter.getInstance().navigation(INotifyService.class);
        // The unread count is asked for only when logged in. When logged out, or when the call
        // fails, the badge is reset to 0 and hidden, so a stale count does not stay after logout.
        if (ARouter.getInstance().navigation(IAccountService.class).isLogin()) {
            notifyService.countUnreadedMessage(new ServiceObserver<Integer>() {
                @Override
                public void onSuccess(Context context, Integer count) {
                    // A null count is treated as 0.
                    showUnreadCount(count == null ? 0 : count);
                }

                @Override
                public void onFailed(Context context, String msg) {
                    showUnreadCount(0);
                }
            });
        } else {
            showUnreadCount(0);
        }
        notifyService.getLatestAnnouncements(new ServiceObserver<List<AnnouncementVO>>() {
            @Override
            public void onSuccess(Context context, List<AnnouncementVO> result) {
                // The list is replaced, not appended to, so repeated refreshes do not pile up
                // notices. A null result leaves both the list and the switcher empty.
                notices.clear();
                List<String> titles = new ArrayList<>();
                if (result != null) {
                    notices.addAll(result);
                    for (AnnouncementVO notice : result) {
                        titles.add(notice.getTitle());
                    }
                }
                // Guards against the switcher being null when the reply arrives.
                if (noticeSTV != null) {
                    noticeSTV.setTexts(titles);
                }
            }

            // On failure the previous notices and titles stay as they were.
            @Override
            public void onFailed(Context context, String msg) {
            }
        });
    }

    @Override
    public void onRefreshData() {
        refreshData();
    }

    private void showUnreadCount(int count) {
        if (messageBargeTV != null) {
            messageBargeTV.setText(String.valueOf(count));
            // For example, 3 shows "3"; 0 sets the text to "0" and hides the badge.
            messageBargeTV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so location posts reach this tab only while
        // it is started.
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_home_message) {
            openWebPage(NotifyPaths.MAIN_PAGE);
        } else if (id == R.id.tv_notice_more) {
            openWebPage(AnnouncePaths.MAIN_PAGE);
        } else if (id == R.id.stv_notice && noticeSTV.getCurrentIndex() >= 0) {
            openWebPage(AnnouncePaths.DETAIL_PAGE + "?announcementId=" + notices.get(noticeSTV.getCurrentIndex()).getAnnouncementId());
        }
    }

    private void openWebPage(String url) {
        // The page path goes in the "url" extra of the /ui/web/common route, the same route
        // SettingActivity uses for its web pages.
        ARouter.getInstance().build("/ui/web/common").withString("url", url).navigation(getActivity());
    }

    /** Shows the phone's location on the map and centres it there. */
    @BusUtils.Bus(tag = BaiduLocator.BUS_TAG_LOCATING_CHANGE, threadMode = BusUtils.ThreadMode.MAIN)
    public void doLocatingChange() {
        // Zoom 16 gives a wider view than the 18 used by the locating screen.
        BaiduLocator.getInstance().showMyLocation(baiduMap, 16.0f);
    }
}
