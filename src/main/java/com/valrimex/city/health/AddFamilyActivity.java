/*
 * Screen with two tabs over a ViewPager, one page for scanning a code and one for typing a number.
 * onCreate sets the title and then builds the pager. The adapter receives the fragment list and
 * the tab titles together, so each title labels the fragment at the same index.
 */
package com.valrimex.city.health;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.health.AddFamilyPagerAdapter;
import com.valrimex.city.health.fragment.AddInputNumFragment;
import com.valrimex.city.health.fragment.ScanCodeFragmnet;

import java.util.ArrayList;
import java.util.List;

public class AddFamilyActivity extends BaseActivity {
    @BindView(R.id.viewpager_add_family)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    AddFamilyPagerAdapter mAdapter;
    /**
     * Tab titles by position. Index 0 labels the first fragment added in initPager and index 1 the
     * second, so both orders must stay in step.
     */
    String []tabData = new String[]{"扫码","输入号码"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("添加家人");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_add_family;
    }

    private void init(){
        initPager();

    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        ScanCodeFragmnet scanCodeFragmnet = new ScanCodeFragmnet();
        AddInputNumFragment addInputNumFragment = new AddInputNumFragment();
        fragments.add(scanCodeFragmnet);
        fragments.add(addInputNumFragment);
        mAdapter = new AddFamilyPagerAdapter(getSupportFragmentManager(), fragments, tabData);
        viewPager.setAdapter(mAdapter);
        // Links the tabs to the pager, so selecting a tab changes the page and swiping changes the
        // selected tab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(mAdapter);
    }
}
