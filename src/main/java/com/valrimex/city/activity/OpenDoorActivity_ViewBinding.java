// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;
import com.valrimex.city.views.arcviewNew.ArcDragMenu;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six OpenDoorActivity views, among them the ArcDragMenu and RoundImageView, and attaches
 * onClick to four views given by numeric ids that have no field on the activity.
 */
public class OpenDoorActivity_ViewBinding implements Unbinder {
  private OpenDoorActivity target;

  /**
   * Set only when its view was found, so it may stay null; the next three fields follow the same
   * rule.
   */
  private View view7f090069;

  private View view7f090250;

  private View view7f090225;

  private View view7f0901de;

  @UiThread
  public OpenDoorActivity_ViewBinding(OpenDoorActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDoorActivity_ViewBinding(final OpenDoorActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException if the id is missing or the class differs,
    // for example if am_menu is not an ArcDragMenu.
    target.mRlShowOpen = Utils.findRequiredViewAsType(source, R.id.rl_show_open, "field 'mRlShowOpen'", RelativeLayout.class);
    target.mIvOpendoorAd = Utils.findRequiredViewAsType(source, R.id.iv_opendoor_ad, "field 'mIvOpendoorAd'", RoundImageView.class);
    target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    target.mLlClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
    target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", ConstraintLayout.class);
    target.mAmMenu = Utils.findRequiredViewAsType(source, R.id.am_menu, "field 'mAmMenu'", ArcDragMenu.class);
    // These four click targets use literal ids rather than R.id names, and the listener and field
    // are assigned only inside the non-null branch.
    view = Utils.findRequiredView(source, 2131296361, "method 'onClick'");
    if (view != null) {
      view7f090069 = view;
      // All four share onClick, which gets the clicked view and must tell the targets apart by it;
      // the debounced listener ignores a click that comes before the main thread re-enables it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296848, "method 'onClick'");
    if (view != null) {
      view7f090250 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296805, "method 'onClick'");
    if (view != null) {
      view7f090225 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, 2131296734, "method 'onClick'");
    if (view != null) {
      view7f0901de = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorActivity target = this.target;
    // Throws on a repeated unbind(), because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six view fields are cleared here; the four click targets were never stored on the
    // activity.
    target.mRlShowOpen = null;
    target.mIvOpendoorAd = null;
    target.mLlSetting = null;
    target.mLlClose = null;
    target.mLlBase = null;
    target.mAmMenu = null;

    // Each guard matches the conditional assignment in the constructor, so a field left null there
    // is skipped instead of dereferenced.
    if (view7f090069 != null) {
      view7f090069.setOnClickListener(null);
      view7f090069 = null;
    }
    if (view7f090250 != null) {
      view7f090250.setOnClickListener(null);
      view7f090250 = null;
    }
    if (view7f090225 != null) {
      view7f090225.setOnClickListener(null);
      view7f090225 = null;
    }
    if (view7f0901de != null) {
      view7f0901de.setOnClickListener(null);
      view7f0901de = null;
    }
  }
}
