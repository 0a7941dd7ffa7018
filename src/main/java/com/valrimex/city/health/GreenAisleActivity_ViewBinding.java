// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.health;

import android.view.View;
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
 * Binds the submit text view both as the mTvReservation field and as a click source routed to the
 * activity's onClick.
 */
public class GreenAisleActivity_ViewBinding implements Unbinder {
  private GreenAisleActivity target;

  private View view7f0a01ea;

  @UiThread
  public GreenAisleActivity_ViewBinding(GreenAisleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreenAisleActivity_ViewBinding(final GreenAisleActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the field and the listener share the same
    // instance; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_repair_submit, "field 'mTvReservation' and method 'onClick'");
    target.mTvReservation = Utils.castView(view, R.id.tv_repair_submit, "field 'mTvReservation'", TextView.class);
    view7f0a01ea = view;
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
    // Copies target before clearing it so the field can still be nulled after the double-unbind
    // check.
    GreenAisleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReservation = null;

    // Detaching the listener releases the activity captured by the listener.
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
  }
}
