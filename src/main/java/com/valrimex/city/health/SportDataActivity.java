/*
 * Switches a shared container between three sport fragments: step count, calorie and distance.
 * init restyles the title bar, then looks up each fragment by its tag so instances the fragment
 * manager already holds are reused, and adds the step fragment only if none exists. Each tab tap
 * resets all tab text sizes and hides every known fragment. The same transaction then adds or
 * shows the chosen fragment, enlarges its tab, and commits once. The three fragment fields are
 * shared state: null means that fragment has not been added yet.
 */
package com.valrimex.city.health;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.health.fragment.SportCalorieFragment;
import com.valrimex.city.health.fragment.SportKMBaseFragment;
import com.valrimex.city.health.fragment.SportStepCountFragment;

/**
 * 运动数据
 */
public class SportDataActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    RelativeLayout mRelBar;
    @BindView(R.id.left_icon)
    ImageView mIvBack;
    @BindView(R.id.center_text)
    TextView mTvTitle;

    @BindView(R.id.tv_tab_stepcount)
    TextView mTvTabStep;
    @BindView(R.id.tv_tab_calorie)
    TextView mTvTabCalorie;
    @BindView(R.id.tv_tab_km)
    TextView mTvTabKM;


    /**
     * Set in init and used by every tab click; onClick needs init to have run first.
     */
    FragmentManager fragmentManager;
    /**
     * Null until found by tag or created on first use; hideFragment and onClick both check for
     * null.
     */
    SportStepCountFragment sportStepCountFragment;
    SportCalorieFragment sportCalorieFragment;
    SportKMBaseFragment sportKMBaseFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("运动数据");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_sportdata;
    }

    private void init() {
        mRelBar.setBackgroundColor(getResources().getColor(R.color.c_0ec7fd));
        mIvBack.setImageResource(R.drawable.btn_back_white);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));

        getStepCount();

        fragmentManager = getSupportFragmentManager();
        // Tags "step", "calorie" and "km" are the same ones used when adding, so a lookup finds a
        // fragment added earlier under that tag.
        sportStepCountFragment = (SportStepCountFragment) fragmentManager.findFragmentByTag("step");
        sportCalorieFragment = (SportCalorieFragment) fragmentManager.findFragmentByTag("calorie");
        sportKMBaseFragment = (SportKMBaseFragment) fragmentManager.findFragmentByTag("km");
        // Only the step fragment is added at start; the calorie and distance fragments are created
        // on their first tap.
        if (sportStepCountFragment == null) {
            sportStepCountFragment = new SportStepCountFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container,sportStepCountFragment,"step");
            fragmentTransaction.commit();
        }
    }
    private void getStepCount() {

    }

    private void getCalorie() {

    }

    @OnClick({
            R.id.tv_tab_stepcount,
            R.id.tv_tab_calorie,
            R.id.tv_tab_km
    })
    public void onClick(View view) {
        // Sets every tab back to 14 first, so after this click only the chosen tab is at 18.
        reset();
        FragmentTransaction ftrx = fragmentManager.beginTransaction(); // 开启一个事务

        //把Fragment全部隐藏
        hideFragment(ftrx);
        // Each case adds the fragment with its tag the first time, which also fills the field;
        // later taps only show the existing instance.
        switch (view.getId()) {
            case R.id.tv_tab_stepcount: //点击 步数
                //如果fragment为空、则创建一个并添加进事务
                if(sportStepCountFragment == null){
                    sportStepCountFragment = new SportStepCountFragment();
                    ftrx.add(R.id.container,sportStepCountFragment,"step");
                }else {
                    ftrx.show(sportStepCountFragment);
                }
                mTvTabStep.setTextSize(18f);
                break;
            case R.id.tv_tab_calorie: //点击 卡路里
                if(sportCalorieFragment == null){
                    sportCalorieFragment = new SportCalorieFragment();
                    ftrx.add(R.id.container,sportCalorieFragment,"calorie");
                }else {
                    ftrx.show(sportCalorieFragment);
                }
                mTvTabCalorie.setTextSize(18f);
                break;
            case R.id.tv_tab_km: //点击 公里
                if(sportKMBaseFragment == null){
                    sportKMBaseFragment = new SportKMBaseFragment();
                    ftrx.add(R.id.container,sportKMBaseFragment,"km");
                }else {
                    ftrx.show(sportKMBaseFragment);
                }
                mTvTabKM.setTextSize(18f);
                break;
        }
        // One commit applies the hides and the show or add together.
        ftrx.commit();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragment(FragmentTransaction frgTransaction) {
        // A fragment that was never created has never been added, so it is skipped rather than
        // hidden.
        if(sportStepCountFragment != null){
            frgTransaction.hide(sportStepCountFragment);
        }
        if(sportCalorieFragment != null){
            frgTransaction.hide(sportCalorieFragment);
        }
        if(sportKMBaseFragment != null){
            frgTransaction.hide(sportKMBaseFragment);
        }
    }
    /**
     * 14 is the normal tab size; onClick raises the chosen tab to 18 after this runs.
     */
    private void reset(){
        mTvTabStep.setTextSize(14f);
        mTvTabCalorie.setTextSize(14f);
        mTvTabKM.setTextSize(14f);
    }
}
