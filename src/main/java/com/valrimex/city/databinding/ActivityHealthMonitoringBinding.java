/*
 * Binds activity_health_monitoring to seven typed views under a LinearLayout root: a ViewPager,
 * three FrameLayouts, an ImageView, a TabLayout and a RelativeLayout. inflate builds the tree and
 * forwards it to bind, which looks up the views in declaration order and throws at the first one
 * absent. The class only holds references; nothing here connects the ViewPager to the TabLayout or
 * sets listeners.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;

public final class ActivityHealthMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager content;

  @NonNull
  public final FrameLayout divider1;

  @NonNull
  public final FrameLayout divider2;

  @NonNull
  public final FrameLayout divider3;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Parameter order matches field order; divider1, divider2 and divider3 share a type, so the
   * compiler cannot catch a swap among them.
   */
  private ActivityHealthMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager content, @NonNull FrameLayout divider1, @NonNull FrameLayout divider2,
      @NonNull FrameLayout divider3, @NonNull ImageView leftIcon, @NonNull TabLayout tablayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.leftIcon = leftIcon;
    this.tablayout = tablayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_health_monitoring, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthMonitoringBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // If both left_icon and title_layout are absent, the message names leftIcon, because it is
    // checked first and the break ends the block.
    missingId: {
      missingId = "content";
      ViewPager content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "divider1";
      FrameLayout divider1 = rootView.findViewById(R.id.divider_1);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "divider2";
      FrameLayout divider2 = rootView.findViewById(R.id.divider_2);
      if (divider2 == null) {
        break missingId;
      }

      missingId = "divider3";
      FrameLayout divider3 = rootView.findViewById(R.id.divider_3);
      if (divider3 == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "tablayout";
      // Resolved from this root only, independently of any other binding that uses the same id
      // name.
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout, even after all
      // seven lookups succeed.
      return new ActivityHealthMonitoringBinding((LinearLayout) rootView, content, divider1,
          divider2, divider3, leftIcon, tablayout, titleLayout);
    }
    // missingId holds the field name of the failed lookup; for R.id.divider_2 the message reads
    // "Missing required view with ID: divider2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
