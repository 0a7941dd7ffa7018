// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects LoginActivity's view fields and its onViewClicked handler to the inflated layout, and
 * unbind() undoes both; one instance serves one bind and unbind cycle.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind(), which uses null here to detect
   * a second call.
   */
  private LoginActivity target;

  /**
   * Holds the sendCode view so unbind() can detach its click listener; each view field below does
   * the same for its own clickable view.
   */
  private View view7f0a00ff;

  private View view7f0a00f4;

  private View view7f0a0246;

  private View view7f0a00fa;

  private View view7f0a00f2;

  private View view7f0a00f3;

  private View view7f0a00f9;

  private View view7f0a00f6;

  private View view7f0a00fb;

  private View view7f0903c4;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or each required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", RelativeLayout.class);
    // The field pwdNum is filled from the id psdNum, and the error text names the field, so a
    // failure here reads "field 'pwdNum'" even though the id differs.
    target.pwdNum = Utils.findRequiredViewAsType(source, R.id.psdNum, "field 'pwdNum'", EditText.class);
    target.sendCodeLayout = Utils.findRequiredViewAsType(source, R.id.sendCodeLayout, "field 'sendCodeLayout'", RelativeLayout.class);
    // A view that is both a field and a click source is found once with findRequiredView and then
    // cast with castView, so the activity stores the same instance that gets the listener.
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    view7f0a00ff = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the last one, so a fast double tap runs onViewClicked once; every clickable view here
    // shares that handler, which must tell them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeLoginBtn, "field 'codeLoginBtn' and method 'onViewClicked'");
    target.codeLoginBtn = Utils.castView(view, R.id.codeLoginBtn, "field 'codeLoginBtn'", TextView.class);
    view7f0a00f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmCode = Utils.findRequiredViewAsType(source, R.id.confirmCode, "field 'confirmCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_yanzhengma_loging, "field 'rl_yanzhengma_loging' and method 'onViewClicked'");
    target.rl_yanzhengma_loging = Utils.castView(view, R.id.rl_yanzhengma_loging, "field 'rl_yanzhengma_loging'", RelativeLayout.class);
    view7f0a0246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'iv_weixin' and method 'onViewClicked'");
    target.iv_weixin = Utils.castView(view, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.PhoneImage = Utils.findRequiredViewAsType(source, R.id.PhoneImage, "field 'PhoneImage'", ImageView.class);
    target.PwNumImage = Utils.findRequiredViewAsType(source, R.id.PwNumImage, "field 'PwNumImage'", ImageView.class);
    target.PwConfirm = Utils.findRequiredViewAsType(source, R.id.PwConfirm, "field 'PwConfirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.PwShow, "field 'PwShow' and method 'onViewClicked'");
    target.PwShow = Utils.castView(view, R.id.PwShow, "field 'PwShow'", ImageView.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PwShowSel, "field 'PwShowSel' and method 'onViewClicked'");
    target.PwShowSel = Utils.castView(view, R.id.PwShowSel, "field 'PwShowSel'", ImageView.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reg, "field 'iv_reg' and method 'onViewClicked'");
    target.iv_reg = Utils.castView(view, R.id.iv_reg, "field 'iv_reg'", TextView.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // forgetPwd and loginBtn get click listeners but no field on the activity, so only the
    // listener fields here keep them.
    view = Utils.findRequiredView(source, R.id.forgetPwd, "method 'onViewClicked'");
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
    view7f0a00fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other lookups this one passes a literal id and keeps its listener only when the
    // view is non-null; unbind() mirrors that with its own null check.
    view = Utils.findRequiredView(source, 2131297220, "method 'onViewClicked'");
    if (view != null) {
      view7f0903c4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call is rejected by the check above even if a later step
    // throws.
    this.target = null;

    target.phoneNum = null;
    target.pwdLayout = null;
    target.pwdNum = null;
    target.sendCodeLayout = null;
    target.sendCode = null;
    target.codeLoginBtn = null;
    target.confirmCode = null;
    target.rl_yanzhengma_loging = null;
    target.iv_weixin = null;
    target.iv_bg = null;
    target.PhoneImage = null;
    target.PwNumImage = null;
    target.PwConfirm = null;
    target.PwShow = null;
    target.PwShowSel = null;
    target.iv_reg = null;

    // Removes the listener from each clickable view, including forgetPwd and loginBtn, which had
    // no field, so no view keeps a listener that captures the activity.
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a00f4.setOnClickListener(null);
    view7f0a00f4 = null;
    view7f0a0246.setOnClickListener(null);
    view7f0a0246 = null;
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a00fb.setOnClickListener(null);
    view7f0a00fb = null;
    // Guarded because this view's field is set only inside the null check in the constructor.
    if (view7f0903c4 != null) {
      view7f0903c4.setOnClickListener(null);
      view7f0903c4 = null;
    }
  }
}
