/*
 * Hosts the five main tab fragments in a ViewPager and a row of tab views in tabsLL. The row's
 * child order must match the fragment order, because a tab's index among its siblings is the page
 * it selects, and markTab colours the child at the selected page. The page comes from the "page"
 * extra, both at creation and when a running instance gets a new intent. On restart, every added
 * fragment is asked to refresh.
 */
package com.dorsarel.wuhangtong.app.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.BaseActivity;
import com.dorsarel.wuhangtong.app.ui.BaseFragment;
import com.dorsarel.wuhangtong.app.ui.main.fragment.HomeFragment;
import com.dorsarel.wuhangtong.app.ui.main.fragment.MyFragment;
import com.dorsarel.wuhangtong.app.ui.main.fragment.PublicInformationFragment;
import com.dorsarel.wuhangtong.app.ui.main.fragment.ReportFragment;
import com.dorsarel.wuhangtong.app.ui.main.fragment.ScheduleFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The five tabs in a pager: 0 home, 1 schedule, 2 report, 3 public information, 4 my. The int
 * extra "page" picks the tab.
 */
@Route(path = "/ui/main/main")
public class MainActivity extends BaseActivity {
    /**
     * Int extra holding the page index, 0 to 4. When it is missing, showPage uses 0, the home tab.
     */
    public static final String EXTRA_PAGE = "page";

    private ViewPager mainVP;
    private LinearLayout tabsLL;
    private List<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        mainVP = findViewById(R.id.vp_main);
        tabsLL = findViewById(R.id.ll_main_tabs);
        fragments = Arrays.asList(HomeFragment.newInstance(), ScheduleFragment.newInstance(), ReportFragment.newInstance(),
                PublicInformationFragment.newInstance(), MyFragment.newInstance());
        // A limit of size - 1, which is 4, keeps every tab's fragment alive, so switching tabs
        // never destroys and rebuilds a page.
        mainVP.setOffscreenPageLimit(fragments.size() - 1);
        // The adapter returns the instances held in fragments rather than creating new ones, so
        // onRestart reaches the same objects the pager shows.
        mainVP.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mainVP.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        for (int i = 0; i < tabsLL.getChildCount(); i++) {
            tabsLL.getChildAt(i).setOnClickListener(this);
        }
        showPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent.
        setIntent(intent);
        showPage(intent);
    }

    /** Back from another screen, such as login: every tab redraws. */
    @Override
    protected void onRestart() {
        super.onRestart();
        for (BaseFragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onRefreshData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The view's index is the page. For example, tapping the third tab view selects page 2,
        // the report tab, and the page change listener then recolours the tabs.
        mainVP.setCurrentItem(tabsLL.indexOfChild(view));
    }

    public int getCurrentItem() {
        return mainVP.getCurrentItem();
    }

    private void showPage(Intent intent) {
        int page = intent.getIntExtra(EXTRA_PAGE, 0);
        // The jump is made without animation. markTab is called directly so the colours are right
        // even when the page does not change and no selection event fires.
        mainVP.setCurrentItem(page, false);
        markTab(page);
    }

    private void markTab(int position) {
        for (int i = 0; i < tabsLL.getChildCount(); i++) {
            TextView tab = (TextView) tabsLL.getChildAt(i);
            tab.setBackgroundColor(ContextCompat.getColor(this, i == position ? R.color.blue : R.color.white));
            tab.setTextColor(ContextCompat.getColor(this, i == position ? R.color.white : R.color.black));
        }
    }
}
