/*
 * Shows an unauthorized notice, clears the stored user info on opening, and closes when the user
 * taps the image.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;

public class UnauthorizedShowAct extends BaseActivity implements View.OnClickListener {

    private ImageView mTvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Storing null under userinfo_key wipes the saved user info each time this screen is
        // created, including recreation after a configuration change such as rotation.
        PreferenceUtil.putObject(App.mInst, "userinfo_key",null);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_unauthorized_show;
    }

    private void initView() {
        mTvShow = (ImageView) findViewById(R.id.tv_show);
        mTvShow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the image only finishes this activity; nothing else is cleared or started.
            case R.id.tv_show:
                finish();
                break;
        }
    }
}
