/*
 * Shows one card of a paged daily-test flow, where a whole number bounded to 30..250 is chosen on
 * a seek bar or typed into an EditText, then posted on a shared event channel. onActivityCreated
 * reads the DailyTestBean argument and then calls initView. initView binds the views, makes the
 * seek bar write its progress into the text field, seeds the bar from the bean's getHeight string
 * and sets the tip's visibility. The text field is the shared state: the seek bar callbacks write
 * it, keyboard-close clamping rewrites it, and the confirm click clamps it again before posting
 * it.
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

public class CardFourFragment extends BaseFragment {
    /**
     * Argument stored under "DAILYBEAN". When it is null, initView applies no starting value and
     * the tip stays hidden.
     */
    private DailyTestBean dailyTestBean;
    @Override
    public void onCreateView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp_card4;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must come before initView, because initView reads dailyTestBean. initView also
        // looks up views through layout, so layout must already be set at this point.
        dailyTestBean = (DailyTestBean) getArguments().getSerializable("DAILYBEAN");
        initView();
    }

    TextView txtSure;
    TextView  txtCardTips;
    TextView  mcardTitle;
    TextView  mTxtWeight;

    private EditText etInputTz;

    TextView  mTxtDanwei;
    TextView  mTxtMax;
    TextView  mTxtend1;
    TextView  mTxtend2;
    TextView  mTxtend3;
    TextView  mTxtend4;
    private void initView() {
        txtSure = layout.findViewById(R.id.txt_sure);
        txtCardTips = layout.findViewById(R.id.txt_card_tips);
        mcardTitle = layout.findViewById(R.id.txt_card_title);
        mTxtWeight = layout.findViewById(R.id.txt_weight);
        etInputTz = layout.findViewById(R.id.et_input_tz);
        // Clamps the typed value each time the soft keyboard closes; the rules are in
        // setListenerForEditText.
        setListenerForEditText(etInputTz);
        mTxtDanwei = layout.findViewById(R.id.txt_danwei);
        mTxtMax = layout.findViewById(R.id.txt_max);

        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All cards post to this one channel, so only the "4=" prefix tells this payload
                // apart, e.g. "4=172". The value is bounded to 30..250, empty is 30.
                String input = etInputTz.getText().toString();
                int value = TextUtils.isEmpty(input) ? 30 : Math.max(30, Math.min(250, Integer.parseInt(input)));
                // Writes the clamped number back, so the field shows what was posted. For example,
                // typing 300 leaves 250 in the field and posts "4=250".
                etInputTz.setText(value+"");
                LiveEventBus.get()
                        .with("event_get_viewpager_index")
                        .post("4="+value);
            }
        });

        // The seek bar is only held in a local here; confirm reads the text field, not the bar.
        SignSeekBar signSeekBar = layout.findViewById(R.id.seek_bar);
        signSeekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

                Log.i("b======",progress+"");
                // Copies every progress change into the field as a whole number, whether or not
                // the user made it, because fromUser is ignored.
                etInputTz.setText(progress+"");
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                Log.i("b======",progress+"");
                // When the finger lifts, the released progress is written into the field once
                // more.
                etInputTz.setText(progress+"");

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        // Both parts stay null when no bean was passed, which leaves the tip hidden and the bar as
        // the layout set it.
        DailyTestBean.ResEntity bodyModel=null;
        DailyTestBean.ItemEntity itemModel=null;
        if(dailyTestBean!=null){
            bodyModel = dailyTestBean.getRes();
            itemModel = dailyTestBean.getItem();
        }

        // need_update stays 0 when there is no item, which hides the tip; any non-zero value shows
        // it.
        int need_update = 0;
        if(itemModel!=null){
            need_update = dailyTestBean.getItem().getNeed_update();
        }
        if(need_update==0){
            txtCardTips.setVisibility(View.GONE);
        }else{
            txtCardTips.setVisibility(View.VISIBLE);
        }

        // Seeds the bar from the stored string; for example, "172" sets progress 172. An empty or
        // null string leaves the bar untouched.
        if(bodyModel!=null && !TextUtils.isEmpty(bodyModel.getHeight())){
            signSeekBar.setProgress(Integer.parseInt(dailyTestBean.getRes().getHeight()));
        }
        // The 250 label text matches the upper bound used on confirm and on keyboard close, so a
        // range change has to edit all three places.
        mTxtMax.setText("250");
    }

    /**
     * Only the close event does anything. On close, an empty field becomes 30, a value below 30
     * becomes 30 with a toast, a value above 250 becomes 250 with a toast, and in-range values
     * stay as typed. For example, 12 becomes 30 and 180 stays 180.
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
                    etInputTz.setText(30+"");
                }else{
                    int num = Integer.parseInt(etInputTz.getText().toString());
                    // These are two separate checks on the same parsed num, but no number is both
                    // below 30 and above 250, so at most one of them fires.
                    if(num<30){
                        ToastUtil.showToast(getActivity(),"身高不能小于30");
                        etInputTz.setText(30+"");
                    }
                    if(num>250){
                        ToastUtil.showToast(getActivity(),"身高不能大于250");
                        etInputTz.setText(250+"");
                    }
                }


            }
        });
    }
}
