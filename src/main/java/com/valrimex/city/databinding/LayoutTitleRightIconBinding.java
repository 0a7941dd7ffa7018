/*
 * Maps the layout_title_right_icon layout onto a RelativeLayout root with three children: two
 * ImageViews and a TextView. The inflate overloads inflate that layout and hand the result to
 * bind, which finds the three children by id and builds the object only when all are present.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutTitleRightIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed ImageView in both the field and the lookup, so the view under R.id.tv_action must be an
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAction;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleRightIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleRightIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_right_icon, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null; the one-argument
      // inflate never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleRightIconBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvAction";
      ImageView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleRightIconBinding((RelativeLayout) rootView, ivBack, tvAction, tvTitle);
    }
    // Fires with the name of whichever of the three lookups returned null first, for example
    // "Missing required view with ID: ivBack" when R.id.iv_back is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
