// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.health;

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
 * Connects the health data screen's refresh layout and recycler view to the activity, and releases
 * both on unbind.
 */
public class HealthDataActivity_ViewBinding implements Unbinder {
  private HealthDataActivity target;

  @UiThread
  public HealthDataActivity_ViewBinding(HealthDataActivity target) {
    // Delegates with the window's decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDataActivity_ViewBinding(HealthDataActivity target, View source) {
    this.target = target;

    // Both lookups are required; a missing or mistyped view throws here, with the field name in
    // the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDataActivity target = this.target;
    // Throws on a second call, since target is nulled just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
