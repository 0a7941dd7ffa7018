// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.health;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds only a click: taps on the info row go to the activity's onClick, and no activity field is
 * filled.
 */
public class EditorInfoActivity_ViewBinding implements Unbinder {
  private EditorInfoActivity target;

  /**
   * The clicked view is kept so unbind can remove its listener later.
   */
  private View view7f0a0203;

  @UiThread
  public EditorInfoActivity_ViewBinding(EditorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorInfoActivity_ViewBinding(final EditorInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_editor_info, "method 'onClick'");
    view7f0a0203 = view;
    // Butter Knife's debouncing listener drops repeated clicks that come in quick succession, so
    // one tap calls onClick once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listener drops the anonymous class's hold on the activity.
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
  }
}
