/*
 * Connects the three views of a visitor list row to VisitorPhotoListAdapter.ViewHolder by id, and
 * clears them again. The constructor fills the fields, and unbind nulls them once.
 */
package com.valrimex.city.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class VisitorPhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorPhotoListAdapter.ViewHolder target;

  public VisitorPhotoListAdapter$ViewHolder_ViewBinding(VisitorPhotoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted field name is used in that error.
    target.mIvVisitorHead = Utils.findRequiredViewAsType(source, R.id.iv_visitor_head, "field 'mIvVisitorHead'", ImageView.class);
    target.mTvVisitorTime = Utils.findRequiredViewAsType(source, R.id.tv_visitor_time, "field 'mTvVisitorTime'", TextView.class);
    target.mTvVisitorStatus = Utils.findRequiredViewAsType(source, R.id.tv_visitor_status, "field 'mTvVisitorStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitorPhotoListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVisitorHead = null;
    target.mTvVisitorTime = null;
    target.mTvVisitorStatus = null;
  }
}
