/*
 * Binds BraceletMineFragment's three view fields and routes taps on my_device_ly to clickMsg;
 * unbind nulls those fields, detaches the listener and throws IllegalStateException if run twice.
 */
package com.valrimex.city.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class BraceletMineFragment_ViewBinding implements Unbinder {
  private BraceletMineFragment target;

  /**
   * Holds the my_device_ly view so unbind can remove its click listener.
   */
  private View view2131362812;

  @UiThread
  public BraceletMineFragment_ViewBinding(final BraceletMineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or its view is not of the requested type.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_device_ly, "method 'clickMsg'");
    view2131362812 = view;
    // Debounced, so a repeated tap is dropped while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMsg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletMineFragment target = this.target;
    // A second unbind fails here instead of dereferencing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.nickName = null;
    target.userPhone = null;

    view2131362812.setOnClickListener(null);
    view2131362812 = null;
  }
}
