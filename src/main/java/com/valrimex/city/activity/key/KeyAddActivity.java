/*
 * Shows the add-key screen, whose title is set through BaseActivity and whose layout is supplied
 * by getActivityLayoutId.
 */
package com.valrimex.city.activity.key;

import android.os.Bundle;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;

public class KeyAddActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("添加钥匙");
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_key_add;
    }
}
