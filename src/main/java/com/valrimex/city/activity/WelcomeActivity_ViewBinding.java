/*
 * Connects the welcome screen's layout views to the activity's fields and sends the two ad views'
 * clicks to its onClick method. unbind undoes all of this exactly once.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.boxuegu.magicindicator.MagicIndicator;
import com.valrimex.city.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener after the activity field has
   * been cleared.
   */
  private View mIvWelcomeAdImgView;

  private View mTvWelcomeAdSkipView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Binding to an activity searches its whole decor view for the required ids.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change that drops one of these views fails at bind time.
    target.splashBg = Utils.findRequiredViewAsType(source, R.id.splashBg, "field 'splashBg'", ImageView.class);
    target.welcomeLayout = Utils.findRequiredViewAsType(source, R.id.welcomeLayout, "field 'welcomeLayout'", RelativeLayout.class);
    target.splashLayout = Utils.findRequiredViewAsType(source, R.id.splashLayout, "field 'splashLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.icon_key = Utils.findRequiredViewAsType(source, R.id.icon_key, "field 'icon_key'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_welcome_ad_img, "field 'mIvWelcomeAdImg' and method 'onClick'");
    target.mIvWelcomeAdImg = Utils.castView(view, R.id.iv_welcome_ad_img, "field 'mIvWelcomeAdImg'", ImageView.class);
    mIvWelcomeAdImgView = view;
    // The debouncing listener ignores a click that comes straight after another, which limits
    // repeat taps from queuing several next-page messages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welcome_ad_skip, "field 'mTvWelcomeAdSkip' and method 'onClick'");
    target.mTvWelcomeAdSkip = Utils.castView(view, R.id.tv_welcome_ad_skip, "field 'mTvWelcomeAdSkip'", TextView.class);
    mTvWelcomeAdSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFrWelcomeAdParent = Utils.findRequiredViewAsType(source, R.id.fr_welcome_ad_parent, "field 'mFrWelcomeAdParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind call fails fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashBg = null;
    target.welcomeLayout = null;
    target.splashLayout = null;
    target.mViewPager = null;
    target.magicIndicator = null;
    target.icon_key = null;
    target.mIvWelcomeAdImg = null;
    target.mTvWelcomeAdSkip = null;
    target.mFrWelcomeAdParent = null;

    // Removing the listeners stops them from holding the activity after unbind.
    mIvWelcomeAdImgView.setOnClickListener(null);
    mIvWelcomeAdImgView = null;
    mTvWelcomeAdSkipView.setOnClickListener(null);
    mTvWelcomeAdSkipView = null;
  }
}
