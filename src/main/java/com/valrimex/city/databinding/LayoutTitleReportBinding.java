/*
 * Gives typed access to the layout_title_report layout: its RelativeLayout root and seven child
 * views, among them a nested RelativeLayout and two ImageViews. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on a view they already hold. bind
 * resolves all seven children before building the object, so a built instance never holds a null
 * field.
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

public final class LayoutTitleReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final ImageView rightShareIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  private LayoutTitleReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerText, @NonNull ImageView leftIcon, @NonNull TextView rightIcon,
      @NonNull ImageView rightShareIcon, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvTxt1, @NonNull TextView tvTxt2) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightShareIcon = rightShareIcon;
    this.titleLayout = titleLayout;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance: with no parent, the inflated root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here while attachToRoot is false lets the root pick up the parent's layout
    // params; the attach, if any, is done by hand just after.
    View root = inflater.inflate(R.layout.layout_title_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleReportBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The seven lookups run in field order, and each sets missingId first. The first null found
    // breaks out to the throw, so when both tv_txt1 and tv_txt2 are absent only "tvTxt1" is
    // reported.
    missingId: {
      missingId = "centerText";
      TextView centerText = rootView.findViewById(R.id.center_text);
      if (centerText == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "rightIcon";
      TextView rightIcon = rootView.findViewById(R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "rightShareIcon";
      ImageView rightShareIcon = rootView.findViewById(R.id.right_share_icon);
      if (rightShareIcon == null) {
        break missingId;
      }

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvTxt1";
      TextView tvTxt1 = rootView.findViewById(R.id.tv_txt1);
      if (tvTxt1 == null) {
        break missingId;
      }

      missingId = "tvTxt2";
      TextView tvTxt2 = rootView.findViewById(R.id.tv_txt2);
      if (tvTxt2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class makes
      // this throw ClassCastException after all seven lookups have passed.
      return new LayoutTitleReportBinding((RelativeLayout) rootView, centerText, leftIcon, rightIcon,
          rightShareIcon, titleLayout, tvTxt1, tvTxt2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
