/*
 * Shows a card where a whole number bounded by numSmall..numBig, that is 15..150, is chosen on a
 * seek bar or typed, then posted on the shared event channel with a "3=" prefix. onActivityCreated
 * reads the DailyTestBean argument and calls initView. initView binds the views, copies seek bar
 * progress into the text field, seeds the bar from the bean's getWeight string and shows or hides
 * the tip from the item's need_update flag. The confirm click and the keyboard-close check both
 * read the two bound fields, so changing those fields moves both checks together.
 */
package cn.lorleren.app.model.health.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.lorleren.app.model.health.SoftKeyboardStateHelper;
import cn.lorleren.app.model.health.entity.DailyTestBean;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.health.SignSeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.fragment.BaseFragment;

public class CardThreeFragment extends BaseFragment {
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
        return R.layout.fragment_vp_card3;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must come before initView, because initView reads dailyTestBean.
        dailyTestBean = (DailyTestBean) getArguments().getSerializable("DAILYBEAN");
        initView();
    }

    ImageView imgMiddel;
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

    TextView currentPage;
    TextView totalPage;
    TextView  mtxtEndTitle;
    private void initView() {
        txtSure = layout.findViewById(R.id.txt_sure);
        txtCardTips = layout.findViewById(R.id.txt_card_tips);
        etInputTz = layout.findViewById(R.id.et_input_tz);
        // Installs clamping to numSmall..numBig on this field for each keyboard close.
        setListenerFotEditText(etInputTz);
        mTxtMax = layout.findViewById(R.id.txt_max);

        txtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every card posts on this channel, and the "3=" prefix identifies this card's
                // payload, e.g. "3=60". The value is bounded to numSmall..numBig, empty is numSmall.
                String input = etInputTz.getText().toString();
                int value = TextUtils.isEmpty(input) ? numSmall : Math.max(numSmall, Math.min(numBig, Integer.parseInt(input)));
                // Shows the clamped number in the field; for example, a typed 200 leaves 150 there
                // and posts "3=150".
                etInputTz.setText(value+"");
                LiveEventBus.get()
                        .with("event_get_viewpager_index")
                        .post("3="+value);
            }
        });
        SignSeekBar signSeekBar = layout.findViewById(R.id.seek_bar);
        signSeekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

                Log.i("b======",progress+"");
                // Copies every progress change into the field, whether or not the user made it.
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

        DailyTestBean.ResEntity bodyModel=null;
        DailyTestBean.ItemEntity itemModel=null;
        if(dailyTestBean!=null){
            bodyModel = dailyTestBean.getRes();
            itemModel = dailyTestBean.getItem();
        }

        // Stays 0 when there is no item, which hides the tip; any non-zero value shows it.
        int need_update = 0;
        if(itemModel!=null){
            need_update = dailyTestBean.getItem().getNeed_update();
        }
        if(need_update==0){
            txtCardTips.setVisibility(View.GONE);
        }else{
            txtCardTips.setVisibility(View.VISIBLE);
        }

        // Seeds the bar from the stored string; for example, "60" sets progress 60. An empty or
        // null string leaves the bar untouched.
        if(bodyModel!=null && !TextUtils.isEmpty(bodyModel.getWeight())){
            signSeekBar.setProgress(Integer.parseInt(dailyTestBean.getRes().getWeight()));
        }
        // The label text is a literal equal to numBig's 150, so changing numBig does not update
        // it.
        mTxtMax.setText("150");
    }

    /**
     * These bounds are field initializers, so they are set when the fragment is constructed,
     * before onActivityCreated and initView run.
     */
    private int numSmall = 15;
    private int numBig = 150;
    /**
     * Only the close event does anything. An empty field becomes numSmall, a value below numSmall
     * becomes numSmall with a toast naming that bound, and a value above numBig becomes numBig
     * with a toast. For example, 10 becomes 15 and 80 stays 80.
     */
    private void setListenerFotEditText(View view) {
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }
            @Override
            public void onSoftKeyboardClosed() {
                if(TextUtils.isEmpty(etInputTz.getText().toString())){
                    etInputTz.setText(numSmall+"");
                }else {
                    int num = Integer.parseInt(etInputTz.getText().toString());
                    if(num<numSmall){
                        ToastUtil.showToast(getActivity(),"体重不能小于"+numSmall);
                        etInputTz.setText(numSmall+"");
                    }
                    if(num> numBig){
                        ToastUtil.showToast(getActivity(),"体重不能大于"+numBig);
                        etInputTz.setText(numBig+"");
                    }
                }

            }
        });
    }
}
