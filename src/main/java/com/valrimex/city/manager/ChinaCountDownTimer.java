/*
 * Counts down on a TextView, showing the whole seconds left followed by "s", then restores the
 * get-phone-code label and clears the started flag. Callers set the flag themselves with
 * setCountDownIsStart, and the timer only ever clears it.
 */
package com.valrimex.city.manager;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valrimex.city.R;

public class ChinaCountDownTimer extends CountDownTimer {


    TextView textView = null;

    boolean isCountDownIsStart = false;

    public ChinaCountDownTimer(TextView textView) {
        // Default is 60 seconds, ticking once per second.
        super(60000, 1000);
        this.textView = textView;
    }


    public ChinaCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    /**
     * 设置验证码倒计时是否开始
     *
     * @param isstart
     */
    public void setCountDownIsStart(boolean isstart) {
        this.isCountDownIsStart = isstart;
    }

    /**
     * 获取验证码倒计时是否开始
     *
     * @return
     */
    public boolean getCountDownIsStart() {
        return isCountDownIsStart;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left is shown as "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(R.string.get_phone_code);
        this.isCountDownIsStart = false;
    }
}
