// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills HeartRateActivity's five view fields from its layout. There are no click bindings, so
 * unbind only has to null the fields.
 */
public class HeartRateActivity_ViewBinding implements Unbinder {
  private HeartRateActivity target;

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateActivity_ViewBinding(HeartRateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks that the id exists and also casts the view, throwing with the
    // description if the view is missing or of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.noDataIv, "field 'noDataIv'", ImageView.class);
    target.heartRate = Utils.findRequiredViewAsType(source, R.id.heartRate, "field 'heartRate'", TextView.class);
    // The field types must match the layout: centerTv and emptyLayout are both cast to
    // LinearLayout, so a different view class there fails at bind.
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.centerTv, "field 'centerTv'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateActivity target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.recyclerview = null;
    target.noDataIv = null;
    target.heartRate = null;
    target.centerTv = null;
    target.emptyLayout = null;
  }
}
