/*
 * Binds ModifyPasswordActivity's views, ButterKnife-style. The constructor looks up each view by
 * ID inside source and writes it into the activity's package-visible fields. For the four
 * clickable views, it attaches a debouncing listener that forwards the tap to onViewClicked and
 * keeps the view in a field of its own. unbind later uses those fields to detach the listeners and
 * to null every reference the binding set.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View sendCodeView;

  private View PwShowView;

  private View PwShowSelView;

  private View commitBtnView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the root to search, so it must run after the layout has been
    // set. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has the wrong
    // type. The quoted text names the field in that error.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmCode = Utils.findRequiredViewAsType(source, R.id.confirmCode, "field 'confirmCode'", EditText.class);
    target.sendCodeLayout = Utils.findRequiredViewAsType(source, R.id.sendCodeLayout, "field 'sendCodeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.PwShow, "field 'PwShow' and method 'onViewClicked'");
    target.PwShow = Utils.castView(view, R.id.PwShow, "field 'PwShow'", ImageView.class);
    PwShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PwShowSel, "field 'PwShowSel' and method 'onViewClicked'");
    target.PwShowSel = Utils.castView(view, R.id.PwShowSel, "field 'PwShowSel'", ImageView.class);
    PwShowSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", EditText.class);
    // The submit button has no field in the activity. Its view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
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
    ModifyPasswordActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum = null;
    target.sendCode = null;
    target.confirmCode = null;
    target.sendCodeLayout = null;
    target.PwShow = null;
    target.PwShowSel = null;
    target.inputPwd = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding a reference to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    PwShowView.setOnClickListener(null);
    PwShowView = null;
    PwShowSelView.setOnClickListener(null);
    PwShowSelView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
