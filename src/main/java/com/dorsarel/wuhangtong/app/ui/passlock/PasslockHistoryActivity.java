/*
 * Shows a paged list of finished lock passages fetched through IPasslockService. initView must run
 * first because it injects the service and builds the list. initData and onResume then load the
 * page named by currentPage, and scrolling near the end advances currentPage and loads the next
 * page. Every response is merged into passlockHistory, which the adapter holds by reference, and
 * rows whose order id is already present are skipped. The loading flag is set when a request
 * starts and cleared in onCompleted, so the scroll listener never sends a second page request
 * while one is out.
 */
package com.dorsarel.wuhangtong.app.ui.passlock;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belreto.wht.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;
import cn.com.belreto.wht.web.api.vo.passlock.ShipFinishedPasslockListVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.app.ui.passlock.adapter.PasslockListItemAdapter;
import com.dorsarel.wuhangtong.app.ui.passlock.item.PasslockListItem;
import com.dorsarel.wuhangtong.app.ui.passlock.listener.OnPasslockListItemClickListener;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.passlock.IPasslockService;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/passlock/history")
public class PasslockHistoryActivity extends BaseActivity {

    public final static String TAG = "com.dorsarel.wuhangtong.app.ui.passlock.PasslockHistoryActivity";

    private Context mContext;

    @Autowired
    IPasslockService passlockService;

    private MainActivity activity;
    private MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;

    @BindView(R.id.tv_head_back)
    TextView headBackTV;
    @BindView(R.id.tv_head_title)
    TextView headTitleTV;
    @BindView(R.id.rlv_passlock_history)
    RecyclerView passlockHistoryRLV;
    @BindView(R.id.tv_load_more)
    TextView loadMoreTV;


    /**
     * Starts true so the first scroll to the end can ask for page 1. After each successful
     * response it is recomputed from the server's total count.
     */
    private boolean hasNextPage = true;
    /**
     * Zero-based page index sent to the service. Page 0 replaces the list on success, and any
     * higher page appends to it.
     */
    private int currentPage = 0;
    private int totalPage = 0;
    /**
     * Page size sent with every request. With 8 rows and a total of 20, pages 0, 1 and 2 are
     * fetched, and hasNextPage turns false once 20 distinct items are held.
     */
    private int rowsPerPage = 8;
    /**
     * True while a page request is out.
     */
    private boolean loading = false;

    private PasslockListItemAdapter passlockHistoryItemsAdapter;
    private LinearLayoutManager passlockHistoryLinearLayoutManager;
    /**
     * The adapter holds this same list object, so changes made here followed by
     * notifyDataSetChanged update the screen.
     */
    private List<PasslockListItem> passlockHistory = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passlock_history;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Fills passlockService, so this must come before any refreshPasslockHistory call.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        //title
        headTitleTV.setText(getResources().getString(R.string.passlock_history_title));

