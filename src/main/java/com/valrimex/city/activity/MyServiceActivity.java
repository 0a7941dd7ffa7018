/*
 * Shows the user's services in two tabs, a service schedule and service orders, using a ViewPager
 * whose adapter builds and caches one fragment per page. setupWithViewPager creates the tabs from
 * the adapter's page titles. onTabSelected compares the selected title to decide which of two
 * divider views is shown under the tabs. A LiveEventBus event lets other code switch this screen
 * to the orders page.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.fragment.PhysiotherapyServiceFragment;
import com.valrimex.city.fragment.ServiceScheduleFragment;
import com.valrimex.city.utils.statue_bar.Eyes;

public class MyServiceActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout mTablayout;
    private View mDivider1;
    private View mDivider2;
    private ViewPager mViewpagerMyService;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_my_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before addOnTabSelectedListener, because the view fields are null until
        // initView looks them up.
        initView();
        //亮色状态栏
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        initTitleLayout("我的服务");
        mTablayout.addOnTabSelectedListener(this);

        // Observing with this activity as lifecycle owner limits delivery to its lifecycle. The
        // event's payload is ignored, and any event scrolls smoothly to page 1, the orders page.
        LiveEventBus.get().with("event_my_service_switch_to_order").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                mViewpagerMyService.setCurrentItem(1, true);
            }
        });
    }

    private ServicePagerAdapter mServicePagerAdapter;

    private void initView() {
        mTablayout = (TabLayout) findViewById(R.id.tablayout);
        mDivider1 = findViewById(R.id.divider_1);
        mDivider2 = findViewById(R.id.divider_2);
        mViewpagerMyService = (ViewPager) findViewById(R.id.viewpager_my_service);

        mServicePagerAdapter = new ServicePagerAdapter(getSupportFragmentManager());
        mViewpagerMyService.setAdapter(mServicePagerAdapter);

        // The tabs take their text from getPageTitle, so the literal checked in onTabSelected must
        // stay equal to the position-0 title.
        mTablayout.setupWithViewPager(mViewpagerMyService);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only the first page's title shows divider 1. Every other tab shows divider 2 and hides
        // divider 1.
        if ("服务排程".equals(tab.getText())) {
            mDivider1.setVisibility(View.VISIBLE);
            mDivider2.setVisibility(View.INVISIBLE);
        } else {
            mDivider2.setVisibility(View.VISIBLE);
            mDivider1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Holds exactly two pages. Position 0 is the schedule fragment and any other position is the
     * orders fragment. Each fragment is created on first request and then reused.
     */
    static class ServicePagerAdapter extends FragmentPagerAdapter {

        private ServiceScheduleFragment mServiceScheduleFragment;
        private PhysiotherapyServiceFragment mPhysiotherapyServiceFragment;

        public ServicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "服务排程" : "服务订单";
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if (null == mServiceScheduleFragment) {
                    mServiceScheduleFragment = ServiceScheduleFragment.newInstance();
                }
                return mServiceScheduleFragment;
            } else {
                if (null == mPhysiotherapyServiceFragment) {
                    mPhysiotherapyServiceFragment = PhysiotherapyServiceFragment.newInstance();
                }
                return mPhysiotherapyServiceFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
