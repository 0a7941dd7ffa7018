// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity.key;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds KeyListActivity's list and refresh layout as fields and sends taps on floatingActionButton
 * to onViewClicked. The button is kept only so unbind can detach it.
 */
public class KeyListActivity_ViewBinding implements Unbinder {
  private KeyListActivity target;

  private View view7f0a023f;

  @UiThread
  public KeyListActivity_ViewBinding(KeyListActivity target) {
    // The decor view is the root, so the content view must be set first; missing ids throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyListActivity_ViewBinding(final KeyListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "method 'onViewClicked'");
    view7f0a023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so p0 is dropped; only this one button calls it. Debouncing
        // ignores a repeat tap until clicks are re-enabled.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener, which captures target, stops the button from keeping the activity
    // reachable.
    view7f0a023f.setOnClickListener(null);
    view7f0a023f = null;
  }
}
