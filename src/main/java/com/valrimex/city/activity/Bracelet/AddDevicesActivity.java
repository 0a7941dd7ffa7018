/*
 * Shows the add-device screen with a black title on a white bar and a light status bar, hides the
 * title bar's right icon, and sends a tap on either of its two add buttons to
 * SelectDevicesActivity; those taps reach onViewClicked through AddDevicesActivity_ViewBinding.
 */
package com.valrimex.city.activity.Bracelet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.utils.statue_bar.Eyes;

public class AddDevicesActivity extends BaseActivity {

    TextView mTvRight;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_bracelet_add_device;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("添加设备");
        titleCenterText.setTextColor(getResources().getColor(R.color.text_black));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        init();
    }

    private void init()
    {
        // findViewById returns null until a layout is set, so this lookup relies on the activity's
        // layout already being in place when init runs from onCreate.
        mTvRight= (TextView) findViewById(R.id.right_icon);
        mTvRight.setVisibility(View.GONE);
    }
    @OnClick({R.id.addBtn1, R.id.addBtn2})
    public void onViewClicked(View view) {
        // Both ids open the same SelectDevicesActivity with no extras, so the opened screen cannot
        // tell which of the two buttons was pressed.
        switch (view.getId()) {
            case R.id.addBtn1:
                Intent intent = new Intent(this, SelectDevicesActivity.class);
                startActivity(intent);
                break;
            case R.id.addBtn2:
                Intent intent2 = new Intent(this, SelectDevicesActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
