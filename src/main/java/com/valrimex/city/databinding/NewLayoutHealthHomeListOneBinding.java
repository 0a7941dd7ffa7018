/*
 * Binds a health home list card whose root is a CornerView, exposing a background image, an icon
 * image, a name, a status line and three name/value text pairs. inflate builds
 * R.layout.new_layout_health_home_list_one and passes the result to bind. bind checks eleven IDs
 * in field order and constructs the binding only when every one resolves. A missing ID ends bind
 * with a NullPointerException naming the field, so a returned binding never has a null view field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.CornerView;

import com.valrimex.city.R;

public final class NewLayoutHealthHomeListOneBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  /**
   * Same CornerView type as the root but a separate field, looked up by R.id.item. findViewById
   * also tests the root itself, so this is the root only if the root carries that ID.
   */
  @NonNull
  public final CornerView item;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The name/value pairs are looked up in field order, not numeric order: one, status, three, two.
   * So a message naming tvThreeName means tvOneName, tvOneValue and tvStatus were all found.
   */
  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvOneValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThreeName;

  @NonNull
  public final TextView tvThreeValue;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvTwoValue;

  private NewLayoutHealthHomeListOneBinding(@NonNull CornerView rootView, @NonNull CornerView item,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvOneName, @NonNull TextView tvOneValue, @NonNull TextView tvStatus,
      @NonNull TextView tvThreeName, @NonNull TextView tvThreeValue, @NonNull TextView tvTwoName,
      @NonNull TextView tvTwoValue) {
    this.rootView = rootView;
    this.item = item;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOneName = tvOneName;
    this.tvOneValue = tvOneValue;
    this.tvStatus = tvStatus;
    this.tvThreeName = tvThreeName;
    this.tvThreeValue = tvThreeValue;
    this.tvTwoName = tvTwoName;
    this.tvTwoValue = tvTwoValue;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutHealthHomeListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutHealthHomeListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the inflated CornerView gets no layout
    // params from a parent. A caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.new_layout_health_home_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutHealthHomeListOneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports it in the exception.
    String missingId;
    missingId: {
      missingId = "item";
      CornerView item = (CornerView) rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = (ImageView) rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOneName";
      TextView tvOneName = (TextView) rootView.findViewById(R.id.tv_one_name);
      if (tvOneName == null) {
        break missingId;
      }

      missingId = "tvOneValue";
      TextView tvOneValue = (TextView) rootView.findViewById(R.id.tv_one_value);
      if (tvOneValue == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvThreeName";
      TextView tvThreeName = (TextView) rootView.findViewById(R.id.tv_three_name);
      if (tvThreeName == null) {
        break missingId;
      }

      missingId = "tvThreeValue";
      TextView tvThreeValue = (TextView) rootView.findViewById(R.id.tv_three_value);
      if (tvThreeValue == null) {
        break missingId;
      }

      missingId = "tvTwoName";
      TextView tvTwoName = (TextView) rootView.findViewById(R.id.tv_two_name);
      if (tvTwoName == null) {
        break missingId;
      }

      missingId = "tvTwoValue";
      TextView tvTwoValue = (TextView) rootView.findViewById(R.id.tv_two_value);
      if (tvTwoValue == null) {
        break missingId;
      }

      // Casting to CornerView fails with ClassCastException if bind is given a view of another
      // root type, even though every child lookup succeeded.
      return new NewLayoutHealthHomeListOneBinding((CornerView) rootView, item, ivBg, ivIcon,
          tvName, tvOneName, tvOneValue, tvStatus, tvThreeName, tvThreeValue, tvTwoName, tvTwoValue);
    }
    // Example: if tv_two_value alone is missing, all ten earlier lookups pass and the message
    // reads "Missing required view with ID: tvTwoValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
