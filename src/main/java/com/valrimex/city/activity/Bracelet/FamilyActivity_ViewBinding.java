/*
 * Wires FamilyActivity's views. The constructor looks up the three EditText fields and the
 * right_icon view inside a source view, which is the window's decor view by default, and stores
 * the fields on the target. Debounced clicks on right_icon go to onViewClicked. unbind undoes this
 * once, clearing the fields and removing the click listener.
 */
package com.valrimex.city.activity.Bracelet;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class FamilyActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private FamilyActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View rightIconView;

  @UiThread
  public FamilyActivity_ViewBinding(FamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is a different type, and names the field in the
    // message.
    target.redEt = Utils.findRequiredViewAsType(source, R.id.redEt, "field 'redEt'", EditText.class);
    target.yellowEt = Utils.findRequiredViewAsType(source, R.id.yellowEt, "field 'yellowEt'", EditText.class);
    target.greenEt = Utils.findRequiredViewAsType(source, R.id.greenEt, "field 'greenEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "method 'onViewClicked'");
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redEt = null;
    target.yellowEt = null;
    target.greenEt = null;

    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
