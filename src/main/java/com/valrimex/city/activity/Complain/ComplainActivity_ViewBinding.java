/*
 * Binds ComplainActivity's view fields to views found under a root view and clears them again. The
 * one-argument constructor takes the activity window's decor view as the root and hands off to the
 * two-argument constructor. That constructor looks up each id with ButterKnife's
 * Utils.findRequiredViewAsType, which fails with an exception if a view is missing or has a
 * different type. No click listeners are attached here, so unbind only has to null the fields.
 */
package com.valrimex.city.activity.Complain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all nine ids; the lookups run in order, so a failure part-way leaves the
   * earlier fields on target already assigned.
   */
  public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_repaire_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_repair_address, "field 'mTvAddress'", TextView.class);
    target.comlain_repair_et_1 = Utils.findRequiredViewAsType(source, R.id.comlain_repair_et_1, "field 'comlain_repair_et_1'", EditText.class);
    target.mRelCommonInfo = Utils.findRequiredViewAsType(source, R.id.ll_common_info, "field 'mRelCommonInfo'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_repair_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvHistoryRecord = Utils.findRequiredViewAsType(source, R.id.tv_history_record, "field 'mTvHistoryRecord'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before nulling the fields keeps the binding spent even if code
    // below throws.
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.comlain_repair_et_1 = null;
    target.mRelCommonInfo = null;
    target.mIvBack = null;
    target.mTvSubmit = null;
    target.mTvHistoryRecord = null;
    target.mIvRight = null;
  }
}
