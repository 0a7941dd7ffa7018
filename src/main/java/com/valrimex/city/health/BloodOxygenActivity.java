/*
 * Switches between a blood oxygen view and a pulse view inside one container. It hides and shows
 * fragments rather than replacing them, so each fragment keeps its instance once created. init
 * reuses fragments the FragmentManager already holds and adds the blood oxygen one only if none
 * was found. onClick then resets both tab styles, hides every existing fragment, and shows or
 * lazily adds the chosen one in a single transaction. onClick and hideFrgment both rely on the
 * fragment fields staying null until that fragment has been added.
 */
package com.valrimex.city.health;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.health.fragment.BloodOxygenFragment;
import com.valrimex.city.health.fragment.PulseFragment;

public class BloodOxygenActivity extends BaseActivity {
    @BindView(R.id.tv_tab_blood_oxygen)
    TextView mTvTabBloodOxygen;
    @BindView(R.id.tv_tab_pulse)
    TextView mTvTabPulse;
    @BindView(R.id.tv_tab_blood_oxygen_line)
    TextView mTvTabBloodOxygenLine;
    @BindView(R.id.tv_tab_pulse_line)
    TextView mTvTabPulseLine;
    @BindView(R.id.container)
    FrameLayout mFrmContainer;
    @BindView(R.id.ll_tab_blood_oxygen)
    LinearLayout mLLTabBloodOxygen;
    @BindView(R.id.ll_tab_pulse)
    LinearLayout mLLTabPulse;
    /**
     * Held so later clicks can show or hide the same instance; null means this fragment has not
     * been added yet.
     */
    BloodOxygenFragment bloodOxygenFragment;
    PulseFragment pulseFragment;
    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("血氧");
        init();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_blood_oxygen;
    }

    /**
     * Only the blood oxygen fragment exists after this, or the fragments restored on recreation.
     * pulseFragment stays null until its tab is first tapped.
     */
    private void init(){
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager already holds the earlier fragments, so picking them up
        // here avoids adding a second copy on top of the restored one.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BloodOxygenFragment) {
                bloodOxygenFragment = (BloodOxygenFragment) fragment;
            } else if (fragment instanceof PulseFragment) {
                pulseFragment = (PulseFragment) fragment;
            }
        }
        if (bloodOxygenFragment == null) {
            bloodOxygenFragment = new BloodOxygenFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, bloodOxygenFragment);
            fragmentTransaction.commit();
        }
    }

    @OnClick({R.id.ll_tab_blood_oxygen, R.id.ll_tab_pulse})
    public void onClick(View v){
        // Puts both tabs in the unselected colors first, so only the tab styled in the switch
        // below ends up highlighted.
        reset();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hides every existing fragment before the switch adds or shows the chosen one. Both
        // changes go into the same transaction and apply together at the single commit below. For
        // example, tapping pulse for the first time hides the blood oxygen fragment and adds a new
        // PulseFragment.
        hideFrgment(fragmentTransaction);
        switch (v.getId()){
            case R.id.ll_tab_blood_oxygen:
                if(bloodOxygenFragment == null){
                    bloodOxygenFragment = new BloodOxygenFragment();
                    fragmentTransaction.add(R.id.container, bloodOxygenFragment);
                }else{
                    fragmentTransaction.show(bloodOxygenFragment);
                }
                mTvTabBloodOxygen.setTextColor(getResources().getColor(R.color.c_0ec7fd));
                mTvTabBloodOxygenLine.setBackgroundColor(getResources().getColor(R.color.c_0ec7fd));
                break;
            case R.id.ll_tab_pulse:
                if(pulseFragment == null){
                    pulseFragment = new PulseFragment();
                    fragmentTransaction.add(R.id.container, pulseFragment);
                }else{
                    fragmentTransaction.show(pulseFragment);
                }
                mTvTabPulse.setTextColor(getResources().getColor(R.color.c_0ec7fd));
                mTvTabPulseLine.setBackgroundColor(getResources().getColor(R.color.c_0ec7fd));
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    private void reset(){
        mTvTabBloodOxygen.setTextColor(getResources().getColor(R.color.c_9));
        mTvTabPulse.setTextColor(getResources().getColor(R.color.c_9));
        mTvTabBloodOxygenLine.setBackgroundColor(getResources().getColor(R.color.c_e));
        mTvTabPulseLine.setBackgroundColor(getResources().getColor(R.color.c_e));
    }

    /**
     * A null field means that fragment was never created, so there is nothing to hide.
     */
    private void hideFrgment(FragmentTransaction fragmentTransaction){
        if(bloodOxygenFragment != null){
            fragmentTransaction.hide(bloodOxygenFragment);
        }
        if(pulseFragment != null){
            fragmentTransaction.hide(pulseFragment);
        }
    }

}
