/*
 * Binds the six TextView fields of CleanHouseCheckedAdapter.ViewHolder to views in an item view,
 * and unbind releases them. ButterKnife.bind in the adapter's getView creates one binder for each
 * new row.
 */
package com.valrimex.city.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class CleanHouseCheckedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CleanHouseCheckedAdapter.ViewHolder target;

  @UiThread
  public CleanHouseCheckedAdapter$ViewHolder_ViewBinding(CleanHouseCheckedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, if an id is missing from the
    // layout or its view is not a TextView. The item layout must therefore hold all six ids.
    target.mTvCleanName = Utils.findRequiredViewAsType(source, R.id.tv_clean_name, "field 'mTvCleanName'", TextView.class);
    target.mTvCleanSplus = Utils.findRequiredViewAsType(source, R.id.tv_clean_splus, "field 'mTvCleanSplus'", TextView.class);
    target.mTvCleanAdd = Utils.findRequiredViewAsType(source, R.id.tv_clean_add, "field 'mTvCleanAdd'", TextView.class);
    target.mTvCleanTypeCost = Utils.findRequiredViewAsType(source, R.id.tv_clean_type_cost, "field 'mTvCleanTypeCost'", TextView.class);
    target.mTvCleanDel = Utils.findRequiredViewAsType(source, R.id.tv_clean_del, "field 'mTvCleanDel'", TextView.class);
    target.mTvCleanCount = Utils.findRequiredViewAsType(source, R.id.tv_clean_count, "field 'mTvCleanCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanHouseCheckedAdapter.ViewHolder target = this.target;
    // Unbind may run only once: the target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCleanName = null;
    target.mTvCleanSplus = null;
    target.mTvCleanAdd = null;
    target.mTvCleanTypeCost = null;
    target.mTvCleanDel = null;
    target.mTvCleanCount = null;
  }
}
