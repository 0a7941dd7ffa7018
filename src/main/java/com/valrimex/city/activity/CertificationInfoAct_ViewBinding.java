// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five view fields of CertificationInfoAct and routes clicks on the phone text and the phone
 * row to its onClick; unbind reverses both.
 */
public class CertificationInfoAct_ViewBinding implements Unbinder {
  private CertificationInfoAct target;

  /**
   * Kept so unbind can remove the click listener from the phone text view.
   */
  private View view7f0a01be;

  /**
   * Same for the phone row.
   */
  private View view7f0a01bc;

  @UiThread
  public CertificationInfoAct_ViewBinding(CertificationInfoAct target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationInfoAct_ViewBinding(final CertificationInfoAct target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // findRequiredView followed by castView keeps the untyped view for the listener while setting
    // the typed field; a missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view7f0a01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which has to tell the two views apart from the
        // view it is given.
        target.onClick(p0);
      }
    });
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mLvRoom = Utils.findRequiredViewAsType(source, R.id.lv_room, "field 'mLvRoom'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone' and method 'onClick'");
    target.mRlPhone = Utils.castView(view, R.id.rl_phone, "field 'mRlPhone'", RelativeLayout.class);
    view7f0a01bc = view;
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
    CertificationInfoAct target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvCode = null;
    target.mLvRoom = null;
    target.mRlPhone = null;

    // Each listener holds target, so it is cleared here along with the fields.
    view7f0a01be.setOnClickListener(null);
    view7f0a01be = null;
    view7f0a01bc.setOnClickListener(null);
    view7f0a01bc = null;
  }
}
