/*
 * Binds the item_search_result layout, a LinearLayout root holding a LinearLayout, an ImageView
 * and four TextViews, to typed final fields. The inflate overloads create the view hierarchy and
 * hand its root to bind; bind can also take a view built elsewhere. bind finds the six children by
 * ID in field order and throws a NullPointerException with the first absent field's name.
 * Otherwise it builds the binding in one constructor call.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * A view binding class for the layout "R.layout.item_search_result"
 */
public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested container found by ID; it is a separate view from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final TextView itemCardCount;

  @NonNull
  public final ImageView itemCardImg;

  @NonNull
  public final TextView itemCardPrice;

  @NonNull
  public final TextView itemCardRealPrice;

  @NonNull
  public final TextView itemCardTitle;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCard,
      @NonNull TextView itemCardCount, @NonNull ImageView itemCardImg,
      @NonNull TextView itemCardPrice, @NonNull TextView itemCardRealPrice,
      @NonNull TextView itemCardTitle) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemCardCount = itemCardCount;
    this.itemCardImg = itemCardImg;
    this.itemCardPrice = itemCardPrice;
    this.itemCardRealPrice = itemCardRealPrice;
    this.itemCardTitle = itemCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attach step below runs addView only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    String missingId;
    // The field name is recorded, not the resource ID, so an absent R.id.item_card_real_price is
    // reported as itemCardRealPrice.
    missingId: {
      LinearLayout itemCard = rootView.findViewById(R.id.item_card);
      if (itemCard == null) {
        missingId = "itemCard";
        break missingId;
      }

      TextView itemCardCount = rootView.findViewById(R.id.item_card_count);
      if (itemCardCount == null) {
        missingId = "itemCardCount";
        break missingId;
      }

      ImageView itemCardImg = rootView.findViewById(R.id.item_card_img);
      if (itemCardImg == null) {
        missingId = "itemCardImg";
        break missingId;
      }

      TextView itemCardPrice = rootView.findViewById(R.id.item_card_price);
      if (itemCardPrice == null) {
        missingId = "itemCardPrice";
        break missingId;
      }

      TextView itemCardRealPrice = rootView.findViewById(R.id.item_card_real_price);
      if (itemCardRealPrice == null) {
        missingId = "itemCardRealPrice";
        break missingId;
      }

      TextView itemCardTitle = rootView.findViewById(R.id.item_card_title);
      if (itemCardTitle == null) {
        missingId = "itemCardTitle";
        break missingId;
      }

      // The cast assumes a LinearLayout root; the children found are passed in the same order the
      // fields are declared.
      return new ItemSearchResultBinding((LinearLayout) rootView, itemCard, itemCardCount,
          itemCardImg, itemCardPrice, itemCardRealPrice, itemCardTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
