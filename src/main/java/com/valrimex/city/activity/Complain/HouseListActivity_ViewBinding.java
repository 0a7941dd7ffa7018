// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity.Complain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
 * Binds HouseListActivity's back icon, title text and house list from a root view, sends back-icon
 * taps to the activity's onClick, and unbind() clears all of it.
 */
public class HouseListActivity_ViewBinding implements Unbinder {
  private HouseListActivity target;

  /**
   * Kept so unbind() can remove the back icon's click listener.
   */
  private View view7f0a0114;

  @UiThread
  public HouseListActivity_ViewBinding(HouseListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListActivity_ViewBinding(final HouseListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_back; the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitlebar = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_txt, "field 'mTvTitlebar'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListActivity target = this.target;
    // A second unbind() throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitlebar = null;
    target.recyclerView = null;

    // Removing the listener stops the back icon from holding the activity after unbinding.
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
