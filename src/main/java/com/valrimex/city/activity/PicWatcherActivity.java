/*
 * Shows an image file full screen. Its path comes from the "picPath" intent extra, and Glide loads
 * it into an ImageView. Tapping the root layout closes the screen.
 */
package com.valrimex.city.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;

import java.io.File;

public class PicWatcherActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout mLLpic;//根布局

    @Override
    public int getActivityLayoutId() {
        // Returns 0 because onCreate sets the layout itself with setContentView.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picwatcher);

        // init has to run first, because setListener uses the mLLpic field that init assigns.
        init();
        setListener();

    }

    /**
     * 控件初始化
     */
    private void init() {
        // The extra must be present: creating a File with a null path throws NullPointerException.
        String picPath = getIntent().getStringExtra("picPath");
        ImageView mIvPic = (ImageView) findViewById(R.id.iv_pic);
        mLLpic = (LinearLayout) findViewById(R.id.ll_pic);

        File file = new File(picPath);


        Glide.with(this)
                .load(file)
                .into(mIvPic);

    }

    /**
     * 控件监听
     */
    private void setListener() {
        mLLpic.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_pic:
                finish();
                break;

        }

    }
}
