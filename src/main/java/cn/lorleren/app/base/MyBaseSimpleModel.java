/*
 * A thin base on SimpleBaseModel. It adds the same slide-animated finish and start helpers as
 * MyBaseModel and an empty onResume. It has none of MyBaseModel's activity registration,
 * connection listener or progress dialog.
 */
package cn.lorleren.app.base;

import android.app.Activity;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.sdk.base.SimpleBaseModel;

import com.valrimex.city.R;

/**
 * 基类
 * 主要用于设置全局一些控件的统一处理，子类调用super方法即可减少重复编码
 */

public abstract class MyBaseSimpleModel<T extends ViewBinding> extends SimpleBaseModel<T> {

    public MyBaseSimpleModel(T binding, Activity context) {
        super(binding, context);
    }

    public MyBaseSimpleModel(T binding) {
        super(binding);
    }

    @Override
    public void onResume() {

    }

    //左右方式关闭Activity
    protected void finishAnim() {
        // overridePendingTransition is called right after finish or start, so the slide animations
        // replace the default transition for that change.
        context.finish();
        context.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    //左右方式跳转Activity
    protected void startActivityAnim(Intent newIntent) {
        context.startActivity(newIntent);
        context.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    //左右方式跳转Activity
    protected void startActivityForResultAnim(Intent newIntent, int requestCode) {
        context.startActivityForResult(newIntent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }


}
