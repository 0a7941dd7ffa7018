/*
 * Connects a BindPhoneAct screen to its layout: the constructor finds each view by resource id,
 * casts it to the field's type and stores it on the activity. Nine views also get click listeners,
 * all of which call the activity's single onViewClicked method with the clicked view. Those nine
 * views are kept in private fields so unbind can later remove their listeners. unbind clears the
 * activity's view fields and the listeners, and can run only once per binding.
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

public class BindPhoneAct_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private BindPhoneAct target;

  /**
   * The listener views are kept here, not read back from the target, because loginBtn and
   * forgetPwd have no field on the activity.
   */
  private View psdNumView;

  private View codeLoginBtnView;

  private View sendCodeView;

  private View pwShowView;

  private View pwShowSelView;

  private View ivRegView;

  private View ivWeixinView;

  private View loginBtnView;

  private View forgetPwdView;

  @UiThread
  public BindPhoneAct_ViewBinding(BindPhoneAct target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneAct_ViewBinding(final BindPhoneAct target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.phoneNum is absent or is not an EditText; the quoted text names the field in
    // that error.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    // The layout id is psdNum but the target field is pwdNum; the description lists both the field
    // and the click method, so a lookup failure names both uses.
    view = Utils.findRequiredView(source, R.id.psdNum, "field 'pwdNum' and method 'onViewClicked'");
    target.pwdNum = Utils.castView(view, R.id.psdNum, "field 'pwdNum'", EditText.class);
    // Kept so unbind can remove this listener.
    psdNumView = view;
    // Each listener captures the final target parameter and forwards the clicked view, so
    // onViewClicked must tell the nine views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmCode = Utils.findRequiredViewAsType(source, R.id.confirmCode, "field 'confirmCode'", EditText.class);
    target.sendCodeLayout = Utils.findRequiredViewAsType(source, R.id.sendCodeLayout, "field 'sendCodeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.codeLoginBtn, "field 'codeLoginBtn' and method 'onViewClicked'");
    target.codeLoginBtn = Utils.castView(view, R.id.codeLoginBtn, "field 'codeLoginBtn'", TextView.class);
    codeLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // PwShow and PwShowSel are bound as two separate image views, each with its own listener to
    // the shared handler.
    view = Utils.findRequiredView(source, R.id.PwShow, "field 'PwShow' and method 'onViewClicked'");
    target.PwShow = Utils.castView(view, R.id.PwShow, "field 'PwShow'", ImageView.class);
    pwShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PwShowSel, "field 'PwShowSel' and method 'onViewClicked'");
    target.PwShowSel = Utils.castView(view, R.id.PwShowSel, "field 'PwShowSel'", ImageView.class);
    pwShowSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three images and the header views below are bound without listeners, so clicks on them
    // never reach onViewClicked.
    target.PhoneImage = Utils.findRequiredViewAsType(source, R.id.PhoneImage, "field 'PhoneImage'", ImageView.class);
    target.PwNumImage = Utils.findRequiredViewAsType(source, R.id.PwNumImage, "field 'PwNumImage'", ImageView.class);
    target.PwConfirm = Utils.findRequiredViewAsType(source, R.id.PwConfirm, "field 'PwConfirm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_reg, "field 'iv_reg' and method 'onViewClicked'");
    target.iv_reg = Utils.castView(view, R.id.iv_reg, "field 'iv_reg'", ImageView.class);
    ivRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'iv_weixin' and method 'onViewClicked'");
    target.iv_weixin = Utils.castView(view, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Only a listener is attached here; the activity holds no field for the login button, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as loginBtn: listener only, no target field.
    view = Utils.findRequiredView(source, R.id.forgetPwd, "method 'onViewClicked'");
    forgetPwdView = view;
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
    BindPhoneAct target = this.target;
    // A binding can be unbound once; a repeat call fails here instead of dereferencing the nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so later calls fail the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views after
    // unbinding.
    target.phoneNum = null;
    target.pwdNum = null;
    target.confirmCode = null;
    target.sendCodeLayout = null;
    target.codeLoginBtn = null;
    target.pwdLayout = null;
    target.sendCode = null;
    target.PwShow = null;
    target.PwShowSel = null;
    target.PhoneImage = null;
    target.PwNumImage = null;
    target.PwConfirm = null;
    target.iv_reg = null;
    target.iv_weixin = null;
    target.iv_bg = null;
    target.iv_head_img = null;
    target.tv_name = null;

    // The listeners capture the activity, so detaching them stops further clicks from reaching it;
    // each view field is then nulled too.
    psdNumView.setOnClickListener(null);
    psdNumView = null;
    codeLoginBtnView.setOnClickListener(null);
    codeLoginBtnView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    pwShowView.setOnClickListener(null);
    pwShowView = null;
    pwShowSelView.setOnClickListener(null);
    pwShowSelView = null;
    ivRegView.setOnClickListener(null);
    ivRegView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
