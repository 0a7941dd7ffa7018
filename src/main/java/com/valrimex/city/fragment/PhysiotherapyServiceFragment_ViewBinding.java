// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment;

import android.view.View;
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
 * Binds a PhysiotherapyServiceFragment to three views: an order list, its refresh layout and an
 * empty-state text. No listeners are attached, so unbind only has to null the fields.
 */
public class PhysiotherapyServiceFragment_ViewBinding implements Unbinder {
  private PhysiotherapyServiceFragment target;

  @UiThread
  public PhysiotherapyServiceFragment_ViewBinding(PhysiotherapyServiceFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, so all three
    // fields are non-null once construction completes.
    target.mRecyclerLsjServiceOrderList = Utils.findRequiredViewAsType(source, R.id.recycler_lsj_service_order_list, "field 'mRecyclerLsjServiceOrderList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvLsjServiceOrderEmpty = Utils.findRequiredViewAsType(source, R.id.tv_lsj_service_order_empty, "field 'mTvLsjServiceOrderEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysiotherapyServiceFragment target = this.target;
    // A repeated unbind throws here, because target is nulled before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLsjServiceOrderList = null;
    target.mRefreshLayout = null;
    target.mTvLsjServiceOrderEmpty = null;
  }
}
