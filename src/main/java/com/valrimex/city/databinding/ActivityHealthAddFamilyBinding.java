/*
 * Wraps the activity_health_add_family layout, exposing its TabLayout and ViewPager as final
 * fields. An instance comes from inflate, which builds the tree and delegates to bind, or from
 * bind on a tree inflated elsewhere. bind checks the tab strip first, then the pager, and throws
 * on the first one absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valrimex.city.R;

public final class ActivityHealthAddFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpagerAddFamily;

  private ActivityHealthAddFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewpagerAddFamily) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpagerAddFamily = viewpagerAddFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, so bind
    // receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_health_add_family, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthAddFamilyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "tablayout";
      // The view under R.id.tablayout must be a TabLayout, as AddFamilyActivity binds it; another
      // type fails here with ClassCastException.
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "viewpagerAddFamily";
      // Reached only after the TabLayout lookup succeeded, so a failure here means the tab strip
      // exists but the pager does not.
      ViewPager viewpagerAddFamily = rootView.findViewById(R.id.viewpager_add_family);
      if (viewpagerAddFamily == null) {
        break missingId;
      }

      // The constructor is private, so this return and the throw below are the only two outcomes
      // of bind.
      return new ActivityHealthAddFamilyBinding((LinearLayout) rootView, tablayout,
          viewpagerAddFamily);
    }
    // If both views are missing, the message names "tablayout", because the first failing lookup
    // ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
