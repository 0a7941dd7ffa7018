/*
 * Binds the nine views of MessageListActivity by id onto its fields: the refresh layout, the list,
 * the tab texts and underlines, and the empty-state and network-error views. unbind nulls the same
 * fields and can succeed only once per binding. The fields are assigned directly, so they must
 * stay visible to this class.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before
   * binding.
   */
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type; the quoted field name is
    // used in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.notic1 = Utils.findRequiredViewAsType(source, R.id.notic1, "field 'notic1'", TextView.class);
    target.notic2 = Utils.findRequiredViewAsType(source, R.id.notic2, "field 'notic2'", TextView.class);
    target.notic1line = Utils.findRequiredViewAsType(source, R.id.notic1line, "field 'notic1line'", TextView.class);
    target.notic2line = Utils.findRequiredViewAsType(source, R.id.notic2line, "field 'notic2line'", TextView.class);
    target.mRelEmptyMsg = Utils.findRequiredViewAsType(source, R.id.include_empty_msg, "field 'mRelEmptyMsg'", RelativeLayout.class);
    target.mRelNet = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNet'", RelativeLayout.class);
    target.mTvEmptyMsgTip = Utils.findRequiredViewAsType(source, R.id.tv_epmty_msg, "field 'mTvEmptyMsgTip'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so that the activity no longer holds these views after unbinding.
    target.mRefreshLayout = null;
    target.recyclerview = null;
    target.notic1 = null;
    target.notic2 = null;
    target.notic1line = null;
    target.notic2line = null;
    target.mRelEmptyMsg = null;
    target.mRelNet = null;
    target.mTvEmptyMsgTip = null;
  }
}
