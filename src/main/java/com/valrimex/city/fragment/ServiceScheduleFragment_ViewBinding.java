// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment;

import android.view.View;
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
 * Binds a ServiceScheduleFragment to a RecyclerView and a SmartRefreshLayout from its layout. With
 * no click bindings, unbind just resets both fields.
 */
public class ServiceScheduleFragment_ViewBinding implements Unbinder {
  private ServiceScheduleFragment target;

  @UiThread
  public ServiceScheduleFragment_ViewBinding(ServiceScheduleFragment target, View source) {
    this.target = target;

    // Both lookups throw on a missing id or a wrong class, so either both fields end up non-null
    // or construction fails.
    target.mRecyclerLsjServiceScheduleList = Utils.findRequiredViewAsType(source, R.id.recycler_lsj_service_schedule_list, "field 'mRecyclerLsjServiceScheduleList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceScheduleFragment target = this.target;
    // A null target marks an already-cleared binding, so a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLsjServiceScheduleList = null;
    target.mRefreshLayout = null;
  }
}
