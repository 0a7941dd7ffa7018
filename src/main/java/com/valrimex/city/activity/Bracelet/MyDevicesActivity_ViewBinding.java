// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity.Bracelet;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyDevicesActivity's recycler view field and sends clicks on the right_icon view to
 * onViewClicked.
 */
public class MyDevicesActivity_ViewBinding implements Unbinder {
  private MyDevicesActivity target;

  private View view7f0a058f;

  @UiThread
  public MyDevicesActivity_ViewBinding(MyDevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDevicesActivity_ViewBinding(final MyDevicesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // right_icon has no field in the activity, only a click method, so view7f0a058f is the only
    // reference to it and unbind uses it.
    view = Utils.findRequiredView(source, R.id.right_icon, "method 'onViewClicked'");
    view7f0a058f = view;
    // The debouncing listener ignores clicks until its posted reset runs, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDevicesActivity target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Removing the listener drops the view's reference to the activity, and nulling the field
    // releases the view.
    view7f0a058f.setOnClickListener(null);
    view7f0a058f = null;
  }
}
