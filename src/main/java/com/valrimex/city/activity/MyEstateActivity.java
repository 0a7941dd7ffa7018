/*
 * Lists communities from KeyListPresenter in a vertical RecyclerView. Tapping one that has a
 * usable key stores it as the current community and clears the stored gate and building.
 * KEY_PARAM_FROM decides what happens next: 1 returns a result saying whether the community
 * changed, and any other value opens MainActivity. Both paths then call finishAllActivityExceptOne
 * with MainActivity. The search title area opens SearchEstateActivity.
 */
package com.valrimex.city.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.MyEstateListAdapter;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.presenter.KeyListPresenter;
import com.valrimex.city.utils.PreferenceUtil;

/**
 * 我的小区
 */

public class MyEstateActivity extends BaseActivity implements RecyclerViewItemClickListener<KeyInfo> {
    private KeyListPresenter presenter;
    private InputMethodManager inputManager;
    /**
     * Extra key for a boolean in the result: false only when the tapped community matches the
     * stored one.
     */
    public static final String KEY_IS_CHANGE_ESTATE = "ischange_estate";

	private MyEstateListAdapter adapter;
	@BindView (R.id.recyclerview) RecyclerView myKeyRecyclerview;

	//1 返回结果给调用页面，其他 进入主页
	private int fromPage = 0;
	public static final String KEY_PARAM_FROM = "key_param_from";

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleLayout("我的小区");
		//获取参数
        Intent intent = getIntent();
        if (intent != null) {
            // Left at 0 when the extra is missing, which takes the path that opens MainActivity.
            fromPage = intent.getIntExtra(KEY_PARAM_FROM, 0);
        }

		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		presenter = new KeyListPresenter();

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		myKeyRecyclerview.setLayoutManager(linearLayoutManager);
		// The adapter receives the presenter's list at construction time.
		adapter = new MyEstateListAdapter(this, presenter.getKeyInfos());
		adapter.setOnRecyclerViewItemClickListener(this);
		myKeyRecyclerview.setAdapter(adapter);
	}

	@Override public int getActivityLayoutId() {
		return R.layout.activity_my_estate;
	}

	@OnClick (R.id.searchTitleLy) public void clicktitle(View view) {
		Intent intent = new Intent(this, SearchEstateActivity.class);
		startActivity(intent);
	}

    @Override
    public void itemClick(KeyInfo estateInfo) {
        // Items without a usable key are ignored on click.
        if (estateInfo.hasCanUseKey()) {
            //切换小区
            KeyInfo curEstate = (KeyInfo) PreferenceUtil.getObject(MyEstateActivity.this, "xfc_last_estate_key", null);
            boolean isChangeEstate = true;
            // With no stored community, isChangeEstate stays true. For example, stored id 5 and
            // tapped id 5 give false.
            if (curEstate != null && estateInfo != null && curEstate.community_id == estateInfo.community_id) {
                isChangeEstate = false;
            }

            PreferenceUtil.putObject(MyEstateActivity.this, "xfc_last_estate_key", estateInfo);
            // Gate and building are cleared even when the same community is picked again.
            PreferenceUtil.putObject(MyEstateActivity.this, "xfc_last_gata_key", null);
            PreferenceUtil.putObject(MyEstateActivity.this, "xfc_last_building_key", null);
            if (fromPage == 1) {
                Intent intent = new Intent();
                intent.putExtra(KEY_IS_CHANGE_ESTATE, isChangeEstate);
                // Callers must match result code 10086 to read KEY_IS_CHANGE_ESTATE.
                setResult(10086, intent);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            //finish
			App.getInst().getmActivityManager().finishAllActivityExceptOne(MainActivity.class);
        }
    }

	/**
	 * Long clicks do nothing on this screen.
	 */
	@Override
	public void setOnLongClick(KeyInfo inf) {

	}

	@Override
	public void onBackPressed() {
    	super.onBackPressed();
	}
}
