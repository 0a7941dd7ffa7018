/*
 * Shows a blood sugar device's connection state and latest reading, and decides when a finished
 * reading is uploaded. The host activity supplies the check manager through
 * BeneCheckManagerProvider. The manager's device state stream drives bindState, and a retry
 * countdown arrives over LiveEventBus. When a measurement finishes, a new reading of this
 * fragment's resultType is held in mParsedBeneResult and passed to checkIfNeedUpload. That method
 * uploads it at once, except for resultType 1, where it waits until one of four buttons sets a
 * physical type.
 */
package com.valrimex.city.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.bean.BtUploadData;
import com.valrimex.city.presenter.BeneCheckManager.BeneCheckManagerProvider;
import com.valrimex.city.presenter.BeneCheckManager.BeneDeviceState;
import com.valrimex.city.utils.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class BloodSugarMonitorinigFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Time left before the retry, as received from the event bus. It is shown as mRetryRemain /
     * 1000 with a seconds label, so 4500 shows as 4.
     */
    private long mRetryRemain;
    private LinearLayout mLlBottomDesc;
    private View mViewResultCircle;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private Button mIcBtnLt;
    private Button mIcBtnRt;
    private Button mIcBtnLb;
    private ImageView mIvBloothStatus;
    private TextView mTvResultValue;
    private TextView mTvResultUnit;
    private BeneCheckManagerProvider mBeneCheckManagerProvider;
    /**
     * Device state subscription. It is not tied to a lifecycle, so onDestroyView disposes it.
     */
    private Disposable mDisposable;
    private View view;

    /**
     * Stays 0 until a button sets 1, 2, 3 or 6; for resultType 1, uploads wait while it is 0.
     */
    private int mPhysicalType;
    /**
     * Read from the arguments. A value of 1 enables the four type buttons and keeps the result
     * circle hidden.
     */
    private int mResultType;
    /**
     * A finished reading that is waiting for upload. It is cleared once sent, so the repeat check
     * below only compares against a reading that is still waiting.
     */
    private BtUploadData.ParsedBeneResult mParsedBeneResult;
    private Button mIcBtnRb;

    /**
     * Create through this method, because onCreate reads resultType from the arguments and
     * getArguments() is null otherwise.
     */
    public static BloodSugarMonitorinigFragment newInstance(int resultType) {
        Bundle args = new Bundle();
        args.putInt("resultType", resultType);
        BloodSugarMonitorinigFragment fragment = new BloodSugarMonitorinigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BeneCheckManagerProvider, or this cast throws
        // ClassCastException.
        mBeneCheckManagerProvider = (BeneCheckManagerProvider) context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResultType = getArguments().getInt("resultType");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            bindState();
    }

    @Override
    public void onCreateView() {
        // Views must be looked up before either observer can call bindState or bindRetryState.
        initView();
        // Tied to this fragment's view lifecycle, so the observer is removed automatically. A null
        // update counts as 0.
        LiveEventBus.get()
                .with("event_blood_sugar_retry_remain_update", Long.class)
                .observe(getViewLifecycleOwner(), new Observer<Long>() {
                    @Override
                    public void onChanged(@Nullable Long aLong) {
                        mRetryRemain = aLong == null ? 0 : aLong;
                        bindRetryState();
                    }
                });

        // The emitted state only triggers a redraw; bindState reads the current state and reading
        // back from the manager.
        mBeneCheckManagerProvider.getBeneCheckManager()
                .observerDeviceStateChange()
                .subscribe(new SimpleObserver<BeneDeviceState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BeneDeviceState beneDeviceState) {
                        super.onNext(beneDeviceState);
                        bindState();
                        if (beneDeviceState == BeneDeviceState.STATUS_MEASURE_FINISHED) {
                            BtUploadData.ParsedBeneResult parsedBeneResult = mBeneCheckManagerProvider.getBeneCheckManager().getBeneResult();

                            // A null reading passes both checks, so it clears any pending reading
                            // and nothing is sent.
                            if (parsedBeneResult != null && parsedBeneResult.resultType != mResultType)
                                //resultType不合则不处理
                                return;

                            // The same raw value as the waiting reading, compared ignoring case,
                            // is treated as one reading reported twice.
                            if (parsedBeneResult != null && mParsedBeneResult != null
                                    && mParsedBeneResult.rawValueStr != null
                                    && mParsedBeneResult.rawValueStr.equalsIgnoreCase(parsedBeneResult.rawValueStr))
                                //同一次结果 忽略
                                return;

                            mParsedBeneResult = parsedBeneResult;
                            checkIfNeedUpload();
                        }

                    }
                });
        // For resultType 1 this selects type 2 as the default. Otherwise the button has no
        // listener and the type stays 0.
        mIcBtnRt.performClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Only the two failure states change the title; others leave it as it is. Example:
     * disconnected with 7000 left shows the disconnect text with 7 highlighted.
     */
    private void bindRetryState() {
        BeneDeviceState beneDeviceState = mBeneCheckManagerProvider
                .getBeneCheckManager()
                .getBeneDeviceState();
        if (BeneDeviceState.STATUS_CONNECT_FAILED == beneDeviceState) {
            mTvTitle.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "蓝牙连接失败，<font color='#FF8927'>%d</font>秒后重试",
                    mRetryRemain / 1000)));
        } else if (BeneDeviceState.STATUS_DISCONNECTED == beneDeviceState) {
            mTvTitle.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "蓝牙连接已断开，<font color='#FF8927'>%d</font>秒后重试",
                    mRetryRemain / 1000)));
        }
    }

    private void bindState() {
        if (layout == null || mBeneCheckManagerProvider == null) return;

        BeneDeviceState beneDeviceState = mBeneCheckManagerProvider
                .getBeneCheckManager()
                .getBeneDeviceState();
        // Hidden first; bindResult shows it again only when a reading exists and resultType is not
        // 1.
        mViewResultCircle.setVisibility(View.GONE);
        // A null state would throw NullPointerException at this switch.
        switch (beneDeviceState) {
            case STATUS_DISCONNECTED:
            case STATUS_CONNECT_FAILED:
                mTvTitle.setText("已断开连接");
                mTvSubTitle.setText("请开启手机蓝牙，靠近检测设备,再将试纸插入设备");
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.ic_blood_sugar_bluetooth)
                        .into(mIvBloothStatus);
                // Runs after the generic title is set, so the countdown text replaces it.
                bindRetryState();
                mTvResultValue.setVisibility(View.GONE);
                mTvResultUnit.setVisibility(View.GONE);
                break;
            case STATUS_WAIT_CONNECT:
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.raw.ic_blood_sugar_bluetooth_searching)
                        .into(mIvBloothStatus);
                mTvTitle.setText("等待蓝牙连接");
                mTvSubTitle.setText("请开启手机蓝牙，靠近检测设备,再将试纸插入设备");
                mTvResultValue.setVisibility(View.GONE);
                mTvResultUnit.setVisibility(View.GONE);
                break;
            case STATUS_CONNECTED:
                mIvBloothStatus.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.raw.ic_blood_sugar_waiting_check)
                        .into(mIvBloothStatus);
                mTvTitle.setText("蓝牙已连接");
                mTvSubTitle.setText("消毒手指晾干后采血，并将血液足量吸入试纸");
                mTvResultValue.setVisibility(View.GONE);
                mTvResultUnit.setVisibility(View.GONE);
                break;
            case STATUS_MEASURE_FINISHED:
                mTvTitle.setText("检测成功");
                mTvSubTitle.setText("检测完成，退出试纸");
                // These four states show the manager's current reading rather than the pending
                // field, so the value stays on screen after an upload clears that field.
                bindResult();
                break;
            case STATUS_UPLOADING:
                mTvTitle.setText("正在上传");
                mTvSubTitle.setText("检测完成，退出试纸");
                bindResult();
                break;
            case STATUS_UPLOAD_SUCCESS:
                mTvTitle.setText("上传成功");
                mTvSubTitle.setText("检测完成，退出试纸");
                bindResult();
                break;
            case STATUS_UPLOAD_FAILED:
                mTvTitle.setText("上传失败");
                mTvSubTitle.setText("请重新测量");
                bindResult();
                break;
        }
    }

    /**
     * When the manager has no reading, the views keep whatever the state branch left.
     */
    private void bindResult() {
        BtUploadData.ParsedBeneResult beneResult = mBeneCheckManagerProvider
                .getBeneCheckManager()
                .getBeneResult();
        if (beneResult != null) {
            mIvBloothStatus.setVisibility(View.INVISIBLE);
            mTvResultValue.setVisibility(View.VISIBLE);
            mTvResultUnit.setVisibility(View.VISIBLE);
            mTvResultValue.setText(beneResult.valueStr);
            // The unit is wrapped in parentheses: a unitStr of "U" gives "(U)".
            mTvResultUnit.setText(String.format("(%s)", beneResult.unitStr));
            mViewResultCircle.setVisibility(mResultType == 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blood_sugar_monitoring;
    }

    private void initView() {
        mTvTitle = layout.findViewById(R.id.tv_title);
        mTvSubTitle = layout.findViewById(R.id.tv_sub_title);
        mIcBtnLt = layout.findViewById(R.id.ic_btn_lt);
        mIcBtnRt = layout.findViewById(R.id.ic_btn_rt);
        mIcBtnLb = layout.findViewById(R.id.ic_btn_lb);
        mIcBtnRb = layout.findViewById(R.id.ic_btn_rb);
        mIvBloothStatus = layout.findViewById(R.id.iv_blooth_status);
        mLlBottomDesc = layout.findViewById(R.id.ll_bottom_desc);
        mTvResultValue = layout.findViewById(R.id.tv_result_value);
        mTvResultUnit = layout.findViewById(R.id.tv_result_unit);
        mViewResultCircle = layout.findViewById(R.id.view_result_circle);

        // Other result types get invisible buttons with no listeners. The type then stays 0 and
        // uploads go out with type 0.
        if (mResultType == 1) {
            mIcBtnLt.setOnClickListener(this);
            mIcBtnRt.setOnClickListener(this);
            mIcBtnLb.setOnClickListener(this);
            mIcBtnRb.setOnClickListener(this);
            mIcBtnLt.setVisibility(View.VISIBLE);
            mIcBtnRt.setVisibility(View.VISIBLE);
            mIcBtnLb.setVisibility(View.VISIBLE);
            mIcBtnRb.setVisibility(View.VISIBLE);
        } else {
            mIcBtnLt.setVisibility(View.INVISIBLE);
            mIcBtnRt.setVisibility(View.INVISIBLE);
            mIcBtnLb.setVisibility(View.INVISIBLE);
            mIcBtnRb.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Marks only the matching button as selected, then sends a reading that was already waiting
     * for a type.
     */
    private void setPhysicalType(int type) {
        mPhysicalType = type;
        mIcBtnLt.setSelected(type == 1);
        mIcBtnLb.setSelected(mPhysicalType == 6);
        mIcBtnRt.setSelected(mPhysicalType == 2);
        mIcBtnRb.setSelected(mPhysicalType == 3);
        checkIfNeedUpload();
    }

    /**
     * Trace: resultType 1 with type 0 waits; resultType 1 with type 2 uploads; any other
     * resultType uploads with type 0. Clearing afterwards stops a later button press from sending
     * the same reading again.
     */
    private void checkIfNeedUpload() {
        if ((mResultType != 1 || mPhysicalType > 0)
                && mParsedBeneResult != null) {
            mBeneCheckManagerProvider.getBeneCheckManager().upload(mPhysicalType, mParsedBeneResult);
            mParsedBeneResult = null;
        }
    }

    /**
     * Maps each button to a type: mIcBtnLt to 1, mIcBtnRt to 2, mIcBtnRb to 3, and mIcBtnLb to 6.
     */
    @Override
    public void onClick(View v) {
        if (v == mIcBtnLt)
            setPhysicalType(1);
        else if (v == mIcBtnLb)
            setPhysicalType(6);
        else if (v == mIcBtnRt)
            setPhysicalType(2);
        else if (v == mIcBtnRb)
            setPhysicalType(3);
    }
}
