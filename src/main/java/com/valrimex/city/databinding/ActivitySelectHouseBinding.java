/*
 * Collects references to the ten child views of the house-selection layout: three RelativeLayouts,
 * four TextViews and three ImageViews, under a LinearLayout root. Callers get an instance from an
 * inflate overload, which inflates R.layout.activity_select_house and passes the root on, or from
 * bind on an existing tree. bind checks the children one by one and stops at the first null, so a
 * valid holder always has every field set. The holder never changes after construction. Its fields
 * are public and final, and getRoot exposes the tree root.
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

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * Implements ViewBinding, so getRoot returns the concrete LinearLayout and callers need no cast.
 */
public final class ActivitySelectHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buildingLy;

  @NonNull
  public final TextView buildingTv;

  @NonNull
  public final TextView nextStep;

  /**
   * rightIcon1, rightIcon2 and rightIcon3 are separate ids, each checked on its own. Removing any
   * one of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView rightIcon1;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final ImageView rightIcon3;

  @NonNull
  public final RelativeLayout roomLy;

  @NonNull
  public final TextView roomTv;

  @NonNull
  public final RelativeLayout unitLy;

  @NonNull
  public final TextView unitTv;

  /**
   * Private. Arguments arrive in the same order as the lookups in bind, and swapping two
   * same-typed arguments would still compile but bind the wrong views.
   */
  private ActivitySelectHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buildingLy, @NonNull TextView buildingTv, @NonNull TextView nextStep,
      @NonNull ImageView rightIcon1, @NonNull ImageView rightIcon2, @NonNull ImageView rightIcon3,
      @NonNull RelativeLayout roomLy, @NonNull TextView roomTv, @NonNull RelativeLayout unitLy,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.buildingLy = buildingLy;
    this.buildingTv = buildingTv;
    this.nextStep = nextStep;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
    this.rightIcon3 = rightIcon3;
    this.roomLy = roomLy;
    this.roomTv = roomTv;
    this.unitLy = unitLy;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching is controlled only by attachToParent
    // through addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_select_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHouseBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      // Lookups run in alphabetical order of field name. Which missing view gets reported depends
      // on that order: with roomTv and buildingLy both absent, the message names buildingLy.
      missingId = "buildingLy";
      RelativeLayout buildingLy = rootView.findViewById(R.id.buildingLy);
      if (buildingLy == null) {
        break missingId;
      }

      missingId = "buildingTv";
      TextView buildingTv = rootView.findViewById(R.id.buildingTv);
      if (buildingTv == null) {
        break missingId;
      }

      missingId = "nextStep";
      TextView nextStep = rootView.findViewById(R.id.nextStep);
      if (nextStep == null) {
        break missingId;
      }

      missingId = "rightIcon1";
      // Each assignment casts to the declared type, so an id bound to the wrong view class throws
      // ClassCastException instead of reaching the break.
      ImageView rightIcon1 = rootView.findViewById(R.id.rightIcon1);
      if (rightIcon1 == null) {
        break missingId;
      }

      missingId = "rightIcon2";
      ImageView rightIcon2 = rootView.findViewById(R.id.rightIcon2);
      if (rightIcon2 == null) {
        break missingId;
      }

      missingId = "rightIcon3";
      ImageView rightIcon3 = rootView.findViewById(R.id.rightIcon3);
      if (rightIcon3 == null) {
        break missingId;
      }

      missingId = "roomLy";
      RelativeLayout roomLy = rootView.findViewById(R.id.roomLy);
      if (roomLy == null) {
        break missingId;
      }

      missingId = "roomTv";
      TextView roomTv = rootView.findViewById(R.id.roomTv);
      if (roomTv == null) {
        break missingId;
      }

      missingId = "unitLy";
      RelativeLayout unitLy = rootView.findViewById(R.id.unitLy);
      if (unitLy == null) {
        break missingId;
      }

      missingId = "unitTv";
      TextView unitTv = rootView.findViewById(R.id.unitTv);
      if (unitTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed. A root of another
      // class throws ClassCastException.
      return new ActivitySelectHouseBinding((LinearLayout) rootView, buildingLy, buildingTv,
          nextStep, rightIcon1, rightIcon2, rightIcon3, roomLy, roomTv, unitLy, unitTv);
    }
    // Only the break statements reach this line, and the message carries the field name, such as
    // unitTv, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
