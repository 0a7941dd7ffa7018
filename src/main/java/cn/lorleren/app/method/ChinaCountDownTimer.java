/*
 * Counts down and shows the whole seconds left on a given TextView at each tick, then restores a
 * prompt string when done. Callers set the start flag, and the timer clears it on finish.
 */
package cn.lorleren.app.method;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valrimex.city.R;

public class ChinaCountDownTimer extends CountDownTimer {

    TextView textView = null;
    boolean isCountDownIsStart = false;

    /**
     * Defaults to 60 seconds, ticking once per second.
     */
    public ChinaCountDownTimer(TextView textView) {
        super(60000, 1000);
        this.textView = textView;
    }

    public ChinaCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setCountDownIsStart(boolean isstart) {
        this.isCountDownIsStart = isstart;
    }

    public boolean getCountDownIsStart() {
        return this.isCountDownIsStart;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59999 ms left shows "59s".
        this.textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        this.textView.setText(R.string.get_phone_code);
        this.isCountDownIsStart = false;
    }

}
