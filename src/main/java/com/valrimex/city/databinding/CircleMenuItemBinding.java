/*
 * Binds the circle_menu_item layout, exposing one ImageView and three TextViews under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves the four
 * views by id in field order, and only a complete set reaches the private constructor, so a built
 * instance has no null field. The one-argument inflate returns a detached view, which the caller
 * must attach.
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

public final class CircleMenuItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout without a check. A root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCircleMenuItemImage;

  @NonNull
  public final TextView idCircleMenuItemText;

  @NonNull
  public final TextView idCircleMenuItemTextData;

  @NonNull
  public final TextView idCircleMenuItemTxt1;

  private CircleMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCircleMenuItemImage, @NonNull TextView idCircleMenuItemText,
      @NonNull TextView idCircleMenuItemTextData, @NonNull TextView idCircleMenuItemTxt1) {
    this.rootView = rootView;
    this.idCircleMenuItemImage = idCircleMenuItemImage;
    this.idCircleMenuItemText = idCircleMenuItemText;
    this.idCircleMenuItemTextData = idCircleMenuItemTextData;
    this.idCircleMenuItemTxt1 = idCircleMenuItemTxt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, if any, only provides layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.circle_menu_item, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "idCircleMenuItemImage";
      ImageView idCircleMenuItemImage = rootView.findViewById(R.id.id_circle_menu_item_image);
      if (idCircleMenuItemImage == null) {
        break missingId;
      }

      missingId = "idCircleMenuItemText";
      TextView idCircleMenuItemText = rootView.findViewById(R.id.id_circle_menu_item_text);
      if (idCircleMenuItemText == null) {
        break missingId;
      }

      missingId = "idCircleMenuItemTextData";
      TextView idCircleMenuItemTextData = rootView.findViewById(R.id.id_circle_menu_item_text_data);
      if (idCircleMenuItemTextData == null) {
        break missingId;
      }

      missingId = "idCircleMenuItemTxt1";
      TextView idCircleMenuItemTxt1 = rootView.findViewById(R.id.id_circle_menu_item_txt1);
      if (idCircleMenuItemTxt1 == null) {
        break missingId;
      }

      // The three TextView arguments have the same type, so swapping two of them would still
      // compile and bind the wrong views. Their order must match the constructor's parameter list.
      return new CircleMenuItemBinding((LinearLayout) rootView, idCircleMenuItemImage,
          idCircleMenuItemText, idCircleMenuItemTextData, idCircleMenuItemTxt1);
    }
    // For example, a layout missing id_circle_menu_item_txt1 passes the first three checks and
    // throws with a message ending in idCircleMenuItemTxt1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
