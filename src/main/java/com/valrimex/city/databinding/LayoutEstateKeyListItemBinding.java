/*
 * Gives typed access to an estate key list row: a LinearLayout root with an item container, a text
 * view, an image and a second text view. inflate delegates to bind, which looks up each of the
 * four views once. bind returns a binding only when none is missing and throws otherwise.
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

public final class LayoutEstateKeyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView seletedImg;

  @NonNull
  public final TextView shenheIng;

  /**
   * Assigns each field once, from views bind has already confirmed. No field changes afterwards.
   */
  private LayoutEstateKeyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView leftTv, @NonNull ImageView seletedImg,
      @NonNull TextView shenheIng) {
    this.rootView = rootView;
    this.item = item;
    this.leftTv = leftTv;
    this.seletedImg = seletedImg;
    this.shenheIng = shenheIng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstateKeyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstateKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. A true attachToParent
    // needs a non-null parent, since the root is added to it below.
    View root = inflater.inflate(R.layout.layout_estate_key_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstateKeyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "leftTv";
      TextView leftTv = rootView.findViewById(R.id.leftTv);
      if (leftTv == null) {
        break missingId;
      }

      missingId = "seletedImg";
      // The field seletedImg and resource seletedImg share one spelling, so a missing view reports
      // that exact name.
      ImageView seletedImg = rootView.findViewById(R.id.seletedImg);
      if (seletedImg == null) {
        break missingId;
      }

      missingId = "shenheIng";
      TextView shenheIng = rootView.findViewById(R.id.shenheIng);
      if (shenheIng == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutEstateKeyListItemBinding((LinearLayout) rootView, item, leftTv, seletedImg,
          shenheIng);
    }
    // If both seletedImg and shenheIng are missing, only "seletedImg" is reported, as it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
