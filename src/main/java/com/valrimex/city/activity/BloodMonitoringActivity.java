/*
 * Runs a blood pressure measurement screen whose UI is driven entirely by the device state held in
 * MaiboboPresenter, which calls back into this activity through MaiboboInterface to get the
 * Activity or to ask for Bluetooth to be turned on. State changes arrive as LiveEventBus events
 * and each one re-renders the screen through refreshState. A connect failure or disconnect first
 * starts a four-second countdown that shows the remaining seconds in the title and then calls
 * startBTAffair again. Permission and Bluetooth-enable results, including a return from the app
 * settings page, lead either to a new scan or to closing the screen.
 */
package com.valrimex.city.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.iknet.iknetbluetoothlibrary.MeasurementResult;
import com.iknet.iknetbluetoothlibrary.util.PermissionUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.presenter.MaiboboPresenter;
import com.valrimex.city.utils.SimpleObserver;
import com.valrimex.city.utils.statue_bar.Eyes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 血压监测
 */
public class BloodMonitoringActivity extends BaseActivity
        implements View.OnClickListener, MaiboboPresenter.MaiboboInterface {

    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult matches it to restart
     * the Bluetooth flow or close the screen.
     */
    private static final int REQUEST_CODE_OPEN_BLUETOOTH = 1;

    private LinearLayout mLlBottomDesc;
    private RelativeLayout mTitleLayout;
    private ImageView mLeftIcon;
    private TextView mCenterText;
    private TextView mRightIcon;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private ImageView mIvBloothStatus;
    private TextView mTvTxt1;
    private TextView mTvTxt2;

    private ViewPager mContent;

    private View mViewHorizonDivider;
    private View mViewVerticalDivider;
    private TextView mTvSystolicPressure;
    private TextView mTvSystolicPressureHint;
    private TextView mTvDiastolicPressure;
    private TextView mTvDiastolicPressureHint;
    private TextView mTvPulseRate;
    private TextView mTvPulseRateHint;


    private MaiboboPresenter mMaiboboPresenter;
    private Subject<Boolean> mBtPermissionSubject;
    /**
     * Handle of the running retry countdown; kept so cancelRetry can stop it before a new one
     * starts or when the activity is destroyed.
     */
    private Disposable mRetryCountdownDisposable;
    /**
     * Wall-clock start of the current countdown, read on every tick by retryDelay and
     * bindRetryState to work out elapsed and remaining time.
     */
    private long mRetryStartTs;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_blood_monitoring;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸
        com.valrimex.city.utils.statue_bar.Eyes.setStatusBarLightMode(this, -1);
        // The status bar call above runs before the title, and both run before initView;
        // mMaiboboPresenter is created only after the views exist because refreshState reads it.
        initTitleLayout("血压监测");
        initView();
        mMaiboboPresenter = new MaiboboPresenter(this);
        // Bound to this activity's lifecycle, so state events stop arriving once it is destroyed.
        LiveEventBus.get().with("event_blood_device_state_change", MaiboboPresenter.MaiboboDeviceState.class)
                .observe(this, mDevState -> {
                    if (MaiboboPresenter.MaiboboDeviceState.STATUS_CONNECT_FAILED == mDevState
                            || MaiboboPresenter.MaiboboDeviceState.STATUS_DISCONNECTED == mDevState) {
                        // retryDelay runs before refreshState so that mRetryStartTs is already
                        // reset when refreshState calls bindRetryState. The first countdown text
                        // is therefore 4000 - 0 = 4000 ms, shown as 4.
                        retryDelay();
                    }
                    refreshState();
                });

        // Renders whatever state the new presenter reports before the Bluetooth flow starts, so
        // the views never show layout defaults.
        refreshState();
        mMaiboboPresenter.startBTAffair();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 10 ms ticker so it cannot keep updating views or call startBTAffair on a
        // presenter that is disposed on the next line.
        cancelRetry();
        mMaiboboPresenter.dispose();
    }

    private void initView() {
        mContent = findViewById(R.id.content);
        mLeftIcon = findViewById(R.id.left_icon);
        mCenterText = findViewById(R.id.center_text);
        mRightIcon = findViewById(R.id.right_icon);
        mTvTxt1 = findViewById(R.id.tv_txt1);
        mTvTxt2 = findViewById(R.id.tv_txt2);
        mTitleLayout = findViewById(R.id.title_layout);
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        mIvBloothStatus = findViewById(R.id.iv_blooth_status);
        mIvBloothStatus.setOnClickListener(this);

        mViewHorizonDivider = findViewById(R.id.view_horizon_divider);
        mViewVerticalDivider = findViewById(R.id.view_vertical_divider);
        mTvSystolicPressure = findViewById(R.id.tv_systolic_pressure);
        mTvSystolicPressureHint = findViewById(R.id.tv_systolic_pressure_hint);
        mTvDiastolicPressure = findViewById(R.id.tv_diastolic_pressure);
        mTvDiastolicPressureHint = findViewById(R.id.tv_diastolic_pressure_hint);
        mTvPulseRate = findViewById(R.id.tv_pulse_rate);
        mTvPulseRateHint = findViewById(R.id.tv_pulse_rate_hint);
        mLlBottomDesc = findViewById(R.id.ll_bottom_desc);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Called by the presenter when Bluetooth is off; the user's answer comes back in
     * onActivityResult under REQUEST_CODE_OPEN_BLUETOOTH.
     */
    @Override
    public void openBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_CODE_OPEN_BLUETOOTH);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_blooth_status:
                break;
            default:
                break;
        }
    }

    private void cancelRetry() {
        // Disposing twice is avoided, and a null handle means no countdown has been started yet.
        if (mRetryCountdownDisposable != null && !mRetryCountdownDisposable.isDisposed()) {
            mRetryCountdownDisposable.dispose();
        }
    }

    /**
     * Ticks every 10 ms on the main thread, refreshing the countdown text each time. Once more
     * than 4000 ms have passed, it cancels itself and asks the presenter to connect again. Calling
     * cancelRetry first means repeated failure events restart the countdown instead of stacking
     * several tickers.
     */
    private void retryDelay() {
        cancelRetry();
        mRetryStartTs = System.currentTimeMillis();
        Observable.interval(10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposable is stored here, at subscription time, so cancelRetry
                        // inside onNext and onDestroy can reach it.
                        mRetryCountdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        bindRetryState();
                        // The strict greater-than means the retry fires on the first tick after
                        // 4000 ms, about 4010 ms at the 10 ms rate.
                        if (System.currentTimeMillis() - mRetryStartTs > 4000) {
                            cancelRetry();
                            mMaiboboPresenter.startBTAffair();
                        }
                    }
                });

    }

    /**
     * Remaining time is clamped at zero and shown in whole seconds by integer division. For
     * example, 2500 ms elapsed gives 1500 ms left, shown as 1. The value 4 appears only until the
     * first millisecond passes. Only the two failure states write the title; any other state
     * leaves it untouched.
     */
    private void bindRetryState() {
        long delta = 4000 - (System.currentTimeMillis() - mRetryStartTs);
        if (delta < 0) {
            delta = 0;
        }
        MaiboboPresenter.MaiboboDeviceState devState = mMaiboboPresenter.getDeviceState();
        if (MaiboboPresenter.MaiboboDeviceState.STATUS_CONNECT_FAILED == devState) {
            mTvTitle.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "蓝牙连接失败，<font color='#FF8927'>%d</font>秒后重试", delta / 1000)));
        } else if (MaiboboPresenter.MaiboboDeviceState.STATUS_DISCONNECTED == devState) {
            mTvTitle.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "蓝牙连接已断开，<font color='#FF8927'>%d</font>秒后重试", delta / 1000)));
        }
    }

    /**
     * Maps the presenter's current state to icon, title, subtitle and result panel. Cases that set
     * only some views, such as measure error or the upload states, leave the rest as the previous
     * state drew them.
     */
    private void refreshState() {
        MaiboboPresenter.MaiboboDeviceState devState = mMaiboboPresenter.getDeviceState();
        switch (devState) {
            case STATUS_WAIT_CONNECT:
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(R.raw.ic_blood_sugar_bluetooth_searching)
                        .into(mIvBloothStatus);
                mTvTitle.setText("等待蓝牙连接");
                mTvSubTitle.setText("请开启手机蓝牙，靠近检测设备\n带好袖套，再开启设备");
                setMeasureResultViewVisible(View.INVISIBLE);
                break;
            case STATUS_CONNECT_FAILED:
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(R.drawable.ic_blood_sugar_bluetooth)
                        .into(mIvBloothStatus);
                // Writes the countdown title for the failed state in place of a fixed text.
                bindRetryState();
                mTvSubTitle.setText("请开启手机蓝牙，靠近检测设备\n带好袖套，再开启设备");
                setMeasureResultViewVisible(View.INVISIBLE);
                break;
            case STATUS_DISCONNECTED:
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(R.drawable.ic_blood_sugar_bluetooth)
                        .into(mIvBloothStatus);
                // bindRetryState on the next line replaces this title with the countdown text,
                // because the state is DISCONNECTED. The subtitle keeps whatever the previous
                // state set.
                mTvTitle.setText("已断开连接");
                bindRetryState();
                setMeasureResultViewVisible(View.INVISIBLE);
                break;
            case STATUS_CONNECTED:
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(R.raw.ic_blood_presure_waiting_check)
                        .into(mIvBloothStatus);
                mTvTitle.setText("蓝牙已连接");
                mTvSubTitle.setText("自动开始检测，请保持安静");
                setMeasureResultViewVisible(View.INVISIBLE);
                break;
            case STATUS_MEASURE_RUNNING:
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(R.raw.ic_blood_presure_waiting_check)
                        .into(mIvBloothStatus);
                mTvTitle.setText("正在测量");
                mTvSubTitle.setText("请保持安静");
                setMeasureResultViewVisible(View.VISIBLE);
                // During measurement only the live running value is shown, in the systolic slot;
                // the other two readings show a dash until the final result exists.
                mTvSystolicPressure.setText(mMaiboboPresenter.getRunningValue());
                mTvDiastolicPressure.setText("-");
                mTvPulseRate.setText("-");
                break;
            case STATUS_MEASURE_ERROR:
                mTvTitle.setText("测量错误");
                mTvSubTitle.setText("请正确佩戴袖套并保持安静");
                break;
            case STATUS_MEASURE_FINISHED:
                mTvTitle.setText("测量完成");
                mTvSubTitle.setText("请摘下袖套");
                MeasurementResult measureResult = mMaiboboPresenter.getMeasureResult();
                mIvBloothStatus.setVisibility(View.INVISIBLE);
                setMeasureResultViewVisible(View.VISIBLE);
                // The result may be absent even in the finished state. In that case the panel
                // shows whatever values the text views already hold.
                if (measureResult != null) {
                    mTvSystolicPressure.setText("" + mMaiboboPresenter.getMeasureResult().getCheckShrink());
                    mTvDiastolicPressure.setText("" + mMaiboboPresenter.getMeasureResult().getCheckDiastole());
                    mTvPulseRate.setText("" + mMaiboboPresenter.getMeasureResult().getCheckHeartRate());
                }
                break;
            case STATUS_UPLOADING:
                mTvTitle.setText("正在上传");
                break;
            case STATUS_UPLOAD_SUCCESS:
                mTvTitle.setText("上传成功");
                break;
            case STATUS_UPLOAD_FAILED:
                mTvTitle.setText("上传失败");
                mTvSubTitle.setText("请重新测量");
                break;
            default:
                break;
        }
    }


    private void setMeasureResultViewVisible(int visibility) {
        mViewHorizonDivider.setVisibility(visibility);
        mViewVerticalDivider.setVisibility(visibility);
        mTvSystolicPressure.setVisibility(visibility);
        mTvSystolicPressureHint.setVisibility(visibility);
        mTvDiastolicPressure.setVisibility(visibility);
        mTvDiastolicPressureHint.setVisibility(visibility);
        mTvPulseRate.setVisibility(visibility);
        mTvPulseRateHint.setVisibility(visibility);
    }

    /**
     * 权限回调
     */
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 101 is the location permission request; only the first grant result is
        // checked. A denial shows a toast and then the dialog that leads to the settings page.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mMaiboboPresenter.searchBluetooth();
            } else {
                ToastUtil.showToast(this, "权限获取失败");
                setPermissionApplyDialog();
            }
        }
    }

    /**
     * 获取系统开启蓝牙的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OPEN_BLUETOOTH) {
            if (resultCode == RESULT_OK) {
                mMaiboboPresenter.startBTAffair();
            } else {
                finish();
            }
        } else if (requestCode == 102) {
            // 从设置页面返回，我们在判断下，是否有权限
            if (PermissionUtil.checkLocationPermission(this)) {
                mMaiboboPresenter.searchBluetooth();
            } else {
                ToastUtil.showToast(this, "权限获取失败");
                finish();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick an action. "拒绝" closes the screen, and
     * "设置" opens this app's settings page with request code 102. Any exception while building or
     * showing the dialog is printed and the screen stays as it is.
     */
    private void setPermissionApplyDialog() {
        try {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("蓝牙扫描需要定位权限。\n请点击“设置”-“权限管理”-“定位”打开所需权限。")
                    .setCancelable(false)
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 102);
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
