// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the settings screen. It sets one container field and sends clicks on five rows to
 * target.click, keeping each row in its own field so unbind can detach it.
 */
public class SettingAct_ViewBinding implements Unbinder {
  private SettingAct target;

  private View view7f0a015a;

  private View view7f0a015b;

  private View view7f0a0155;

  private View view7f0a0158;

  private View view7f0a0156;

  @UiThread
  public SettingAct_ViewBinding(SettingAct target) {
    // The decor view is the lookup root, so setContentView must already have run; a missing id
    // throws from the required lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAct_ViewBinding(final SettingAct target, View source) {
    this.target = target;

    View view;
    // The container is the only view stored on the activity; the five rows below are bound by
    // method alone.
    target.mLlSettingSwitchContainer = Utils.findRequiredViewAsType(source, R.id.ll_setting_switch_container, "field 'mLlSettingSwitchContainer'", LinearLayout.class);
    // All five rows go to the same click(p0), so click must branch on p0's id. Adding a row needs
    // a field here, a lookup, a listener and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "method 'click'");
    view7f0a015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener drops a tap that arrives before the main thread has re-enabled
        // clicks, so a quick double tap runs click once.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'click'");
    view7f0a015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adout, "method 'click'");
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_order, "method 'click'");
    view7f0a0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_verify, "method 'click'");
    view7f0a0156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mLlSettingSwitchContainer = null;

    // The listeners capture target, so each is removed to keep the rows from holding the finished
    // activity.
    view7f0a015a.setOnClickListener(null);
    view7f0a015a = null;
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
    view7f0a0156.setOnClickListener(null);
    view7f0a0156 = null;
  }
}
