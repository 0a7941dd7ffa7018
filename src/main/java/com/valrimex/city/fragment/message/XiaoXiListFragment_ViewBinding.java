// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the message list's recycler, refresh layout, empty-state views and network view into the
 * fragment, and undoes that on unbind.
 */
public class XiaoXiListFragment_ViewBinding implements Unbinder {
  private XiaoXiListFragment target;

  /**
   * Runs on the UI thread; source must contain all five ids with matching types, since each
   * required lookup throws otherwise and names the missing field.
   */
  @UiThread
  public XiaoXiListFragment_ViewBinding(XiaoXiListFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvEmptyMsgTip = Utils.findRequiredViewAsType(source, R.id.tv_epmty_msg, "field 'mTvEmptyMsgTip'", TextView.class);
    target.mRelEmptyMsg = Utils.findRequiredViewAsType(source, R.id.include_empty_msg, "field 'mRelEmptyMsg'", RelativeLayout.class);
    target.mRelNet = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a repeat call fails fast with
    // IllegalStateException.
    XiaoXiListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields go back to null so the fragment keeps no reference to the destroyed views.
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.mTvEmptyMsgTip = null;
    target.mRelEmptyMsg = null;
    target.mRelNet = null;
  }
}
