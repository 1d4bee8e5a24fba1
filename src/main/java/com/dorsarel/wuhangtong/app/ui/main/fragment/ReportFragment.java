/*
 * Runs the report home screen: a four-button grid that opens web pages through ARouter, a one-item
 * list holding the latest report with detail, delete and cancel actions, and a Baidu map showing
 * the user's location and gate-area polygons. initView builds the dialog helpers, both lists and
 * the map; loading then goes through refreshLatestReport and displayAllGateArea, which run only
 * while the account service reports a login. Service callbacks write into the shared latestReports
 * list and the map. Locating changes arrive over BusUtils between onStart and onStop and recentre
 * the map, and a static Handler carries the gate-area retry until onDestroy clears it.
 */
package com.dorsarel.wuhangtong.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belreto.wht.web.api.path.RegisterPaths;
import cn.com.belreto.wht.web.api.path.ReportPaths;
import cn.com.belreto.wht.web.api.vo.common.GateAreaVO;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseFragment;
import com.dorsarel.wuhangtong.app.ui.component.functionbutton.FunctionButton;
import com.dorsarel.wuhangtong.app.ui.component.functionbutton.FunctionButtonAdapter;
import com.dorsarel.wuhangtong.app.ui.component.reportlist.OnReportListItemClickListener;
import com.dorsarel.wuhangtong.app.ui.component.reportlist.ReportListItemAdapter;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.core.locating.BaiduLocator;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;
import com.dorsarel.wuhangtong.core.service.account.IAccountService;
import com.dorsarel.wuhangtong.core.service.common.IShipLockService;
import com.dorsarel.wuhangtong.core.service.report.IReportService;
import com.dorsarel.wuhangtong.utils.AlertDialogUtils;
import com.dorsarel.wuhangtong.utils.GisUtils;
import com.dorsarel.wuhangtong.utils.GpsCoordinateUtils;
import com.dorsarel.wuhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment implements BaiduMap.OnMapClickListener {
    public static final String TAG = "com.dorsarel.wuhangtong.app.ui.main.fragment.ReportFragment";

    /**
     * ARouter assigns these three services when the constructor calls inject; they are
     * package-visible so the injector can set them directly.
     */
    @Autowired
    IAccountService accountService;
    @Autowired
    IShipLockService shipLockService;
    @Autowired
    IReportService reportService;

    private static final int TIMER = 999;
    private Context mContext;
    private MainActivity activity;
    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    /**
     * ButterKnife binds these views from the layout; they are null before binding and again after
     * unbind.
     */
    @BindView(R.id.rlv_function)
    RecyclerView functionRLV;
    /**
     * Filled by initReportBusinessButtons with four entries and handed to the grid adapter in
     * initReportBusinessButtonsView.
     */
    private List<FunctionButton> reportBusinessButtons = new ArrayList<>();
    private FunctionButtonAdapter reportBusinessButtonsAdapter;

    @BindView(R.id.cl_latest_report_container)
    ConstraintLayout latestReportContainerCL;
    @BindView(R.id.rlv_latest_report)
    RecyclerView latestReportRLV;
    /**
     * Holds at most one entry: refreshLatestReport clears it and adds the service result, which
     * may be null.
     */
    private List<ReportListVO> latestReports = new ArrayList<>();
    private ReportListItemAdapter latestReportsAdapter;

    @BindView(R.id.mv_map)
    MapView mapView;
    private BaiduMap baiduMap;

    /**
     * Static, so every instance of the fragment shares it; new Handler() binds to the looper of
     * the thread that loads the class, and removeCallbacksAndMessages(null) clears everything
     * queued on it.
     */
    private static Handler mHandler = new Handler();

    /**
     * Injection runs in the constructor, so the services are looked up before any lifecycle
     * callback reads them.
     */
    public ReportFragment() {
        // Required empty public constructor
        ARouter.getInstance().inject(this);
    }

    /**
     * The argument bundle is empty and nothing in this class reads it.
     */
    public static ReportFragment newInstance() {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hosting this fragment in any activity other than MainActivity throws a
        // ClassCastException here.
        activity = (MainActivity) getActivity();
    }


    @Override
    protected void initView() {
        mContext = getContext();
        // Both dialog helpers are built here, before any click handler or load can show a mask or
        // a confirm dialog.
        alertDialogUtils = new AlertDialogUtils.Builder()
                .context(mContext)
                .build();
        maskDialogUtils = new MaskDialogUtils.Builder()
                .context(mContext)
                .build();

        // The latest-report card stays hidden until a load returns a non-null report.
        latestReportContainerCL.setVisibility(View.GONE);

        // The button list is filled before the grid adapter is created, and the list adapter
        // exists before any load fills latestReports.
        initReportBusinessButtons();
        initReportBusinessButtonsView();
        initLatestReports();
        initBaiduMap();
    }

    @Override
    protected void initData() {
        // While logged out nothing loads, so the card stays hidden and no gate areas are drawn.
        if (accountService.isLogin()) {
            refreshLatestReport();
            displayAllGateArea();
        }
    }

    @Override
    public void refreshData() {
        if (accountService.isLogin()) {
            refreshLatestReport();
            displayAllGateArea();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means locating changes are ignored while the fragment is
        // stopped.
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView. onResume ()，重新绘制加载地图
        if (mapView != null) {
            mapView.onResume();
        }
        // Reloads on every resume, so returning from any page opened here shows the current latest
        // report and gate areas.
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView. onPause ()，暂停地图的绘制
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止定位，但是需要在地图停止之前进行，即在我们地图MapView.onD
        //estory()之前进行
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (mapView != null) {
            mapView.onDestroy();
        }
        // A pending gate-area retry ends with the fragment.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRefreshData() {
        if (accountService.isLogin()) {
            refreshLatestReport();
            displayAllGateArea();
        }
    }

    private void initReportBusinessButtonsView() {
        // Four columns, so the four buttons fit one row.
        functionRLV.setLayoutManager(new GridLayoutManager(getHostContext(), 4));
        reportBusinessButtonsAdapter = new FunctionButtonAdapter(reportBusinessButtons);
        functionRLV.setAdapter(reportBusinessButtonsAdapter);
        functionRLV.setItemAnimator(new DefaultItemAnimator());
        // Clicks go to doReportBusiness, which reads the tapped button from the view's tag.
        reportBusinessButtonsAdapter.setOnFunctionButtonClickListener(this::doReportBusiness);
    }

    private void initReportBusinessButtons() {
        // Clearing first keeps the list at four entries if initView runs again for a recreated
        // view.
        if (!reportBusinessButtons.isEmpty()) {
            reportBusinessButtons.clear();
        }

        // 新增申报
        reportBusinessButtons.add(new FunctionButton("NEW", "新增申报", R.drawable.app_btn_report_new, 0, 0));
        // 申报记录
        reportBusinessButtons.add(new FunctionButton("HISTORY", "申报记录", R.drawable.app_btn_report_history, 1, 0));
        // 到泊登记
        reportBusinessButtons.add(new FunctionButton("ARRIVE", "到泊登记", R.drawable.app_btn_register_arrive, 2, 0));
        // 到泊记录
        reportBusinessButtons.add(new FunctionButton("ARRIVE_HISTORY", "到泊记录", R.drawable.app_btn_register_arrive_history, 3, 0));
    }

    private void doReportBusiness(View view, int position) {
        // A view without a FunctionButton tag does nothing, and an id outside the four cases falls
        // to default.
        FunctionButton functionButton = (FunctionButton) view.getTag();
        if (functionButton != null) {
            String id = functionButton.getId();
            switch (id) {
                case "NEW":
                    // Every case opens the same common web route; only the page path passed as the
                    // url extra differs.
                    ARouter.getInstance().build("/ui/web/common")
                            .withString("url", ReportPaths.REPORT_REGISTER_SHIP_CHOOSE_PAGE)
                            .navigation();
                    break;
                case "HISTORY":
                    ARouter.getInstance().build("/ui/web/common")
                            .withString("url", ReportPaths.REPORT_HISTORY_PAGE)
                            .navigation();
                    break;
                case "ARRIVE":
                    ARouter.getInstance().build("/ui/web/common")
                            .withString("url", RegisterPaths.ARRIVE_REGISTER_SHIP_CHOOSE_PAGE)
                            .navigation();
                    break;
                case "ARRIVE_HISTORY":
                    ARouter.getInstance().build("/ui/web/common")
                            .withString("url", RegisterPaths.ARRIVE_HISTORY_MAIN_PAGE)
                            .navigation();
                    break;
                default:
                    break;
            }
        }
    }

    private void refreshLatestReport() {
        if (maskDialogUtils != null) {
            // The mask shown here is hidden in onCompleted below.
            maskDialogUtils.showMask();
        }

        reportService.getLatestReport(new ServiceObserver<ReportListVO>() {
            @Override
            public void onSuccess(Context context, ReportListVO result) {
                // Example: a null result still leaves one null entry in the list, and the branch
                // below hides the card.
                latestReports.clear();
                latestReports.add(result);

                // The card's visibility changes only once the adapter exists.
                if (latestReportsAdapter != null) {
                    latestReportsAdapter.setItems(latestReports);
                    latestReportsAdapter.notifyDataSetChanged();

                    if (result == null) {
                        latestReportContainerCL.setVisibility(View.GONE);
                    } else {
                        latestReportContainerCL.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(Context context, String msg) {
                // On failure the previous list and card visibility are left as they were.
                ToastUtils.showLong(String.format("最近申报信息更新失败：%s", msg));
            }

            @Override
            public void onCompleted(Context context) {
                if (maskDialogUtils != null) {
                    maskDialogUtils.hideMask();
                }
            }
        });
    }

    private void initLatestReports() {
        latestReportRLV.setLayoutManager(new LinearLayoutManager(getContext()));
        latestReportsAdapter = new ReportListItemAdapter(getContext(), latestReports);
        latestReportRLV.setAdapter(latestReportsAdapter);
        latestReportRLV.setItemAnimator(new DefaultItemAnimator());

        // Click and detail both open the detail screen; refresh also starts the loading animation
        // on the tapped view.
        latestReportsAdapter.setOnReportListItemClickListener(new OnReportListItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // 点击显示申报详情
                showReportDetail(view, position);
            }

            @Override
            public void onRefresh(View view, int position) {
                // 刷新列表
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_loading));
                refreshLatestReport();
            }

            @Override
            public void onDelete(View view, int position) {
                // 删除申报
                deleteReport(view, position);
            }

            @Override
            public void onDetail(View view, int position) {
                // 申报详情
                showReportDetail(view, position);
            }

            @Override
            public void onCancel(View view, int position) {
                // 取消申报
                cancelReport(view, position);
            }
        });
    }

    private void deleteReport(View view, int position) {
        // The position comes from the adapter; a null item does nothing and shows no dialog.
        ReportListVO item = latestReportsAdapter.getItem(position);
        if (item != null) {
            // 二次确认
            alertDialogUtils
                    .dangerConfirm()
                    .confirm("确定删除该申报记录？", v -> {
                        // Runs only after the user confirms in the danger dialog.
                        maskDialogUtils.showMask();

                        // Success with a false or null result is reported as a failed delete, the
                        // same as onFailed.
                        reportService.deleteReport(item.getReportId(), new ServiceObserver<Boolean>() {
                            @Override
                            public void onSuccess(Context context, Boolean result) {
                                if (Boolean.TRUE.equals(result)) {
                                    alertDialogUtils.alert("申报记录删除成功。");
                                } else {
                                    ToastUtils.showLong("申报记录删除失败。");
                                }
                            }

                            @Override
                            public void onFailed(Context context, String msg) {
                                ToastUtils.showLong("申报记录删除失败。" + msg);
                            }

                            @Override
                            public void onCompleted(Context context) {
                                // Reloads the card whether the delete worked or not, so a deleted
                                // report disappears from it.
                                refreshLatestReport();
                                maskDialogUtils.hideMask();
                            }
                        });
                    });
        }
    }

    private void showReportDetail(View view, int position) {
        ReportListVO item = latestReportsAdapter.getItem(position);
        if (item != null) {
            maskDialogUtils.showMask();
            // This observer has no onCompleted, so the mask is hidden separately in onSuccess and
            // in onFailed.
            reportService.getReportDetail(item.getReportId(), new ServiceObserver<ReportDetailVO>() {
                @Override
                public void onSuccess(Context context, ReportDetailVO result) {
                    maskDialogUtils.hideMask();

                    if (result != null) {
                        // 跳转到申报单详情
                        ARouter.getInstance().build("/ui/report/detail")
                                .withString("reportId", result.getReportId())
                                .withString("reportDetailJson", new Gson().toJson(result))
                                .navigation();
                    } else {
                        ToastUtils.showLong("未获取到申报详情信息，请稍后再试。");
                    }
                }

                @Override
                public void onFailed(Context context, String msg) {
                    maskDialogUtils.hideMask();
                    ToastUtils.showLong(String.format("申报详情获取失败：%s", msg));
                }
            });
        }
    }

    private void cancelReport(View view, int position) {
        // Same flow as deleteReport: confirm, call the service, report the outcome, then reload
        // the card.
        ReportListVO item = latestReportsAdapter.getItem(position);
        if (item != null) {
            // 二次确认
            alertDialogUtils
                    .dangerConfirm()
                    .confirm("确定取消本次申报？", v -> {
                        maskDialogUtils.showMask();

                        reportService.cancelReport(item.getReportId(), new ServiceObserver<Boolean>() {
                            @Override
                            public void onSuccess(Context context, Boolean result) {
                                // A false or null result counts as a failed cancel, the same as
                                // onFailed.
                                if (Boolean.TRUE.equals(result)) {
                                    alertDialogUtils.alert("申报已取消。");
                                } else {
                                    ToastUtils.showLong("取消申报失败，请稍后重试。");
                                }
                            }

                            @Override
                            public void onFailed(Context context, String msg) {
                                ToastUtils.showLong("取消申报失败。" + msg);
                            }

                            @Override
                            public void onCompleted(Context context) {
                                refreshLatestReport();
                                maskDialogUtils.hideMask();
                            }
                        });
                    });
        }
    }

    private void initBaiduMap() {
        // Registers this fragment as click listener, so any tap on the map goes to onMapClick.
        baiduMap = mapView.getMap();

        baiduMap.setOnMapClickListener(this);

        // 地图类型
        baiduMap.setMapType(1);

        // 允许显示定位图层
        baiduMap.setMyLocationEnabled(true);

        // 设置定位模式
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,
                true, null));

        // 地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        // 缩放比例
        builder.zoom(18.0f);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        //显示当前位置信息
        MyLocationData myLocationData = BaiduLocator.getInstance().getMyLocationData();
        baiduMap.setMyLocationData(myLocationData);
        refreshMap(myLocationData);
    }

    private void refreshMap(MyLocationData locationData) {
        if (locationData != null) {
            // 地图状态
            MapStatus.Builder builder = new MapStatus.Builder();
            //设置缩放中心点；缩放比例；
            builder.target(new LatLng(locationData.latitude, locationData.longitude)).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    private void displayAllGateArea() {
        // On failure, the request is retried every 300 ms with no limit until it succeeds or the
        // fragment is gone. A newer failure replaces a pending retry, so one retry runs at a time.
        shipLockService.getGateAreas("", null, new ServiceObserver<List<GateAreaVO>>() {

            @Override
            public void onSuccess(Context context, List<GateAreaVO> result) {
                if (result != null) {
                    // Each load replaces the areas drawn by the one before.
                    if (baiduMap != null) {
                        baiduMap.clear();
                    }
                    for (GateAreaVO item : result) {
                        // Each area's geometry is parsed into coordinate pairs and drawn as one
                        // polygon; a null parse result draws nothing.
                        displayGateArea(GisUtils.parsePolygon(item.getGeom()));
                    }
                }
            }

            @Override
            public void onFailed(Context context, String msg) {
                // Each failure shows a toast, so a lasting outage shows one roughly every 300 ms
                // plus the request time.
                ToastUtils.showShort(msg);
                // 延时300ms后重试
                mHandler.removeCallbacksAndMessages(null);
                // isAdded stops further scheduling once the fragment has left its activity.
                if (isAdded()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            displayAllGateArea();
                        }
                    }, 300);
                }
            }
        });
    }

    private void displayGateArea(List<Pair<Double, Double>> coordinates) {
        if (coordinates != null) {
            List<LatLng> points = new ArrayList<>();
            for (Pair<Double, Double> vertex : coordinates) {
                // Pairs with a null half are skipped, so the polygon may have fewer vertices than
                // the parsed list.
                if (vertex.first != null && vertex.second != null) {
                    // The converter gets the pair's second value then its first, and its output is
                    // read as latitude at index 0 and longitude at index 1, the order LatLng
                    // takes; Baidu's map draws in BD09, so WGS84 points must be converted first.
                    double[] latLngBD09 = GpsCoordinateUtils.calWGS84toBD09(vertex.second, vertex.first);
                    points.add(new LatLng(latLngBD09[0], latLngBD09[1]));
                }
            }

            //定义多边形的边框属性对象
            Stroke stroke = new Stroke(5, 0xAA00FF00);
            //定义多边形的填充颜色
            int color = 0x30FFFF00;
            PolygonOptions polygonOpt = new PolygonOptions().points(points)
                    .stroke(stroke)
                    .fillColor(color);

            // Guards against a load finishing before the map was set up.
            if (baiduMap != null) {
                baiduMap.addOverlay(polygonOpt);
            }
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap opens the locating screen; the tapped position is not used.
        ARouter.getInstance().build("/ui/map/locating")
                .navigation();
    }

    /**
     * Taps on points of interest do nothing.
     */
    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }

    /**
     * Called on the main thread for each locating-change bus event while the fragment is
     * registered, between onStart and onStop.
     */
    @BusUtils.Bus(tag = BaiduLocator.BUS_TAG_LOCATING_CHANGE, threadMode = BusUtils.ThreadMode.MAIN)
    public void doLocatingChange() {
        // Reads the locator's latest data rather than an event payload, then shows it and
        // recentres the map.
        MyLocationData locationData = BaiduLocator.getInstance().getMyLocationData();
        //显示当前位置信息
        baiduMap.setMyLocationData(locationData);

        refreshMap(locationData);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the four ids bound in ReportFragment_ViewBinding.
        return R.layout.fragment_main_report;
    }
}
