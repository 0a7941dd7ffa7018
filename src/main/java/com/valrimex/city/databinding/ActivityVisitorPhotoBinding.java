/*
 * Binds the views of the activity_visitor_photo layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind, which checks each required
 * id in turn. It either builds the holder or throws, naming the first view that is absent. Three
 * children are included layouts, so their fields hold nested bindings made by those bindings' own
 * bind methods, and those can throw for views missing inside them.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class ActivityVisitorPhotoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, as errorInfo and title also do.
   */
  @NonNull
  public final LayoutEmptyInfoBinding emptyInfo;

  @NonNull
  public final LayoutNetErrorInfoBinding errorInfo;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityVisitorPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyInfoBinding emptyInfo, @NonNull LayoutNetErrorInfoBinding errorInfo,
      @NonNull ImageView line, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.emptyInfo = emptyInfo;
    this.errorInfo = errorInfo;
    this.line = line;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and layout params on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects;
    // attaching happens by hand below, and a true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_visitor_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // A break skips the return and lands on the throw, with missingId naming the failed view; if
    // rv_list and title are both absent, the message ends in rvList only.
    missingId: {
      missingId = "emptyInfo";
      View emptyInfo = rootView.findViewById(R.id.empty_info);
      if (emptyInfo == null) {
        break missingId;
      }
      LayoutEmptyInfoBinding binding_emptyInfo = LayoutEmptyInfoBinding.bind(emptyInfo);

      missingId = "errorInfo";
      View errorInfo = rootView.findViewById(R.id.error_info);
      if (errorInfo == null) {
        break missingId;
      }
      LayoutNetErrorInfoBinding binding_errorInfo = LayoutNetErrorInfoBinding.bind(errorInfo);

      missingId = "line";
      ImageView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // every child lookup has succeeded.
      return new ActivityVisitorPhotoBinding((ConstraintLayout) rootView, binding_emptyInfo,
          binding_errorInfo, line, rvList, smartRefreshLayout, binding_title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
