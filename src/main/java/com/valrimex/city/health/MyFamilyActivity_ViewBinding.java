// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.health;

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
 * Binds the test1 layout as a field and as a click source for the activity's onClick.
 */
public class MyFamilyActivity_ViewBinding implements Unbinder {
  private MyFamilyActivity target;

  private View view7f0a020b;

  @UiThread
  public MyFamilyActivity_ViewBinding(MyFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFamilyActivity_ViewBinding(final MyFamilyActivity target, View source) {
    this.target = target;

    View view;
    // The description passed here names both uses, so a missing view reports the field and the
    // method together.
    view = Utils.findRequiredView(source, R.id.test1, "field 'test1' and method 'onClick'");
    target.test1 = Utils.castView(view, R.id.test1, "field 'test1'", LinearLayout.class);
    view7f0a020b = view;
    // Debounced listener, so a burst of taps yields one onClick call.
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
    MyFamilyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared, then the listener, so the activity no longer holds the view and the
    // view's listener no longer holds the activity.
    target.test1 = null;

    view7f0a020b.setOnClickListener(null);
    view7f0a020b = null;
  }
}
