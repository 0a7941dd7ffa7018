// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MoreActivity's title-bar views and sends clicks on the back arrow, the ll_record row and
 * the ll_dont_disturb row to its single onClick handler.
 */
public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Holds the iv_back view for unbind(); the next two fields hold the two rows, which have no
   * activity field of their own.
   */
  private View view7f0a0114;

  private View view7f0a027c;

  private View view7f0a027b;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRelTitlebar = Utils.findRequiredViewAsType(source, R.id.rel_titlebar, "field 'mRelTitlebar'", RelativeLayout.class);
    // Found once, stored as mIvBack and given the listener, so onClick receives the same instance
    // the activity holds.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_txt, "field 'mTvTitle'", TextView.class);
    // Bound only for its click; a missing ll_record id throws here with the text "method
    // 'onClick'".
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'onClick'");
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dont_disturb, "method 'onClick'");
    view7f0a027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind() fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelTitlebar = null;
    target.mIvBack = null;
    target.mTvTitle = null;

    // Removes each listener, whose closure refers to the activity, before dropping the view.
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a027b.setOnClickListener(null);
    view7f0a027b = null;
  }
}
