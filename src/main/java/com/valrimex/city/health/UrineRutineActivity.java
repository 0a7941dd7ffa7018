/*
 * Shows the urine routine screen. After the base setup and title, init passes eleven item names
 * with no icons to the circular menu and sets a fixed notice in the result text.
 */
package com.valrimex.city.health;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.views.circlemenu.CircleMenuLayout;

/**
 * 尿常规11项
 */
public class UrineRutineActivity extends BaseActivity {
	@BindView(R.id.circlemenulayout)
	CircleMenuLayout mCircleMenuLayout;
	@BindView(R.id.tv_check_rslt_txt)
	TextView mTvRslt;

	/**
	 * Eleven item names, passed in this order to the circle menu; the count matches the eleven
	 * items in the title.
	 */
	private String[] mItemTexts = new String[] {
			"蛋白质", "葡萄糖", "维生素C",
			"隐血/潜血", "酮体", "PH值",
			"亚硝酸盐","比重", "白细胞",
			"胆红素", "尿胆原"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleLayout("尿常规11项");
		init();
	}

	@Override
	public int getActivityLayoutId() {
		return R.layout.activity_health_urine_rutine;
	}

	private void init() {
		// Null is passed for the icons, so only the texts are supplied.
		mCircleMenuLayout.setMenuItemIconsAndTexts(null, mItemTexts);
		mTvRslt.setText("请注意，您没有对身体进行健康检测，请及时检测或就医，以免出现异常症状，延误病情。");
	}
}
