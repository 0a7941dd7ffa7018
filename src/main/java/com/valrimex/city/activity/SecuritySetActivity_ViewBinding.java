// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.Switch;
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
 * Binds SecuritySetActivity's two text items and two switches, storing each as a field and routing
 * all four clicks to onViewClicked.
 */
public class SecuritySetActivity_ViewBinding implements Unbinder {
  private SecuritySetActivity target;

  /**
   * Each of the four view fields keeps one clickable view so unbind() can remove its listener.
   */
  private View view7f0a02d1;

  private View view7f0a02cb;

  private View view7f0a0465;

  private View view7f0a02ce;

  @UiThread
  public SecuritySetActivity_ViewBinding(SecuritySetActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySetActivity_ViewBinding(final SecuritySetActivity target, View source) {
    this.target = target;

    View view;
    // Each view is found once and then cast, so the object stored on the activity is the one
    // passed to onViewClicked, which must tell the four apart by that argument.
    view = Utils.findRequiredView(source, R.id.help_icon, "field 'help_icon' and method 'onViewClicked'");
    target.help_icon = Utils.castView(view, R.id.help_icon, "field 'help_icon'", TextView.class);
    view7f0a02d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_PD, "field 'random_PD' and method 'onViewClicked'");
    target.random_PD = Utils.castView(view, R.id.random_PD, "field 'random_PD'", TextView.class);
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches share the same click handler; the bound type is android.widget.Switch, so a
    // view that is not a Switch fails the cast with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.swith_one, "field 'swith_one' and method 'onViewClicked'");
    target.swith_one = Utils.castView(view, R.id.swith_one, "field 'swith_one'", Switch.class);
    view7f0a0465 = view;
    // The debounced listener ignores a click that arrives before the main thread re-enables it, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swith_two, "field 'swith_two' and method 'onViewClicked'");
    target.swith_two = Utils.castView(view, R.id.swith_two, "field 'swith_two'", Switch.class);
    view7f0a02ce = view;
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
    SecuritySetActivity target = this.target;
    // A second unbind() throws here since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help_icon = null;
    target.random_PD = null;
    target.swith_one = null;
    target.swith_two = null;

    // Detaches each listener, all of which capture the activity, then drops the stored view.
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
    view7f0a0465.setOnClickListener(null);
    view7f0a0465 = null;
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
  }
}
