/*
 * Binds the activity_welcome layout, a RelativeLayout root with ten required children: a
 * FrameLayout, three ImageViews, a MagicIndicator, three RelativeLayouts, a TextView and a
 * ViewPager. bind looks each one up by id in field order and stops at the first absent one,
 * throwing with its field name. Only when all ten exist does it build the holder, so a caller
 * never gets a partly filled instance.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.boxuegu.magicindicator.MagicIndicator;
import com.valrimex.city.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is separate from the rootLayout field,
   * which comes from its own lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frWelcomeAdParent;

  @NonNull
  public final ImageView iconKey;

  @NonNull
  public final ImageView ivWelcomeAdImg;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Found by the root_layout id; findViewById also checks the view it is called on, so this can be
   * the root itself if the root carries that id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView splashBg;

  @NonNull
  public final RelativeLayout splashLayout;

  @NonNull
  public final TextView tvWelcomeAdSkip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout welcomeLayout;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frWelcomeAdParent, @NonNull ImageView iconKey,
      @NonNull ImageView ivWelcomeAdImg, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView splashBg,
      @NonNull RelativeLayout splashLayout, @NonNull TextView tvWelcomeAdSkip,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout welcomeLayout) {
    this.rootView = rootView;
    this.frWelcomeAdParent = frWelcomeAdParent;
    this.iconKey = iconKey;
    this.ivWelcomeAdImg = ivWelcomeAdImg;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.splashBg = splashBg;
    this.splashLayout = splashLayout;
    this.tvWelcomeAdSkip = tvWelcomeAdSkip;
    this.viewPager = viewPager;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout root that bind expects; the
    // manual addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each check sets missingId before its lookup, so on a break it already holds the right name;
    // with view_pager and welcomeLayout both absent, the message ends in viewPager.
    missingId: {
      missingId = "frWelcomeAdParent";
      FrameLayout frWelcomeAdParent = rootView.findViewById(R.id.fr_welcome_ad_parent);
      if (frWelcomeAdParent == null) {
        break missingId;
      }

      missingId = "iconKey";
      ImageView iconKey = rootView.findViewById(R.id.icon_key);
      if (iconKey == null) {
        break missingId;
      }

      missingId = "ivWelcomeAdImg";
      ImageView ivWelcomeAdImg = rootView.findViewById(R.id.iv_welcome_ad_img);
      if (ivWelcomeAdImg == null) {
        break missingId;
      }

      missingId = "magicIndicator";
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      missingId = "rootLayout";
      RelativeLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "splashBg";
      ImageView splashBg = rootView.findViewById(R.id.splashBg);
      if (splashBg == null) {
        break missingId;
      }

      missingId = "splashLayout";
      RelativeLayout splashLayout = rootView.findViewById(R.id.splashLayout);
      if (splashLayout == null) {
        break missingId;
      }

      missingId = "tvWelcomeAdSkip";
      TextView tvWelcomeAdSkip = rootView.findViewById(R.id.tv_welcome_ad_skip);
      if (tvWelcomeAdSkip == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "welcomeLayout";
      RelativeLayout welcomeLayout = rootView.findViewById(R.id.welcomeLayout);
      if (welcomeLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; several share a type, so swapping two
      // ImageViews or two RelativeLayouts would still compile but bind the wrong views.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, frWelcomeAdParent, iconKey,
          ivWelcomeAdImg, magicIndicator, rootLayout, splashBg, splashLayout, tvWelcomeAdSkip,
          viewPager, welcomeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
