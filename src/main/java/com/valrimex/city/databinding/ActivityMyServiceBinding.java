/*
 * Wraps the inflated activity_my_service layout: a LinearLayout root holding a TabLayout, a
 * ViewPager and three views kept as plain View. inflate builds the tree and forwards it to bind.
 * bind looks up all five children in a fixed order and throws NullPointerException naming the
 * first absent one, so a returned instance has no null fields.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;

public final class ActivityMyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * barrier, divider1 and divider2 are stored as plain View, so bind places no constraint on their
   * widget type; any view carrying the ID satisfies the lookup.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpagerMyService;

  private ActivityMyServiceBinding(@NonNull LinearLayout rootView, @NonNull View barrier,
      @NonNull View divider1, @NonNull View divider2, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpagerMyService) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tablayout = tablayout;
    this.viewpagerMyService = viewpagerMyService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout parameters; the inflated tree is attached by
    // addView only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyServiceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "barrier";
      View barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      missingId = "divider1";
      // The resource ID divider_1 differs from the field name divider1; a failure message reports
      // the field form, "divider1".
      View divider1 = rootView.findViewById(R.id.divider_1);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "divider2";
      View divider2 = rootView.findViewById(R.id.divider_2);
      if (divider2 == null) {
        break missingId;
      }

      missingId = "tablayout";
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "viewpagerMyService";
      ViewPager viewpagerMyService = rootView.findViewById(R.id.viewpager_my_service);
      if (viewpagerMyService == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityMyServiceBinding((LinearLayout) rootView, barrier, divider1, divider2,
          tablayout, viewpagerMyService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
