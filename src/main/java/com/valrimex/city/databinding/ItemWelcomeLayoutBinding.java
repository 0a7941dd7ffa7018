/*
 * Binds the item_welcome_layout layout, a RelativeLayout root with eleven children: two
 * LinearLayouts, a CheckBox, six TextViews and two ImageViews. inflate builds the tree from the
 * resource and hands the root to bind. bind resolves the eleven children by ID one at a time. It
 * returns a binding only if all eleven are found, and otherwise throws, naming the first absent
 * one. jumpBtn and startBtn are typed as TextView, so they offer TextView methods, not Button
 * ones.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearService;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView iconKey;

  @NonNull
  public final TextView jumpBtn;

  @NonNull
  public final LinearLayout lastIcon;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final ImageView welBg;

  /**
   * Private, so the only way to get an instance is bind, which has already checked all eleven
   * arguments for null.
   */
  private ItemWelcomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearService, @NonNull CheckBox checkBox,
      @NonNull TextView firstTitle, @NonNull ImageView iconKey, @NonNull TextView jumpBtn,
      @NonNull LinearLayout lastIcon, @NonNull TextView secondTitle, @NonNull TextView startBtn,
      @NonNull TextView tvService, @NonNull TextView tvYinsi, @NonNull ImageView welBg) {
    this.rootView = rootView;
    this.LinearService = LinearService;
    this.checkBox = checkBox;
    this.firstTitle = firstTitle;
    this.iconKey = iconKey;
    this.jumpBtn = jumpBtn;
    this.lastIcon = lastIcon;
    this.secondTitle = secondTitle;
    this.startBtn = startBtn;
    this.tvService = tvService;
    this.tvYinsi = tvYinsi;
    this.welBg = welBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes produce no parent LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams because attachToRoot is false. A null parent with
    // attachToParent true makes the addView call below throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // The eleven checks run in the field order shown, and missingId always holds the current
      // name. For example, if every view up to icon_key exists but jumpBtn does not, the message
      // ends in jumpBtn and the remaining six lookups never run.
      missingId = "LinearService";
      // The ID Linear_service maps to field name LinearService, so errors and code use the field
      // form, not the resource form.
      LinearLayout LinearService = rootView.findViewById(R.id.Linear_service);
      if (LinearService == null) {
        break missingView;
      }

      missingId = "checkBox";
      // Some IDs, such as checkBox, jumpBtn, lastIcon and welBg, are already camelCase, so their
      // field and ID names match exactly.
      CheckBox checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingView;
      }

      missingId = "firstTitle";
      TextView firstTitle = rootView.findViewById(R.id.first_title);
      if (firstTitle == null) {
        break missingView;
      }

      missingId = "iconKey";
      ImageView iconKey = rootView.findViewById(R.id.icon_key);
      if (iconKey == null) {
        break missingView;
      }

      missingId = "jumpBtn";
      TextView jumpBtn = rootView.findViewById(R.id.jumpBtn);
      if (jumpBtn == null) {
        break missingView;
      }

      missingId = "lastIcon";
      LinearLayout lastIcon = rootView.findViewById(R.id.lastIcon);
      if (lastIcon == null) {
        break missingView;
      }

      missingId = "secondTitle";
      TextView secondTitle = rootView.findViewById(R.id.second_title);
      if (secondTitle == null) {
        break missingView;
      }

      missingId = "startBtn";
      TextView startBtn = rootView.findViewById(R.id.start_btn);
      if (startBtn == null) {
        break missingView;
      }

      missingId = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingView;
      }

      missingId = "tvYinsi";
      TextView tvYinsi = rootView.findViewById(R.id.tv_yinsi);
      if (tvYinsi == null) {
        break missingView;
      }

      missingId = "welBg";
      ImageView welBg = rootView.findViewById(R.id.welBg);
      if (welBg == null) {
        break missingView;
      }

      // Requires the root itself to be a RelativeLayout, or the cast throws ClassCastException
      // after all lookups have passed.
      return new ItemWelcomeLayoutBinding((RelativeLayout) rootView, LinearService, checkBox,
          firstTitle, iconKey, jumpBtn, lastIcon, secondTitle, startBtn, tvService, tvYinsi,
          welBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
