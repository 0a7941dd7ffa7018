/*
 * Wraps the inflated activity_open_door layout, whose ConstraintLayout root holds fourteen
 * required views. These include the app's own ArcDragMenu, CardSlideView and RoundImageView, two
 * separate RecyclerViews and a nested ConstraintLayout. Both inflate overloads produce the view
 * tree and delegate to bind. bind resolves each view by resource ID in declaration order and
 * constructs the instance only if all fourteen are present. Otherwise it throws a
 * NullPointerException naming the first field whose view was not found, so a returned binding
 * never has null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;
import com.valrimex.city.views.arcviewNew.ArcDragMenu;
import com.valrimex.city.views.cardslideview.CardSlideView;

public final class ActivityOpenDoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcDragMenu amMenu;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOpenDoorFirst;

  @NonNull
  public final ImageView ivOpenDoorSecond;

  @NonNull
  public final RoundImageView ivOpendoorAd;

  /**
   * A separate field from rootView: it is found by its own ID, ll_base, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout llBase;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Two RecyclerViews are bound, recycler_opendoor_grid and rv_door; they are distinct IDs and
   * distinct fields and must not be swapped when editing the layout.
   */
  @NonNull
  public final RecyclerView recyclerOpendoorGrid;

  @NonNull
  public final RelativeLayout rlShowOpen;

  @NonNull
  public final RecyclerView rvDoor;

  @NonNull
  public final CardSlideView slideView;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvText;

  /**
   * Private, and only called at the end of bind once every argument has passed its null check.
   */
  private ActivityOpenDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcDragMenu amMenu, @NonNull ImageView ivBg,
      @NonNull ImageView ivOpenDoorFirst, @NonNull ImageView ivOpenDoorSecond,
      @NonNull RoundImageView ivOpendoorAd, @NonNull ConstraintLayout llBase,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llSetting,
      @NonNull RecyclerView recyclerOpendoorGrid, @NonNull RelativeLayout rlShowOpen,
      @NonNull RecyclerView rvDoor, @NonNull CardSlideView slideView,
      @NonNull TextView tvHouseName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.amMenu = amMenu;
    this.ivBg = ivBg;
    this.ivOpenDoorFirst = ivOpenDoorFirst;
    this.ivOpenDoorSecond = ivOpenDoorSecond;
    this.ivOpendoorAd = ivOpendoorAd;
    this.llBase = llBase;
    this.llClose = llClose;
    this.llSetting = llSetting;
    this.recyclerOpendoorGrid = recyclerOpendoorGrid;
    this.rlShowOpen = rlShowOpen;
    this.rvDoor = rvDoor;
    this.slideView = slideView;
    this.tvHouseName = tvHouseName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDoorBinding bind(@NonNull View rootView) {
    // Fourteen lookups follow, each setting missingId first. If several views are absent, only the
    // first in this order is named; for example, with rv_door and tv_text both missing, the
    // message ends in "rvDoor".
    String missingId;
    missingId: {
      missingId = "amMenu";
      // The lookup is typed, so an element under am_menu that is not an ArcDragMenu throws
      // ClassCastException here rather than reaching the null check.
      ArcDragMenu amMenu = rootView.findViewById(R.id.am_menu);
      if (amMenu == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "ivOpenDoorFirst";
      ImageView ivOpenDoorFirst = rootView.findViewById(R.id.iv_open_door_first);
      if (ivOpenDoorFirst == null) {
        break missingId;
      }

      missingId = "ivOpenDoorSecond";
      ImageView ivOpenDoorSecond = rootView.findViewById(R.id.iv_open_door_second);
      if (ivOpenDoorSecond == null) {
        break missingId;
      }

      missingId = "ivOpendoorAd";
      RoundImageView ivOpendoorAd = rootView.findViewById(R.id.iv_opendoor_ad);
      if (ivOpendoorAd == null) {
        break missingId;
      }

      missingId = "llBase";
      ConstraintLayout llBase = rootView.findViewById(R.id.ll_base);
      if (llBase == null) {
        break missingId;
      }

      missingId = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingId = "llSetting";
      LinearLayout llSetting = rootView.findViewById(R.id.ll_setting);
      if (llSetting == null) {
        break missingId;
      }

      missingId = "recyclerOpendoorGrid";
      RecyclerView recyclerOpendoorGrid = rootView.findViewById(R.id.recycler_opendoor_grid);
      if (recyclerOpendoorGrid == null) {
        break missingId;
      }

      missingId = "rlShowOpen";
      RelativeLayout rlShowOpen = rootView.findViewById(R.id.rl_show_open);
      if (rlShowOpen == null) {
        break missingId;
      }

      missingId = "rvDoor";
      RecyclerView rvDoor = rootView.findViewById(R.id.rv_door);
      if (rvDoor == null) {
        break missingId;
      }

      missingId = "slideView";
      CardSlideView slideView = rootView.findViewById(R.id.slide_view);
      if (slideView == null) {
        break missingId;
      }

      missingId = "tvHouseName";
      TextView tvHouseName = rootView.findViewById(R.id.tv_house_name);
      if (tvHouseName == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast throws ClassCastException for
      // any other root type.
      return new ActivityOpenDoorBinding((ConstraintLayout) rootView, amMenu, ivBg,
          ivOpenDoorFirst, ivOpenDoorSecond, ivOpendoorAd, llBase, llClose, llSetting,
          recyclerOpendoorGrid, rlShowOpen, rvDoor, slideView, tvHouseName, tvText);
    }
    // Reached only through a break. The message carries the field name, so a missing tv_house_name
    // is reported as "tvHouseName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
