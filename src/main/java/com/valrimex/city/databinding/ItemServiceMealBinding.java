/*
 * Holds typed references to the item_service_meal layout, whose root is a ConstraintLayout holding
 * an inner ConstraintLayout, a RoundImageView and four TextViews. The inflate overloads build the
 * view tree and hand its root to bind. bind can also be called on a tree inflated elsewhere.
 * Because bind resolves every view once, callers read the public fields instead of searching the
 * tree again.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class ItemServiceMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up by the id ConstraintLayout. findViewById also checks the view it is
   * called on, so this field is the root itself when the root carries that id, and otherwise a
   * descendant.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final RoundImageView rivItemServiceMealImage;

  @NonNull
  public final TextView tvItemServiceMealOriPrice;

  @NonNull
  public final TextView tvItemServiceMealPeriod;

  @NonNull
  public final TextView tvItemServiceMealPrice;

  @NonNull
  public final TextView tvItemServiceMealTitle;

  private ItemServiceMealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout,
      @NonNull RoundImageView rivItemServiceMealImage,
      @NonNull TextView tvItemServiceMealOriPrice, @NonNull TextView tvItemServiceMealPeriod,
      @NonNull TextView tvItemServiceMealPrice, @NonNull TextView tvItemServiceMealTitle) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.rivItemServiceMealImage = rivItemServiceMealImage;
    this.tvItemServiceMealOriPrice = tvItemServiceMealOriPrice;
    this.tvItemServiceMealPeriod = tvItemServiceMealPeriod;
    this.tvItemServiceMealPrice = tvItemServiceMealPrice;
    this.tvItemServiceMealTitle = tvItemServiceMealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind and getRoot need. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_service_meal, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the parent is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMealBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // Each step sets missingId to the name of the field before looking it up, so a break leaves it
    // holding the absent view. For example, if only tv_item_service_meal_price is missing, the
    // first four lookups pass and the message ends with tvItemServiceMealPrice.
    missingId: {
      missingId = "ConstraintLayout";
      ConstraintLayout ConstraintLayout = rootView.findViewById(R.id.ConstraintLayout);
      if (ConstraintLayout == null) {
        break missingId;
      }

      missingId = "rivItemServiceMealImage";
      RoundImageView rivItemServiceMealImage = rootView.findViewById(R.id.riv_item_service_meal_image);
      if (rivItemServiceMealImage == null) {
        break missingId;
      }

      missingId = "tvItemServiceMealOriPrice";
      TextView tvItemServiceMealOriPrice = rootView.findViewById(R.id.tv_item_service_meal_ori_price);
      if (tvItemServiceMealOriPrice == null) {
        break missingId;
      }

      missingId = "tvItemServiceMealPeriod";
      TextView tvItemServiceMealPeriod = rootView.findViewById(R.id.tv_item_service_meal_period);
      if (tvItemServiceMealPeriod == null) {
        break missingId;
      }

      missingId = "tvItemServiceMealPrice";
      TextView tvItemServiceMealPrice = rootView.findViewById(R.id.tv_item_service_meal_price);
      if (tvItemServiceMealPrice == null) {
        break missingId;
      }

      missingId = "tvItemServiceMealTitle";
      TextView tvItemServiceMealTitle = rootView.findViewById(R.id.tv_item_service_meal_title);
      if (tvItemServiceMealTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException, not the missing-view message.
      return new ItemServiceMealBinding((ConstraintLayout) rootView, ConstraintLayout,
          rivItemServiceMealImage, tvItemServiceMealOriPrice, tvItemServiceMealPeriod,
          tvItemServiceMealPrice, tvItemServiceMealTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
