/*
 * Holds typed references to the five child views of the estate-selection layout: an EditText, a
 * TextView, an ImageView, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the
 * tree from R.layout.activity_select_estate and hand its root to bind, which can also be called
 * alone on an existing tree. bind looks up each child in declaration order. It either returns the
 * finished holder or throws, naming the first absent child.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class ActivitySelectEstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout library class. If the id is declared on another view class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  private ActivitySelectEstateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView leftImg, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.leftImg = leftImg;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent only shapes layout parameters, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEstateBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "leftImg";
      ImageView leftImg = rootView.findViewById(R.id.leftImg);
      if (leftImg == null) {
        break missingId;
      }

      missingId = "recyclerview";
      // findViewById searches only rootView and its descendants, so the same recyclerview id used
      // in another screen's layout does not interfere.
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "searchEdit";
      EditText searchEdit = rootView.findViewById(R.id.searchEdit);
      if (searchEdit == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after all five lookups succeed. A root of another
      // class throws ClassCastException.
      return new ActivitySelectEstateBinding((LinearLayout) rootView, btnCancel, leftImg,
          recyclerview, refreshLayout, searchEdit);
    }
    // missingId holds the first failed lookup. With leftImg and searchEdit both absent, the
    // message ends with leftImg, because leftImg is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
