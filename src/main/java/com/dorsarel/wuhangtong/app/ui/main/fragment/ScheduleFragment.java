/*
 * Shows the logged-in user's own sort and waiting numbers and a list of ships, filled from
 * IScheduleService.getScheduleSortingInfo. The fragment's load paths (initData, onRefreshData,
 * refreshData on resume or a refresh tap, and scrolling near the list end) each call
 * refreshScheduleShipList, which shows a mask and merges the result into scheduleShipListItems.
 * The adapter shares that list, so changing it and then notifying the adapter redraws the rows.
 * currentPage is not sent with the request; it only decides whether the list is cleared before
 * merging, and refreshData puts it back to 0.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belreto.wht.web.api.path.PreSchedulePlanPaths;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemSortingVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseFragment;
import com.dorsarel.wuhangtong.app.ui.component.scheduleshiplist.ScheduleShipListItem;
import com.dorsarel.wuhangtong.app.ui.component.scheduleshiplist.ScheduleShipListItemAdapter;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.schedule.IScheduleService;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends BaseFragment {
    public  final static String TAG = ScheduleFragment.class.getName();
    @Autowired IAccountService accountService;
    @Autowired IScheduleService scheduleService;
    private Context mContext;
    private MainActivity activity;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;
    @BindView(R.id.cl_schedule_info_my)
    ConstraintLayout myScheduleInfoCL;

    @BindView(R.id.tv_schedule_info_my_sort_number_value)
    TextView mySortNumberTV;

    @BindView(R.id.tv_schedule_info_my_waiting_number_value)
    TextView myWaitingNumberTV;

    @BindView(R.id.rlv_schedule_info)
    RecyclerView scheduleShipListRLV;
    @BindView(R.id.tv_load_more)
    TextView loadMoreTV;
    @BindView(R.id.tv_report_refresh)
    TextView refreshTV;

    @BindView(R.id.btn_preschedule_plan)
    Button preschedulePlanBTN;

    private ScheduleShipListItemAdapter scheduleShipListItemAdapter;
    private LinearLayoutManager scheduleShipListItemLinearLayoutManager;
    /**
     * Starts true so the first scroll near the end can ask for more; each success resets it.
     */
    private boolean hasNextPage = true;
    /**
     * 0 means the next result replaces the list; any higher value appends to it.
     */
    private int currentPage  = 0;
    private int totalPage = 0;
    private int rowsPerPage = 5;


    /**
     * Handed to the adapter, so entries added here appear once the adapter is notified.
     */
    private List<ScheduleShipListItem> scheduleShipListItems = new ArrayList<>();

    public static ScheduleFragment newInstance() {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injects here so both services are set before any lifecycle method reads them.
     */
    public ScheduleFragment(){
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read later only to check which page the activity shows before a toast or alert; a host
        // that is not MainActivity makes this cast throw.
        activity = (MainActivity) getActivity();

    }

    @Override
    protected void initView() {
        this.mContext = getContext();
        // The dialog helpers are built here; until then maskDialogUtils is null and
        // refreshScheduleShipList does nothing.
        alertDialogUtils = new AlertDialogUtils.Builder().context(this.mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(this.mContext).build();

        initScheduleShipListItemsView();

    }

    @Override
    public void onRefreshData() {
        // Unlike refreshData, this keeps currentPage, so a raised page makes the result append.
        if (accountService.isLogin()) {
            refreshScheduleShipList();
        }
    }

    private void initScheduleShipListItemsView() {
        this.scheduleShipListItemLinearLayoutManager = new LinearLayoutManager(mContext);
        this.scheduleShipListRLV.setLayoutManager(this.scheduleShipListItemLinearLayoutManager);

        this.scheduleShipListItemAdapter = new ScheduleShipListItemAdapter(mContext, this.scheduleShipListItems);
        this.scheduleShipListRLV.setAdapter(this.scheduleShipListItemAdapter);
        this.scheduleShipListRLV.setItemAnimator(new DefaultItemAnimator());

        scheduleShipListRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Direction 1 means down: once scrolling stops with nothing more below, the
                // load-more text shows only while another page is expected.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    if (hasNextPage) {
                        loadMoreTV.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreTV.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page when scrolling down near the end of the list
                int lastVisiblePosition = scheduleShipListItemLinearLayoutManager.findLastVisibleItemPosition();
                // With 5 rows, getItemCount() is 5, so a downward scroll (dy > 0) showing position
                // 3 or 4 qualifies; each qualifying scroll event raises the page and sends a
                // request.
                if(lastVisiblePosition >= scheduleShipListItemLinearLayoutManager.getItemCount() - 2 && dy > 0 && hasNextPage) {
                    currentPage ++;
                    refreshScheduleShipList();
                }

            }
        });
    }

    private void refreshScheduleShipList() {
        // A call before initView has built the mask helper sends no request.
        if (maskDialogUtils != null) {
            this.maskDialogUtils.showMask();

            scheduleService.getScheduleSortingInfo(new ServiceObserver<GetScheduleSortingResult>() {
                @Override
                public void onSuccess(Context context, GetScheduleSortingResult result) {
                    // Clearing only on page 0 makes a refresh replace the rows while a scroll load
                    // adds to them.
                    if (currentPage == 0) {
                        scheduleShipListItems.clear();
                    }

                    // Notifying before the result is read shows the cleared list even when nothing
                    // comes back.
                    scheduleShipListItemAdapter.setItems(scheduleShipListItems);
                    scheduleShipListItemAdapter.notifyDataSetChanged();
                    if (result != null) {
                        // A null schedule item is shown as zeros by refreshMyScheduleInfo.
                        refreshMyScheduleInfo(result.getScheduleItem());
                        if (result.getSortingList() != null) {
                            for (ScheduleItemSortingVO vo : result.getSortingList()) {
                                // Skips an entry whose id is already listed; existing rows with a
                                // null id never match, so an entry with a null id is always added.
                                if (!CollectionUtils.exists(scheduleShipListItems, p -> p.getScheduleItemId() != null && p.getScheduleItemId().equals(vo.getId())) ) {
                                    ScheduleShipListItem scheduleShipListItem = new ScheduleShipListItem();
                                    scheduleShipListItem.setIndex(vo.getSortIndex());
                                    scheduleShipListItem.setScheduleItemId(vo.getId());
                                    scheduleShipListItem.setShipName(vo.getShipName());
                                    scheduleShipListItem.setSortNumber(vo.getScheduleNumer());

                                    scheduleShipListItems.add(scheduleShipListItem);
                                }
                            }

                            // Eight entries where two share an id leave seven rows, so 7 < 8 keeps
                            // hasNextPage true; eight distinct entries after a clear give 8 < 8,
                            // false.
                            hasNextPage = scheduleShipListItems.size() < result.getSortingList().size();

                            scheduleShipListItemAdapter.setItems(scheduleShipListItems);
                            scheduleShipListItemAdapter.notifyDataSetChanged();
                        } else {
                            // Only notify while the schedule page is shown
                            if (activity != null && activity.getCurrentItem() == 1){
                                ToastUtils.showShort("当前没有您的待闸信息");
                            }
                        }
                    } else {
                        // Like the toast above, this alert appears only while the activity's
                        // current item is 1.
                        if (activity != null && activity.getCurrentItem() == 1){
                            alertDialogUtils.alert("未获取到您的船舶待闸信息");
                        }
                    }
                }

                @Override
                public void onFailed(Context context, String message) {

                }

                @Override
                public void onCompleted(Context context) {
                    maskDialogUtils.hideMask();
                }
            });
        }
    }

    private void refreshMyScheduleInfo(ScheduleItemSortingVO scheduleItem) {
        if (scheduleItem != null) {
            mySortNumberTV.setText(String.valueOf(scheduleItem.getScheduleNumer()));
            // The waiting number is one less than a positive sort index, so an index of 3 shows as
            // 2; zero or a negative index shows unchanged.
            int waitingNumber = scheduleItem.getSortIndex();
            if ( waitingNumber > 0) {
                waitingNumber = waitingNumber - 1;
            }

            myWaitingNumberTV.setText(String.valueOf(waitingNumber));
        } else {
            // With no own schedule item, both numbers fall back to 0.
            mySortNumberTV.setText("0");
            myWaitingNumberTV.setText("0");
        }

    }

    @Override
    protected void initData() {
        // Nothing loads for a user who is not logged in; the list keeps whatever it held.
        if (accountService.isLogin()) {
            refreshScheduleShipList();
        }
    }

    @Override
    public void refreshData() {
        if (accountService.isLogin()) {
            // A refresh replaces the list, whatever a scroll has raised the page to.
            currentPage = 0;
            refreshScheduleShipList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to this fragment reloads from page 0.
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_schedule;
    }

    @OnClick({R.id.tv_report_refresh, R.id.btn_preschedule_plan})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_report_refresh:
                refreshData();
                break;
            case R.id.btn_preschedule_plan:
                // Opens the route "/ui/web/common", passing the pre-schedule plan page as its
                // "url" extra.
                ARouter.getInstance()
                        .build("/ui/web/common")
                        .withString("url", PreSchedulePlanPaths.MAIN_PAGE)
                        .navigation();
                break;
            default:
                break;
        }
    }
}
