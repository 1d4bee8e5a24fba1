/*
 * Shows the user's submitted reports as a paged, scrollable list and lets each row be opened,
 * deleted or cancelled. initView injects reportService and sets up the adapter over the shared
 * reportHistory list. initData and onResume load the page held in currentPage, and the scroll
 * listener raises currentPage to load the next one. Delete and cancel ask for confirmation, call
 * the service, then reset to page 0 and reload. Opening a row fetches its detail and hands it to
 * the detail screen as JSON. The fields currentPage, loading and hasNextPage are shared by the
 * scroll listener and refreshReportHistory and keep them from overlapping.
 */
package com.dorsarel.wuhangtong.app.ui.report;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.app.ui.component.reportlist.OnReportListItemClickListener;
import com.dorsarel.wuhangtong.app.ui.component.reportlist.ReportListItemAdapter;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.report.IReportService;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交申请－申报历史
 */
@Route(path = "/ui/report/history")
public class ReportHistoryActivity extends BaseActivity{

    public static final String TAG = "com.dorsarel.wuhangtong.app.ui.report.ReportHistoryActivity";

    private Context mContext;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;
    private MainActivity activity;

    @BindView(R.id.tv_head_back)
    TextView headBackTV;

    @BindView(R.id.tv_head_title)
    TextView headTitleTV;

    @BindView(R.id.rlv_report_history)
    RecyclerView reportHistoryRLV;
    private ReportListItemAdapter reportHistoryItemsAdapter;
    private LinearLayoutManager reportHistoryLinearLayoutManager;
    /**
     * Starts true so that reaching the end can ask for more before any total is known; each
     * successful load that carries data recomputes it.
     */
    private boolean hasNextPage = true;
    /**
     * Zero-based page index sent with each history request; page 0 means the response replaces the
     * list instead of being appended.
     */
    private int currentPage = 0;
    private int totalPage = 0;
    /**
     * Page size sent with every history request.
     */
    private int rowsPerPage = 5;
    /**
     * True while a page request is out.
     */
    private boolean loading = false;

    @BindView(R.id.tv_load_more)
    TextView loadMoreTV;

    /**
     * The same list instance is given to the adapter at setup and on each load; it is cleared and
     * appended in place rather than replaced.
     */
    private List<ReportListVO> reportHistory = new ArrayList<>();

    // 由 ARouter 注入
    IReportService reportService;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_history;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Sets reportService through the injector for this class, so it must run before any list,
        // detail, delete or cancel request.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        String title = getResources().getString(R.string.report_history_title);
        headTitleTV.setText(title);

