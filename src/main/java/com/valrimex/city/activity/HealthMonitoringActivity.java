/*
 * Hosts three measurement tabs (result types 1, 2 and 3) in a ViewPager and drives a
 * BeneCheckManager that scans for and connects to a Bluetooth measuring device. onResume starts a
 * connection and onPause stops scanning. A failed or dropped connection starts a four-second
 * countdown whose remaining time is broadcast on the event bus before the activity reconnects.
 * When a measurement finishes, the pager jumps to the tab for that result type, and the
 * noRestStatus flag keeps this switch made by the code from restarting the connection the way a
 * user's tab switch does. The activity also answers the manager's provider callbacks for enabling
 * Bluetooth and getting the location permission.
 */
package com.valrimex.city.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.utils.ToastUtil;

import com.google.android.material.tabs.TabLayout;
import com.iknet.iknetbluetoothlibrary.util.PermissionUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.bean.BtUploadData;
import com.valrimex.city.fragment.BloodSugarMonitorinigFragment;
import com.valrimex.city.presenter.BeneCheckManager;
import com.valrimex.city.utils.SimpleObserver;
import com.valrimex.city.utils.statue_bar.Eyes;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HealthMonitoringActivity extends BaseActivity implements
        TabLayout.OnTabSelectedListener, BeneCheckManager.BeneCheckManagerProvider {
    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_monitoring;
    }

    private ImageView mLeftIcon;
    private TabLayout mTablayout;
    private View mDivider1;
    private View mDivider2;
    private View mDivider3;
    private RelativeLayout mTitleLayout;
    private ViewPager mContent;

    private HealtyMonitoringPagerAdapter monitoringPagerAdapter;
    private BeneCheckManager mBeneCheckManager;
    /**
     * Set just before a setCurrentItem made by the code, so that the next onTabSelected clears it
     * and skips the reconnect. It is set only when the position actually changes, because
     * otherwise no tab event would arrive to clear it.
     */
    private boolean noRestStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        initView();
        mBeneCheckManager = new BeneCheckManager(this);
        // The intent extra picks the starting tab: "ua" gives result type 2, "chol" gives 3, and
        // anything else, including a missing extra, gives 1. The comparison ignores case.
        String measureTypeName = getIntent().getStringExtra("measureTypeName");
        int meausreType = 1;
        if ("ua".equalsIgnoreCase(measureTypeName)) {
            meausreType = 2;
        } else if ("chol".equalsIgnoreCase(measureTypeName)) {
            meausreType = 3;
        }
        int finalMeausreType = meausreType;
        // The tab switch runs 150 ms later. For type 3, getPosByResultType returns position 2, and
        // the pager moves there unless it is already showing it.
        mContent.postDelayed(()->{
            int pos = monitoringPagerAdapter.getPosByResultType(finalMeausreType);
            if (pos != mContent.getCurrentItem()) {
                noRestStatus = true;
                mContent.setCurrentItem(pos);
            }
        }, 150);
    }

    private Disposable mBeneStateDisposable;

    @Override
    public void onDeviceStateChange(BeneCheckManager.BeneDeviceState newState) {
        // A finished measurement moves the pager to the tab for the result's type, and a null
        // result leaves the tab unchanged. Connect failures and disconnects both schedule the
        // delayed reconnect.
        if (newState == BeneCheckManager.BeneDeviceState.STATUS_MEASURE_FINISHED) {
            BtUploadData.ParsedBeneResult parsedBeneResult = mBeneCheckManager.getBeneResult();
            if (parsedBeneResult != null) {
                int pos = monitoringPagerAdapter.getPosByResultType(parsedBeneResult.resultType);
                if (pos != mContent.getCurrentItem()) {
                    noRestStatus = true;
                    mContent.setCurrentItem(pos);
                }
            }
        } else if (BeneCheckManager.BeneDeviceState.STATUS_CONNECT_FAILED == newState || BeneCheckManager.BeneDeviceState.STATUS_DISCONNECTED == newState) {
            retryDelay();
        }
    }

    /**
     * Wall-clock start of the current countdown, read on every tick to work out the remaining
     * time.
     */
    private long mRetryStartTs;
    /**
     * Handle of the running countdown, stored in onSubscribe so that cancelRetry can stop it.
     */
    private Disposable mRetryCountdownDisposable;

    /**
     * Stops the countdown if one is running and does nothing otherwise, so onPause, onDestroy and
     * each new retry can all call it.
     */
    private void cancelRetry() {
        if (mRetryCountdownDisposable != null && !mRetryCountdownDisposable.isDisposed()) {
            mRetryCountdownDisposable.dispose();
        }
    }

    // Counts down 4 seconds, publishing the remaining time, then reconnects
    private void retryDelay() {
        // Cancelling first and then resetting the start time means a second failure during a
        // countdown restarts it from 4000 ms instead of running two timers.
        cancelRetry();
        mRetryStartTs = System.currentTimeMillis();
        // Ticks every 10 ms. The ticks are observed on the main thread, so the bus posts and
        // prepareBtConnect run there.
        Observable.interval(10L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRetryCountdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // Remaining time comes from the wall clock, not from the tick count. A
                        // tick 1250 ms after the start posts 2750, and a late tick past 4000 ms is
                        // clamped to 0.
                        long timeRemain = 4000L - (System.currentTimeMillis() - mRetryStartTs);
                        if (timeRemain < 0){
                            timeRemain = 0;
                        }
                        LiveEventBus.get().with("event_blood_sugar_retry_remain_update")
                                .post(timeRemain);
                        // At zero the timer is disposed before reconnecting, so prepareBtConnect
                        // is called once per countdown.
                        if (timeRemain <= 0) {
                            cancelRetry();
                            mBeneCheckManager.prepareBtConnect();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBeneStateDisposable != null && !mBeneStateDisposable.isDisposed()) {
            mBeneStateDisposable.dispose();
        }
        cancelRetry();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, the connection is set up again; onPause
        // undoes this.
        mBeneCheckManager.prepareBtConnect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the scan and cancelling any pending countdown keeps a reconnect from firing
        // while the activity is in the background.
        mBeneCheckManager.stopScanAndWatch();
        cancelRetry();
    }

    private void initView() {
        mLeftIcon = (ImageView) findViewById(R.id.left_icon);
        mTablayout = (TabLayout) findViewById(R.id.tablayout);
        mDivider1 = findViewById(R.id.divider_1);
        mDivider2 = findViewById(R.id.divider_2);
        mDivider3 = findViewById(R.id.divider_3);
        mTitleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        mContent = (ViewPager) findViewById(R.id.content);

        monitoringPagerAdapter = new HealtyMonitoringPagerAdapter(getSupportFragmentManager());
        mContent.setAdapter(monitoringPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step, so a setCurrentItem call elsewhere also reaches onTabSelected.
        mTablayout.setupWithViewPager(mContent);
        mTablayout.addOnTabSelectedListener(this);
        mLeftIcon.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Shows the divider under the selected tab and hides the other two. The adapter has
        // exactly three pages, so positions 0 to 2 cover every tab.
        switch (position) {
            case 0: {
                mDivider1.setVisibility(View.VISIBLE);
                mDivider2.setVisibility(View.INVISIBLE);
                mDivider3.setVisibility(View.INVISIBLE);
                break;
            }
            case 1:
                mDivider2.setVisibility(View.VISIBLE);
                mDivider1.setVisibility(View.INVISIBLE);
                mDivider3.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mDivider3.setVisibility(View.VISIBLE);
                mDivider1.setVisibility(View.INVISIBLE);
                mDivider2.setVisibility(View.INVISIBLE);
                break;
        }

        // A switch made by the code consumes the flag and leaves the device alone. A user's
        // switch, made while the device is in the upload-success, upload-failed or
        // measure-finished state, stops the scan and starts a fresh connection.
        if (noRestStatus) {
            noRestStatus = false;
        } else {
            if (mBeneCheckManager.getBeneDeviceState() == BeneCheckManager.BeneDeviceState.STATUS_UPLOAD_SUCCESS
                    || mBeneCheckManager.getBeneDeviceState() == BeneCheckManager.BeneDeviceState.STATUS_UPLOAD_FAILED
                    || mBeneCheckManager.getBeneDeviceState() == BeneCheckManager.BeneDeviceState.STATUS_MEASURE_FINISHED) {
                mBeneCheckManager.stopScanAndWatch();
                mBeneCheckManager.prepareBtConnect();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Creates one BloodSugarMonitorinigFragment per tab and passes it the result type for that
     * position. getResultTypeByPos and getPosByResultType are inverses for types 1 to 3.
     */
    static class HealtyMonitoringPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        HealtyMonitoringPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private static final String[] mTitles = {"血糖", "尿酸", "胆固醇"};

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            int resultType = getResultTypeByPos(position);
            return BloodSugarMonitorinigFragment.newInstance(resultType);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        private int getResultTypeByPos(int pos) {
            if (pos == 0) {
                return 1;
            } else if (pos == 1) {
                return 2;
            } else {
                return 3;
            }
        }

        /**
         * Any type other than 1 or 2 maps to the last tab: type 3 and an unexpected type 7 both
         * give position 2.
         */
        private int getPosByResultType(int resultType) {
            if (resultType == 1) {
                return 0;
            } else if (resultType == 2) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * The manager is built with this activity as its provider, and these two methods hand back the
     * activity and the manager instance.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BeneCheckManager getBeneCheckManager() {
        return mBeneCheckManager;
    }

    private static final int REQUEST_ENABLE_BT = 2;
    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;

    @Override
    public void openBluetooth() {
        // Prompts the user and launches the system request to enable Bluetooth. The answer comes
        // back in onActivityResult under REQUEST_ENABLE_BT.
        ToastUtil.showToast(this, "请先打开手机蓝牙开关");
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Declining to enable Bluetooth closes the screen, and accepting resumes the connection.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                mBeneCheckManager.prepareBtConnect();
            } else {
                finish();
            }
        } else if (requestCode == 102) {
            // For request code 102 the location permission is checked again. Without it, a failure
            // toast is shown and the screen closes.
            boolean gpsEnabled = PermissionUtil.checkLocationPermission(this);
            if (gpsEnabled) {
                mBeneCheckManager.prepareBtConnect();
            } else {
                ToastUtil.showToast(this, "权限获取失败");
                finish();
            }
        }
    }

    /**
     * Pending result of a permission request. It is created when the request is shown, completed
     * when the permission is found granted, and null when no request is outstanding.
     */
    private Subject<Boolean> mBtPermissionSubject;

    /**
     * Because of the annotation, EasyPermissions calls this method again after the user grants the
     * permission. That second call finds the permission granted, emits true on the pending
     * subject, then completes and clears it. A PublishSubject does not replay, so the caller must
     * subscribe to the returned observable before that second call happens.
     */
    @AfterPermissionGranted(REQUEST_CODE_ACCESS_COARSE_LOCATION)
    @Override
    public Observable<Boolean> checkBluetoothPermission() {
        String[] perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean permissionGranted = EasyPermissions.hasPermissions(this, perms);
        if (permissionGranted) {
            if (mBtPermissionSubject == null) {
                return Observable.just(true);
            } else {
                mBtPermissionSubject.onNext(true);
                mBtPermissionSubject.onComplete();
                mBtPermissionSubject = null;
                return Observable.just(true);
            }
        }
        EasyPermissions.requestPermissions(this, "需要您的位置和蓝牙使用权限",
                REQUEST_CODE_ACCESS_COARSE_LOCATION, perms);
        mBtPermissionSubject = PublishSubject.create();
        return mBtPermissionSubject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the annotated second call of
        // checkBluetoothPermission once the permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