        initPasslockHistoryItemsView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The mask is hidden again in the request's onCompleted callback.
        maskDialogUtils.showMask();
        refreshPasslockHistory();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whatever page currentPage names. When that page is above 0 the list is not
        // cleared, and repeated order ids are skipped, so coming back to the screen does not
        // duplicate rows.
        refreshPasslockHistory();
    }

    @Override
    @OnClick({R.id.tv_head_back})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_head_back) {
            finish();
        }
    }

    /**
     * Connects the layout manager, the adapter over the shared list and the scroll listener that
     * drives paging.
     */
    private void initPasslockHistoryItemsView() {
        passlockHistoryLinearLayoutManager = new LinearLayoutManager(this);
        passlockHistoryRLV.setLayoutManager(passlockHistoryLinearLayoutManager);
        passlockHistoryItemsAdapter = new PasslockListItemAdapter(this, passlockHistory);
        passlockHistoryRLV.setAdapter(passlockHistoryItemsAdapter);

        passlockHistoryRLV.setItemAnimator(new DefaultItemAnimator());

        passlockHistoryItemsAdapter.setOnPasslockListItemClickListener(new OnPasslockListItemClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onDelete(View view, int position) {

            }
        });
        passlockHistoryRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down. At that
                // point the load-more label is shown only if more pages remain.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !recyclerView.canScrollVertically(1)) {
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
                int lastVisibleItemPosition = passlockHistoryLinearLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is within the final two items while
                // scrolling down. For example, with 8 items, getItemCount() - 2 is 6, so position
                // 6 or 7 with dy > 0 triggers it.
                if (lastVisibleItemPosition >= passlockHistoryLinearLayoutManager.getItemCount() - 2
                        && dy > 0) {
                    if (hasNextPage && !loading) {
                        // The page number is advanced before the request, because
                        // refreshPasslockHistory reads currentPage when it sends the call. No
                        // further page is asked for while a load is out.
                        currentPage++;
                        refreshPasslockHistory();
                    }
                }
            }
        });

    }


    private void refreshPasslockHistory() {
        // Cleared only in onCompleted below.
        loading = true;
        passlockService.getShipFinishedPasslockHistory(currentPage, rowsPerPage, new ServiceObserver<GetShipFinishedPasslockHistoryResult>() {
            @Override
            public void onSuccess(Context context, GetShipFinishedPasslockHistoryResult result) {
                // Page 0 is a fresh load, so the old rows are dropped before the new ones go in.
                if (currentPage == 0) {
                    passlockHistory.clear();
                }
                if (result != null && result.getData() != null) {
                    for (ShipFinishedPasslockListVO item : result.getData()) {
                        // Matches on passlock order id. A record already held from an earlier page
                        // or reload is not added twice.
                        boolean exist = CollectionUtils.exists(passlockHistory, passlockListItem ->
                                passlockListItem.getPasslockOrderId().equals(item.getPasslockOrderId()));
                        if (!exist) {
                            passlockHistory.add(convert(item));
                        }
                    }
                    // Compares distinct items held against the server total. For example, 16 held
                    // of 20 leaves it true. If the result or its data is null, the flag keeps its
                    // old value.
                    hasNextPage = passlockHistory.size() < result.getTotalCount();
                }
                // Passes the same list object back, then redraws every row.
                passlockHistoryItemsAdapter.setItems(passlockHistory);
                passlockHistoryItemsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Context context, String failedMessage) {
                ToastUtils.showLong("过闸记录加载失败。" + failedMessage);
                // The page that failed is asked for again by the next scroll.
                if (currentPage > 0) {
                    // For example, a failed request for page 3 sets currentPage back to 2, and the
                    // next trigger raises it to 3 again. Page 0 is never taken below 0.
                    currentPage--;
                }
            }

            @Override
            public void onCompleted(Context context) {
                // Lets the scroll listener ask for the next page again, and removes the mask shown
                // in initData.
                loading = false;
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * Copies the server record field by field into a list item. A null record gives null.
     */
    private PasslockListItem convert(ShipFinishedPasslockListVO shipFinishedPasslockListVO) {
        if (shipFinishedPasslockListVO == null) {
            return null;
        }
        PasslockListItem passlockListItem = new PasslockListItem();
        passlockListItem.setPasslockOrderId(shipFinishedPasslockListVO.getPasslockOrderId());
        passlockListItem.setPasslockOrderNumber(shipFinishedPasslockListVO.getPasslockOrderNumber());
        passlockListItem.setOrderSource(shipFinishedPasslockListVO.getOrderSource());
        passlockListItem.setShipLockId(shipFinishedPasslockListVO.getShipLockId());
        passlockListItem.setShipLockName(shipFinishedPasslockListVO.getShipLockName());
        passlockListItem.setDirection(shipFinishedPasslockListVO.getDirection());
        passlockListItem.setShipId(shipFinishedPasslockListVO.getShipId());
        passlockListItem.setShipName(shipFinishedPasslockListVO.getShipName());
        passlockListItem.setShipLoadState(shipFinishedPasslockListVO.getShipLoadState());
        passlockListItem.setWeighttonClassId(shipFinishedPasslockListVO.getWeighttonClassId());
        passlockListItem.setWeighttonClassName(shipFinishedPasslockListVO.getWeighttonClassName());
        passlockListItem.setAmount(shipFinishedPasslockListVO.getAmount());
        passlockListItem.setCreateTime(shipFinishedPasslockListVO.getCreateTime());
        passlockListItem.setFinishTime(shipFinishedPasslockListVO.getFinishTime());
        passlockListItem.setCancelled(shipFinishedPasslockListVO.getCancelled());
        return passlockListItem;
    }
}