        // 申报列表视图
        initReportHistoryItemsView();
    }

    @Override
    protected void initData() {
        super.initData();

        // First load; currentPage is still 0 here, so the list is replaced.
        refreshReportHistory();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads whatever page currentPage holds; on page 0 the list is rebuilt, and on a later
        // page the rows are merged with duplicates skipped.
        refreshReportHistory();
    }

    @Override
    @OnClick({R.id.tv_head_back})
    public void onClick(View view) {
        // Only the back header is wired here; any other id does nothing.
        switch (view.getId()){
            case R.id.tv_head_back:
                finish();
                break;
        }
    }

    /**
     * 申报列表视图
     */
    private void initReportHistoryItemsView() {
        //  LinearLayoutManager 线性布局的管理器，用来支持 RecyclerView 的 item 纵向或者横向滑动。
        reportHistoryLinearLayoutManager = new LinearLayoutManager(this);
        // 为RecyclerView 设置LayoutManager
        reportHistoryRLV.setLayoutManager(reportHistoryLinearLayoutManager);
        // RecyclerView 适配器
        reportHistoryItemsAdapter = new ReportListItemAdapter(this, reportHistory);
        // 设置适配器
        reportHistoryRLV.setAdapter(reportHistoryItemsAdapter);
        // 设置RecyclerView 默认的动画效果
        reportHistoryRLV.setItemAnimator(new DefaultItemAnimator());
        // 添加item 监听器
        reportHistoryItemsAdapter.setOnReportListItemClickListener(new OnReportListItemClickListener() {
            /**
             * item 单击事件
             * @param view
             * @param position
             */
            @Override
            public void onClick(View view, int position) {
                // 显示该条申报详细信息
                showReportDetail(view, position);
            }

            /**
             * 刷新
             * @param view
             * @param position
             */
            @Override
            public void onRefresh(View view, int position) {
                // Starts the loading animation on the tapped view before the reload is sent.
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_loading));

                // Reloads the page held in currentPage, not necessarily the first one.
                refreshReportHistory();
            }

            /**
             * 删除
             * @param view
             * @param position
             */
            @Override
            public void onDelete(View view, int position) {
                deleteReport(view, position);
            }
            /**
             * 详情
             * @param view
             * @param position
             */
            @Override
            public void onDetail(View view, int position) {
                showReportDetail(view, position);
            }
            /**
             * 取消
             * @param view
             * @param position
             */
            @Override
            public void onCancel(View view, int position) {
                cancelReport(view, position);
            }
        });

        // 加载更多 监听
        // addOnScrollListener 添加滑动事件的监听
        // dx is distance x方向移动的距离; dy is distance y方向移动的距离
        reportHistoryRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /**
                 *  RecyclerView 的滚动状态
                 *  SCROLL_STATE_DRAGGING =     只要 RecyclerView 被拖拽，就处于这个状态，一直到松手为止{包括惯性滑动}
                 *  SCROLL_STATE_IDLE =         这是RecyclerView的正常状态，不管是手指拖拽列表列表触发众多事件的前一刻，还是触发滚动代码前都是这个状态
                 *  SCROLL_STATE_SETTLING =     RecyclerView 正在自动滚动并没有手指触摸它，它必定是调用类似 smoothScrollToPosition() 或 fling()
                 *
                 * 　canScrollVertically(int direction)
                 * 　判断该视图垂直方向能否滑动
                 * 　@param direction -1表示判断能否向上滚动，1表示判断能否向下滚动，返回true，表示能，返回false，不能
                 * 　滚动停止且已到底部时，根据是否还有下一页显示或隐藏“加载更多”
                 */
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // Runs only once scrolling has stopped with no room left downward, so the
                    // footer matches hasNextPage from the latest successful load.
                    if (hasNextPage) {
                        loadMoreTV.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreTV.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /**
                 * findLastVisibleItemPosition()  当前可见条目的最后的位置
                 * getItemCount()                 获取条目数
                 * getItemCount() - 1;            可理解为获取最后一条的位置
                 */
                // 向下滑动接近末尾时加载下一页
                if (reportHistoryLinearLayoutManager.findLastVisibleItemPosition() >= reportHistoryLinearLayoutManager.getItemCount() - 2 && dy > 0) {
                    // Reached when the last visible row is at or past the second-to-last item
                    // while moving down; for example, with 10 rows a last visible index of 8
                    // qualifies. onScrolled fires many times per gesture, so the loading flag
                    // stops a second request while one is out.
                    if ( hasNextPage && !loading ){
                        // The page number is raised before the request, so the response is read as
                        // the next page and appended rather than replacing the list. No further
                        // page is asked for while a load is out.
                        currentPage++ ;
                        refreshReportHistory();
                    }
                }
            }
        });
    }

    /**
     * 删除申报
     * @param view
     * @param position
     */
    private void deleteReport(View view, int position) {
        // A null item means no action and no dialog.
        ReportListVO vo = reportHistoryItemsAdapter.getItem(position);
        if (vo != null) {
            // The delete request is only sent after the user confirms in the dialog.
            alertDialogUtils.dangerConfirm()
                    .confirm("确定删除该申报记录？", (dialogView)->{
                        // The mask stays up through the request and is hidden in onCompleted,
                        // after the reload is started.
                        maskDialogUtils.showMask();
                        reportService.deleteReport(vo.getReportId(), new ServiceObserver<Boolean>() {
                            @Override
                            public void onSuccess(Context context, Boolean result) {
                                // Comparing with Boolean.TRUE treats a null result as a failure
                                // instead of throwing.
                                if (Boolean.TRUE.equals(result)) {
                                    alertDialogUtils.alert("申报记录删除成功。");
                                } else {
                                    ToastUtils.showLong("申报记录删除失败。");
                                }
                            }

                            @Override
                            public void onFailed(Context context, String message) {
                                ToastUtils.showLong("申报记录删除失败。" + message);
                            }

                            @Override
                            public void onCompleted(Context context) {
                                // Going back to page 0 makes the reload clear the list, so the
                                // deleted row drops out.
                                currentPage = 0;
                                refreshReportHistory();
                                maskDialogUtils.hideMask();
                            }
                        });
                    });
        }
    }

    /**
     * 显示详情
     * @param view
     * @param position
     */
    private void showReportDetail(View view, int position) {
        ReportListVO vo = reportHistoryItemsAdapter.getItem(position);
        if (vo != null) {
            // With no onCompleted override here, both onSuccess and onFailed hide the mask
            // themselves.
            maskDialogUtils.showMask();
            reportService.getReportDetail(vo.getReportId(), new ServiceObserver<ReportDetailVO>() {
                @Override
                public void onSuccess(Context context, ReportDetailVO result) {
                    maskDialogUtils.hideMask();

                    if (result != null) {
                        // Passes the id and the whole detail, serialized by Gson to a JSON string,
                        // to the detail route.
                        ARouter.getInstance()
                                .build("/ui/report/detail")
                                .withString("reportId", result.getReportId())
                                .withString("reportDetailJson", new Gson().toJson(result))
                                .navigation();
                    } else {
                        ToastUtils.showLong("未获取到申报详情信息，请稍后再试。");
                    }
                }

                @Override
                public void onFailed(Context context, String message) {
                    maskDialogUtils.hideMask();
                    ToastUtils.showLong("申报详情获取失败。" + message);
                }
            });
        }
    }

    /**
     * 取消申报
     * @param view
     * @param position
     */
    private void cancelReport(View view, int position) {
        ReportListVO vo = reportHistoryItemsAdapter.getItem(position);
        if (vo != null) {
            // The cancel request is only sent after the user confirms in the dialog.
            alertDialogUtils.dangerConfirm()
                    .confirm("确定取消本次申报？", (dialogView)->{
                        maskDialogUtils.showMask();
                        reportService.cancelReport(vo.getReportId(), new ServiceObserver<Boolean>() {
                            @Override
                            public void onSuccess(Context context, Boolean result) {
                                // A null result counts as a failure, as in deleteReport.
                                if (Boolean.TRUE.equals(result)) {
                                    alertDialogUtils.alert("申报已取消。");
                                } else {
                                    ToastUtils.showLong("取消申报失败，请稍后重试。");
                                }
                            }

                            @Override
                            public void onFailed(Context context, String message) {
                                ToastUtils.showLong("取消申报失败。" + message);
                            }

                            @Override
                            public void onCompleted(Context context) {
                                // Resetting to page 0 makes the reload rebuild the list so the row
                                // shows its new state.
                                currentPage = 0;
                                refreshReportHistory();
                                maskDialogUtils.hideMask();
                            }
                        });
                    });
        }
    }

    /**
     * 刷新申报列表
     */
    private void refreshReportHistory() {
        // Set before the request and cleared only in onCompleted, which keeps the scroll listener
        // from asking for another page meanwhile.
        loading = true;
        // The page is captured so the callback works on the page that was asked for, even if
        // currentPage changes before the response arrives, for example through a reset after a
        // delete.
        final int page = currentPage;
        reportService.getReportHistory(page, rowsPerPage, new ServiceObserver<GetReportHistoryResult>() {
            @Override
            public void onSuccess(Context context, GetReportHistoryResult result) {
                // Only a page-0 response clears the list; any later page is appended.
                if (page == 0) {
                    reportHistory.clear();
                }

                if ((result != null) && (result.getData() != null)) {
                    for (ReportListVO vo : result.getData()) {
                        // Rows whose reportId is already in the list are skipped, so overlapping
                        // pages or a reload of a later page add no duplicates.
                        if (!CollectionUtils.exists(reportHistory, (item)->{return item.getReportId().equals(vo.getReportId());})) {
                            reportHistory.add(vo);
                        }
                    }
                    // For example, with a total of 12 and 5 rows per page, after two pages the
                    // list holds 10 rows, 10 < 12 gives true; after the third it holds 12 and
                    // gives false. A null result or null data leaves the flag unchanged.
                    hasNextPage = reportHistory.size() < result.getTotalCount();
                }

                // The adapter gets the same list again and redraws every row, because rows may
                // have been cleared as well as added.
                reportHistoryItemsAdapter.setItems(reportHistory);
                reportHistoryItemsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Context context, String message) {
                ToastUtils.showLong("申报记录加载失败。" + message);
                // The page that failed is asked for again by the next scroll.
                if (currentPage > 0) {
                    // The check keeps the index from going below zero; a failed page-0 load leaves
                    // the list as it was, since it is only cleared on success.
                    currentPage--;
                }
            }

            @Override
            public void onCompleted(Context context) {
                // Cleared here rather than in onSuccess or onFailed so that the scroll listener
                // can request pages again after either outcome.
                loading = false;
            }
        });
    }

}
