/*
 * Wraps the inflated activity_my_estate layout: a LinearLayout root with an ImageView, a
 * RecyclerView, a SmartRefreshLayout, a TextView and a RelativeLayout as required children.
 * inflate builds the tree and hands it to bind. bind resolves the five children in order and
 * either returns a fully populated instance or throws naming the first one missing.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class ActivityMyEstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under this ID, EditText included.
   */
  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final RelativeLayout searchTitleLy;

  private ActivityMyEstateBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchEdit, @NonNull RelativeLayout searchTitleLy) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchTitleLy = searchTitleLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens by addView only when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * In this layout the resource IDs are spelled the same as the fields, so the name in a failure
   * message also matches the ID used in the layout.
   */
  @NonNull
  public static ActivityMyEstateBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "leftImg";
      ImageView leftImg = rootView.findViewById(R.id.leftImg);
      if (leftImg == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // findViewById is generic, so if the view under this ID is not a SmartRefreshLayout, the
      // assignment throws ClassCastException instead of taking the null branch.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "searchEdit";
      TextView searchEdit = rootView.findViewById(R.id.searchEdit);
      if (searchEdit == null) {
        break missingId;
      }

      missingId = "searchTitleLy";
      RelativeLayout searchTitleLy = rootView.findViewById(R.id.searchTitleLy);
      if (searchTitleLy == null) {
        break missingId;
      }

      return new ActivityMyEstateBinding((LinearLayout) rootView, leftImg, recyclerview,
          refreshLayout, searchEdit, searchTitleLy);
    }
    // Only the first missing view is reported. For example, if both recyclerview and searchEdit
    // are absent, the message ends in "recyclerview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
