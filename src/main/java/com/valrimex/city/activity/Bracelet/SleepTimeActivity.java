/*
 * Shows the bracelet's last sleep duration as hours and minutes, or the no-data picture when there
 * is none. onCreate reads the text once from the preference key "sleep_time" and hands it to
 * initData. initData picks which view is visible from whether that text is empty, splits the
 * minutes, and sets dashes in the three sleep_* labels either way.
 */
package com.valrimex.city.activity.Bracelet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;

/**
 * 睡眠: the last night's sleep read from the bracelet (minutes under "sleep_time"), or the
 * no-data picture while there is none.
 */
public class SleepTimeActivity extends BaseActivity {
    @BindView(R.id.centerTv)
    LinearLayout centerTv;
    @BindView(R.id.hourTv)
    TextView hourTv;
    @BindView(R.id.minuteTv)
    TextView minuteTv;
    @BindView(R.id.noDataIv)
    ImageView noDataIv;
    @BindView(R.id.sleep_one)
    TextView sleepOne;
    @BindView(R.id.sleep_two)
    TextView sleepTwo;
    @BindView(R.id.sleep_three)
    TextView sleepThree;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_sleep_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("睡眠");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        // getObject gets "" as its default, so a missing key reaches initData as an empty string
        // and shows the no-data picture.
        initData(PreferenceUtil.getObject(App.mInst, "sleep_time", "").toString());
    }

    private void initData(String sleepMinutes) {
        boolean noData = TextUtils.isEmpty(sleepMinutes);
        centerTv.setVisibility(noData ? View.GONE : View.VISIBLE);
        noDataIv.setVisibility(noData ? View.VISIBLE : View.GONE);
        if (!noData) {
            // The stored text must be a whole number of minutes, since parseInt throws otherwise;
            // for example 455 shows 7 hours and 35 minutes.
            int minutes = Integer.parseInt(sleepMinutes);
            hourTv.setText(String.valueOf(minutes / 60));
            minuteTv.setText(String.valueOf(minutes % 60));
        }
        sleepOne.setText("- - -");
        sleepTwo.setText("- - -");
        sleepThree.setText("- - -");
    }
}
