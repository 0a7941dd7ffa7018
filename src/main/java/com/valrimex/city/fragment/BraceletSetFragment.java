/*
 * Settings screen with a volume SeekBar and a mute CheckBox in a panel that hides itself. Tapping
 * the voice row animates the panel in and starts a four-second timer. Each volume release or mute
 * toggle shows a toast and restarts that timer, and the runnable then animates the panel out and
 * sets it GONE. The fragment itself is the listener for both controls, registered in onCreateView.
 * The family row opens FamilyActivity.
 */
package com.valrimex.city.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.R;
import com.valrimex.city.activity.Bracelet.FamilyActivity;

public class BraceletSetFragment extends BaseFragment
        implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.nickName) TextView nickNameTv;
    @BindView(R.id.userIdNum) TextView userIdNumTv;
    @BindView(R.id.seekBar) SeekBar seekBar;
    @BindView(R.id.noVoiceCb) CheckBox noVoiceCb;
    @BindView(R.id.voiceDialog) LinearLayout voiceViewLy;
    /**
     * Milliseconds the panel stays open after the last interaction.
     */
    private final int delayMills = 4000; //自动隐藏声音弹出框的时间

    public static BraceletSetFragment newInstance() {
        return new BraceletSetFragment();
    }

    @Override public void onCreateView() {
        seekBar.setOnSeekBarChangeListener(this);
        noVoiceCb.setOnCheckedChangeListener(this);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_bracelet_set;
    }

    /**
     * The bound views must already exist; before binding the field is null and setText throws.
     */
    public void setNickName(String nickName) {
        this.nickNameTv.setText(nickName);
    }

    public void setUserIdNum(String userIdNum) {
        this.userIdNumTv.setText(userIdNum);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({ R.id.family_no_ly, R.id.device_voice_ly }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.family_no_ly:
                startActivity(new Intent(getContext(), FamilyActivity.class));
                break;
            case R.id.device_voice_ly:
                // Returning here keeps a visible panel from replaying its enter animation or
                // resetting the timer.
                if (voiceViewLy.getVisibility() == View.VISIBLE)return;
                //显示语音
                Animation enterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.voice_enter_anim);
                voiceViewLy.startAnimation(enterAnim);
                voiceViewLy.setVisibility(View.VISIBLE);
                dealRuannable();
                break;
        }
    }

    /**
     * Removing first leaves at most one pending hide; each call moves the deadline to 4000 ms from
     * now. Showing at t=0 and toggling mute at t=3 s hides the panel at t=7 s.
     */
    private void dealRuannable(){
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayMills);
    }

    /**
     * Intermediate positions do nothing; only releasing the thumb restarts the hide timer.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Restarting the timer on release keeps the panel open while the user is still adjusting.
     */
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        ToastUtil.showToast(getContext(), "调节音量");
        dealRuannable();
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ToastUtil.showToast(getContext(), isChecked ? "静音开" : "静音关");
        dealRuannable();
    }

    /**
     * The no-argument constructor uses the Looper of the thread that creates the fragment, and the
     * runnable touches views, so that must be the main thread.
     */
    Handler handler = new Handler() {
    };

    /**
     * Runs once per deadline set by dealRuannable; it does not check visibility and always plays
     * the exit animation.
     */
    Runnable runnable = new Runnable() {
        @Override public void run() {
            Animation exitAnim = AnimationUtils.loadAnimation(getContext(), R.anim.voice_out_anim);
            voiceViewLy.startAnimation(exitAnim);
            voiceViewLy.setVisibility(View.GONE);
        }
    };
}
