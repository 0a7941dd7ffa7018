// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Binds SetPwdActivity's views: two plain fields, two views that are both fields and click
 * targets, and a back view that is only a click target. The three clickable views are also kept in
 * this object so unbind can detach their listeners.
 */
public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View view7f0a02eb;

  private View view7f0a02e9;

  private View view7f0a0114;

  /**
   * Looks views up from the window's decor view, so the activity's content view must be set before
   * this runs; Butter Knife throws if any required id is missing.
   */
  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvTitlebar = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_txt, "field 'mTvTitlebar'", TextView.class);
    // The commit view is both a field and a click target, so it is found once and then cast. The
    // description string names both uses so the error text covers either one.
    view = Utils.findRequiredView(source, R.id.tv_pwd_commit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.tv_pwd_commit, "field 'mTvCommit'", TextView.class);
    view7f0a02eb = view;
    // The debouncing listener ignores any click that arrives before the main thread runs its
    // posted re-enable. All three listeners call the same target.onClick, so onClick must tell
    // them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_switcher, "field 'mCbPwdSwitcher' and method 'onClick'");
    target.mCbPwdSwitcher = Utils.castView(view, R.id.cb_pwd_switcher, "field 'mCbPwdSwitcher'", CheckBox.class);
    view7f0a02e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field; it is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0114 = view;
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
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a second unbind fails the null check above and throws
    // instead of clearing twice.
    this.target = null;

    target.mEtPhone = null;
    target.mTvTitlebar = null;
    target.mTvCommit = null;
    target.mCbPwdSwitcher = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping the
    // activity reachable.
    view7f0a02eb.setOnClickListener(null);
    view7f0a02eb = null;
    view7f0a02e9.setOnClickListener(null);
    view7f0a02e9 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
