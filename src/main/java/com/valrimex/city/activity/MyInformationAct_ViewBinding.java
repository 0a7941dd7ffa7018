// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills MyInformationAct's avatar image and its name and phone labels from the layout, with no
 * click handling, and clears them in unbind().
 */
public class MyInformationAct_ViewBinding implements Unbinder {
  private MyInformationAct target;

  @UiThread
  public MyInformationAct_ViewBinding(MyInformationAct target) {
    // The decor view is searched, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationAct_ViewBinding(MyInformationAct target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView or TextView as asked, throws
    // IllegalStateException naming the field.
    target.mIvTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'mIvTouxiang'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationAct target = this.target;
    // Calling unbind() twice throws, as the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTouxiang = null;
    target.mTvName = null;
    target.mTvPhone = null;
  }
}
