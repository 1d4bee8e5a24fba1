/*
 * Map screen that follows the phone. The map's location layer runs in FOLLOWING mode. The mark is
 * placed once in initView and again on each BaiduLocator bus post while the activity is started.
 * The MapView is driven through the activity's resume, pause and destroy callbacks.
 */
package com.dorsarel.wuhangtong.app.ui.map;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.core.locating.BaiduLocator;

/**
 * A map that follows the phone's location.
 */
@Route(path = "/ui/map/locating")
public class LocatingActivity extends BaseActivity {
    private MapView mapView;
    private BaiduMap baiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_locating;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_head_title)).setText(R.string.locating_title);
        findViewById(R.id.tv_head_back).setOnClickListener(this);
        mapView = findViewById(R.id.mv_map);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // FOLLOWING mode with direction shown; null selects the default marker icon.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        doLocatingChange();
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView is told of each resume and pause of the activity, as it expects.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off while the map still exists, before the map view is
        // destroyed; super.onDestroy runs last.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    /** Moves the location mark and the map's centre to the phone's location. */
    @BusUtils.Bus(tag = BaiduLocator.BUS_TAG_LOCATING_CHANGE, threadMode = BusUtils.ThreadMode.MAIN)
    public void doLocatingChange() {
        // Zoom 18 gives a closer view than the home tab's 16.
        BaiduLocator.getInstance().showMyLocation(baiduMap, 18.0f);
    }
}
