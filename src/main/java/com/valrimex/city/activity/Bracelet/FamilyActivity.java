/*
 * Shows a form with three phone-number fields. Tapping the right_icon view checks the fields in
 * the order red, yellow, green, then shows a toast naming the first one that has fewer than 11
 * characters, or a save toast when all three pass.
 */
package com.valrimex.city.activity.Bracelet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.utils.statue_bar.Eyes;

public class FamilyActivity extends BaseActivity {

    @BindView(R.id.redEt)
    EditText redEt;
    @BindView(R.id.yellowEt)
    EditText yellowEt;
    @BindView(R.id.greenEt)
    EditText greenEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("亲情号");
        titleCenterText.setTextColor(getResources().getColor(R.color.text_black));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
        titleRightText.setText("保存");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setTextColor(getResources().getColor(R.color.green));
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_family_num;
    }

    @OnClick(R.id.right_icon)
    public void onViewClicked() {
        if (TextUtils.isEmpty(redEt.getText().toString()) || redEt.getText().toString().length() < 11) {
            ToastUtil.showToast(this, "请输入11位红键");
        } else if (TextUtils.isEmpty(yellowEt.getText().toString()) || yellowEt.getText().toString().length() < 11) {
            ToastUtil.showToast(this, "请输入11位黄键");
        } else if (TextUtils.isEmpty(greenEt.getText().toString()) || greenEt.getText().toString().length() < 11) {
            ToastUtil.showToast(this, "请输入11位绿键");
        } else {
            ToastUtil.showToast(this, "保存");
        }
    }
}
