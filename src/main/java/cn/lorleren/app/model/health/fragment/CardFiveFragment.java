/*
 * Lets the user set a value by dragging a seek bar, whose progress is copied into a text field, or
 * by typing in that field, which is pulled into the 30 to 140 range when the soft keyboard closes.
 * Start-up reads a DailyTestBean from the arguments, presets the seek bar from its waistline text,
 * and shows the tips line when need_update is nonzero. The text field is the one source for the
 * confirmed value; typed text never moves the seek bar.
 */
package cn.lorleren.app.model.health.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.lorleren.app.model.health.SoftKeyboardStateHelper;
import cn.lorleren.app.model.health.entity.DailyTestBean;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.health.SignSeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

/**
 * Card for entering a whole number from 30 to 140, either by seek bar or by text field. Confirm
 * posts the field's value bounded to that range.
 */
public class CardFiveFragment extends BaseFragment {
    TextView txtSure;
    TextView txtCardTips;
    TextView mcardTitle;
    TextView mTxtWeight;

    private EditText etInputTz; //腰围输入
    TextView mTxtDanwei;
    TextView mTxtMax;
    SignSeekBar signSeekBar;
    private DailyTestBean dailyTestBean;

    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_card5;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs an arguments bundle. A missing DAILYBEAN entry gives null, and initView then
        // leaves the seek bar at its default and hides the tips.
        dailyTestBean = (DailyTestBean) getArguments().getSerializable("DAILYBEAN");
        initView();
    }

    private void initView() {
        txtSure = layout.findViewById(R.id.txt_sure);
        txtCardTips = layout.findViewById(R.id.txt_card_tips);
        mcardTitle = layout.findViewById(R.id.txt_card_title);
        mTxtWeight = layout.findViewById(R.id.txt_weight);
        etInputTz = layout.findViewById(R.id.et_input_tz);
        // Called right after the text field is found, because the keyboard helper is built around
        // that view.
        setListenerForEditText(etInputTz);
        mTxtDanwei = layout.findViewById(R.id.txt_danwei);
        mTxtMax = layout.findViewById(R.id.txt_max);
        signSeekBar = layout.findViewById(R.id.seek_bar);


        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the value bounded to 30..140, e.g. "5=85". Empty input is posted as 30.
                String input = etInputTz.getText().toString();
                int value = TextUtils.isEmpty(input) ? 30 : Math.max(30, Math.min(140, Integer.parseInt(input)));
                // Writes the bounded value back so the field shows what was posted; e.g. typed 200
                // becomes "140".
                etInputTz.setText(value + "");
                LiveEventBus.get().with("event_get_viewpager_index").post("5=" + value);
            }
        });

        signSeekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                Log.i("b======", progress + "");
                // Each progress step overwrites the field and replaces anything typed; this is how
                // a seek bar choice reaches the confirm handler.
                etInputTz.setText(progress + "");
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                Log.i("b======", progress + "");
                // Sets the field again when the finger lifts, using the final progress.
                etInputTz.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        DailyTestBean.ResEntity resEntity = dailyTestBean != null ? dailyTestBean.getRes() : null;

        int updateCode = 0;
        DailyTestBean.ItemEntity itemEntity = dailyTestBean != null ? dailyTestBean.getItem() : null;
        // need_update stays 0 when there is no item, which hides the tips line below.
        if (itemEntity != null) updateCode = dailyTestBean.getItem().getNeed_update();
        if (resEntity != null && !TextUtils.isEmpty(resEntity.getWaistline())) {
            // waistline is read as text and parsed; an empty or absent value leaves the seek bar
            // where it is.
            signSeekBar.setProgress(Integer.parseInt(dailyTestBean.getRes().getWaistline()));
        }
        // The label matches the 140 upper bound used by confirm and by the keyboard check.
        mTxtMax.setText("140");
        if (updateCode == 0) {
            txtCardTips.setVisibility(View.GONE);
        } else {
            txtCardTips.setVisibility(View.VISIBLE);
        }
    }

    private void setListenerForEditText(View view) {
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                // On close, an empty field becomes "30". Otherwise the parsed number is checked
                // once against each bound: 25 shows a toast and becomes "30", 150 shows a toast
                // and becomes "140", and 85 is left as is.
                if (TextUtils.isEmpty(etInputTz.getText().toString()))
                    etInputTz.setText("30");
                else {
                    int etInput = Integer.parseInt(etInputTz.getText().toString());
                    if (etInput < 30) {
                        ToastUtil.showToast(getActivity(), "腰围不能小于30");
                        etInputTz.setText("30");
                    }

                    if (etInput > 140) {
                        ToastUtil.showToast(getActivity(), "腰围不能大于140");
                        etInputTz.setText("140");
                    }
                }

            }
        });
    }
}
