/*
 * Binds SportStepActivity's annotated view fields the way ButterKnife does. The constructors look
 * up each id in a source view and assign the typed result to the matching field. unbind later
 * clears every field and the stored target. The single-argument constructor uses the activity's
 * window decor view as the source, so the layout must be set before it runs.
 */
package com.valrimex.city.activity.Bracelet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class SportStepActivity_ViewBinding implements Unbinder {
  private SportStepActivity target;

  @UiThread
  public SportStepActivity_ViewBinding(SportStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportStepActivity_ViewBinding(SportStepActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this lookup throw, and the quoted field name appears
    // in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.stepOne = Utils.findRequiredViewAsType(source, R.id.stepOne, "field 'stepOne'", TextView.class);
    target.stepTwo = Utils.findRequiredViewAsType(source, R.id.stepTwo, "field 'stepTwo'", TextView.class);
    target.stepThree = Utils.findRequiredViewAsType(source, R.id.stepThree, "field 'stepThree'", TextView.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", LinearLayout.class);
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.noDataIv, "field 'noDataIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportStepActivity target = this.target;
    // Clearing target below makes a second unbind call fail here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.stepOne = null;
    target.stepTwo = null;
    target.stepThree = null;
    target.centerTv = null;
    target.noDataIv = null;
  }
}
