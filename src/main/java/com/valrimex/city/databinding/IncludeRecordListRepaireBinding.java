/*
 * Binds the include_record_list_repaire layout to a typed holder: inflate builds the view tree and
 * hands it to bind, which looks up the one required child and wraps it with the root. Fields are
 * final and set once, so a binding always refers to the tree it was built from.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeRecordListRepaireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llImg;

  /**
   * Private, so bind is the only way to get an instance, and both references are known to be
   * non-null before the constructor runs.
   */
  private IncludeRecordListRepaireBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llImg) {
    this.rootView = rootView;
    this.llImg = llImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecordListRepaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordListRepaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_record_list_repaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordListRepaireBinding bind(@NonNull View rootView) {
    // Each check records the field name of the view it looks up, so the exception names the first missing one.
    String missingId;
    missingId: {
      missingId = "llImg";
      LinearLayout llImg = rootView.findViewById(R.id.ll_img);
      if (llImg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new IncludeRecordListRepaireBinding((RelativeLayout) rootView, llImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
