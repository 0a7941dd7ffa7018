/*
 * Shows a card where a whole number bounded to 50..140 is chosen on a seek bar or typed, then
 * posted on the shared event channel with a "6=" prefix. onActivityCreated reads the DailyTestBean
 * argument and calls initView. initView binds the views, copies seek bar progress into the text
 * field, seeds the bar from the bean's getHipline string and sets the tip's visibility from the
 * item's need_update flag. The text field is the shared state: the seek bar writes it, keyboard
 * close clamps it, and confirm clamps it again before posting.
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

public class CardSixFragment extends BaseFragment {
    /**
     * Argument stored under "DAILYBEAN"; when it is null, the bar is not seeded and the tip stays
     * hidden.
     */
    private DailyTestBean dailyTestBean;

    @Override
    public void onCreateView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_card6;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must come before initView, because initView reads dailyTestBean to seed the bar and
        // the tip.
        dailyTestBean = (DailyTestBean) getArguments().getSerializable("DAILYBEAN");
        initView();
    }

    TextView txtSure;
    TextView txtCardTips;
    TextView mcardTitle;
    TextView mTxtWeight;

    private EditText etInputTz;

    TextView mTxtDanwei;
    TextView mTxtMax;
    SignSeekBar signSeekBar;

    private void initView() {
        txtSure = layout.findViewById(R.id.txt_sure);
        txtCardTips = layout.findViewById(R.id.txt_card_tips);
        mcardTitle = layout.findViewById(R.id.txt_card_title);
        mTxtWeight = layout.findViewById(R.id.txt_weight);
        etInputTz = layout.findViewById(R.id.et_input_tz);
        // Installs clamping to 50..140 on this field for each keyboard close.
        setListenerForEditText(etInputTz);
        mTxtDanwei = layout.findViewById(R.id.txt_danwei);
        mTxtMax = layout.findViewById(R.id.txt_max);

        signSeekBar = layout.findViewById(R.id.seek_bar);
        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All cards share this channel, and the "6=" prefix marks this card's payload,
                // e.g. "6=95". The value is bounded to 50..140, empty is 50.
                String input = etInputTz.getText().toString();
                int value = TextUtils.isEmpty(input) ? 50 : Math.max(50, Math.min(140, Integer.parseInt(input)));
                // Writes the clamped number back; for example, a typed 30 becomes 50, both in the
                // field and in the posted "6=50".
                etInputTz.setText(value+"");
                LiveEventBus.get()
                        .with("event_get_viewpager_index")
                        .post("6="+value);

            }
        });
        signSeekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

                Log.i("b======", progress + "");
                // Progress goes into the field on every change, including changes the user did not
                // make, since fromUser is ignored.
                etInputTz.setText(progress + "");
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                Log.i("b======", progress + "");
                // When the finger lifts, the released progress is written into the field once
                // more.
                etInputTz.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        DailyTestBean.ResEntity bodyModel = null;
        DailyTestBean.ItemEntity itemModel = null;
        if (dailyTestBean != null) {
            bodyModel = dailyTestBean.getRes();
            itemModel = dailyTestBean.getItem();
        }

        // Stays 0 when there is no item, which hides the tip further down.
        int need_update = 0;
        if (itemModel != null) {
            need_update = dailyTestBean.getItem().getNeed_update();
        }

        // Seeds the bar from the stored string; for example, "95" sets progress 95. An empty or
        // null string leaves the bar as laid out.
        if (bodyModel != null && !TextUtils.isEmpty(bodyModel.getHipline())) {
            signSeekBar.setProgress(Integer.parseInt(bodyModel.getHipline()));
        }
        // The 140 label text matches the upper bound applied on confirm and on keyboard close, so
        // all three must change together.
        mTxtMax.setText("140");
        if (need_update == 0) {
            txtCardTips.setVisibility(View.GONE);
        } else {
            txtCardTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the close event does anything. An empty field becomes 50, a value below 50 becomes 50
     * with a toast, a value above 140 becomes 140 with a toast, and in-range values stay as typed.
     * For example, 45 becomes 50 and 100 stays 100.
     */
    private void setListenerForEditText(View view) {
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                if(TextUtils.isEmpty(etInputTz.getText().toString())){
                    etInputTz.setText(50+"");
                }else{
                    int num = Integer.parseInt(etInputTz.getText().toString());
                    if(num<50){
                        ToastUtil.showToast(getActivity(),"臀围不能小于50");
                        etInputTz.setText(50+"");
                    }
                    if(num>140){
                        ToastUtil.showToast(getActivity(),"臀围不能大于140");
                        etInputTz.setText(140+"");
                    }
                }
            }
        });
    }

}
