/*
 * Shows the "我的二维码" screen with its layout and title, and nothing else.
 */
package com.valrimex.city.health;

import android.os.Bundle;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;

public class MyQRCodeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("我的二维码");
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_health_myqrcode;
    }

}
