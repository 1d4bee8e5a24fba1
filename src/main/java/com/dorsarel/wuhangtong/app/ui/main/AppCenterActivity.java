/*
 * Lists every app button from AppButtonConstants.ALL_APP_BUTTONS by group. AppButtonAdapter.parse
 * turns the constant into groups. For each group the screen appends a name header and a
 * four-column grid of that group's buttons to one vertical LinearLayout. Only the header back
 * button has a click listener here, so onClick just closes the screen.
 */
package com.dorsarel.wuhangtong.app.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.app.ui.component.appbutton.AppButton;
import com.dorsarel.wuhangtong.app.ui.component.appbutton.AppButtonAdapter;
import com.dorsarel.wuhangtong.constant.AppButtonConstants;

/**
 * The app centre: every app button by group; a tap opens it as on the home tab.
 */
@Route(path = "/ui/main/app_center")
public class AppCenterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_center;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.tv_head_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_head_title)).setText(R.string.app_center_title);
        LinearLayout groupsLL = findViewById(R.id.ll_app_groups);
        for (AppButton group : AppButtonAdapter.parse(AppButtonConstants.ALL_APP_BUTTONS)) {
            TextView groupNameTV = (TextView) getLayoutInflater().inflate(R.layout.item_app_group, groupsLL, false);
            groupNameTV.setText(group.getName());
            groupsLL.addView(groupNameTV);
            // Each group gets its own RecyclerView and adapter. The home tab passes true to
            // AppButtonAdapter and attaches a drag helper; this screen passes false and attaches
            // none.
            RecyclerView buttonsRLV = new RecyclerView(this);
            buttonsRLV.setLayoutManager(new GridLayoutManager(this, 4));
            buttonsRLV.setAdapter(new AppButtonAdapter(group.getAppButtons(), false));
            groupsLL.addView(buttonsRLV);
        }
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
