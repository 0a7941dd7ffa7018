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
 * Binds SelectDevicesActivity's recycler view and routes clicks on both searchTv and searchIcon to
 * onSearchClicked, matching the ids in its OnClick annotation.
 */
public class SelectDevicesActivity_ViewBinding implements Unbinder {
  private SelectDevicesActivity target;

  /**
   * One field per clickable view, so unbind can detach each listener separately.
   */
  private View view7f0a01ba;

  private View view7f0a01b9;

  @UiThread
  public SelectDevicesActivity_ViewBinding(SelectDevicesActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDevicesActivity_ViewBinding(final SelectDevicesActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the description if the layout has no recyclerview id or the view there is not a
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchTv, "method 'onSearchClicked'");
    view7f0a01ba = view;
    // Each of the two views gets its own debouncing listener, and both call the same search
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIcon, "method 'onSearchClicked'");
    view7f0a01b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDevicesActivity target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Detaching both listeners frees the views from the activity reference they hold through
    // target.
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    view7f0a01b9.setOnClickListener(null);
    view7f0a01b9 = null;
  }
}
