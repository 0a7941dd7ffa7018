/*
 * Binds UrineRutineActivity's circular menu and result text fields to views found by id under a
 * root view, checking each view's type. The one-argument constructor uses the activity window's
 * decor view as that root. unbind clears both fields and the stored target, and a second call
 * throws an IllegalStateException.
 */
package com.valrimex.city.health;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;
import com.valrimex.city.views.circlemenu.CircleMenuLayout;

public class UrineRutineActivity_ViewBinding implements Unbinder {
  private UrineRutineActivity target;

  @UiThread
  public UrineRutineActivity_ViewBinding(UrineRutineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrineRutineActivity_ViewBinding(UrineRutineActivity target, View source) {
    this.target = target;

    // The menu must be a CircleMenuLayout; a missing id or other view type fails at once, with the
    // field named in the error.
    target.mCircleMenuLayout = Utils.findRequiredViewAsType(source, R.id.circlemenulayout, "field 'mCircleMenuLayout'", CircleMenuLayout.class);
    target.mTvRslt = Utils.findRequiredViewAsType(source, R.id.tv_check_rslt_txt, "field 'mTvRslt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrineRutineActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleMenuLayout = null;
    target.mTvRslt = null;
  }
}
