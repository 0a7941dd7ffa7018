// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity.Bracelet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the seven view fields of SleepTimeActivity from a view tree and clears them on unbind; it
 * holds the activity only between construction and unbind.
 */
public class SleepTimeActivity_ViewBinding implements Unbinder {
  private SleepTimeActivity target;

  @UiThread
  public SleepTimeActivity_ViewBinding(SleepTimeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepTimeActivity_ViewBinding(SleepTimeActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws when the id is absent from source or
    // the view found has another type.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", LinearLayout.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hourTv, "field 'hourTv'", TextView.class);
    target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minuteTv, "field 'minuteTv'", TextView.class);
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.noDataIv, "field 'noDataIv'", ImageView.class);
    target.sleepOne = Utils.findRequiredViewAsType(source, R.id.sleep_one, "field 'sleepOne'", TextView.class);
    target.sleepTwo = Utils.findRequiredViewAsType(source, R.id.sleep_two, "field 'sleepTwo'", TextView.class);
    target.sleepThree = Utils.findRequiredViewAsType(source, R.id.sleep_three, "field 'sleepThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepTimeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.centerTv = null;
    target.hourTv = null;
    target.minuteTv = null;
    target.noDataIv = null;
    target.sleepOne = null;
    target.sleepTwo = null;
    target.sleepThree = null;
  }
}
