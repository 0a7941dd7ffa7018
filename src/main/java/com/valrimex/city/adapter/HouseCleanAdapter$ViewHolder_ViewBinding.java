/*
 * Connects the fields of HouseCleanAdapter.ViewHolder to views in a row and later releases them.
 * The constructor fills five fields from the given source view, looking each one up by resource id
 * and expected type. unbind nulls those fields and drops its own holder reference. As a result
 * unbind works only once per binding.
 */
package com.valrimex.city.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class HouseCleanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseCleanAdapter.ViewHolder target;

  @UiThread
  public HouseCleanAdapter$ViewHolder_ViewBinding(HouseCleanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // is of another type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_clean_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_clean_name, "field 'mTvName'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_clean_cost, "field 'mTvCost'", TextView.class);
    target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mLLContainer'", LinearLayout.class);
    target.mLLIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'mLLIv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCleanAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases its view from the holder.
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvCost = null;
    target.mLLContainer = null;
    target.mLLIv = null;
  }
}
