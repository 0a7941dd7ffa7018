/*
 * Gives typed access to the item_select_photo_grid layout: a TextView and a SquareImageView, both
 * under a ConstraintLayout root. inflate builds the view and hands it to bind, which looks up
 * btDel, then ivImage, by ID and throws naming the first one absent.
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

import cn.lorleren.app.widget.SquareImageView;

import com.valrimex.city.R;

/**
 * A view binding class for the layout "R.layout.item_select_photo_grid"
 */
public final class ItemSelectPhotoGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btDel;

  /**
   * Typed as SquareImageView, so the iv_image view in the layout must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SquareImageView ivImage;

  private ItemSelectPhotoGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btDel,
      @NonNull SquareImageView ivImage) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated view stays detached; when it is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_select_photo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPhotoGridBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView btDel = rootView.findViewById(R.id.bt_del);
      if (btDel == null) {
        missingId = "btDel";
        break missingId;
      }

      SquareImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemSelectPhotoGridBinding((ConstraintLayout) rootView, btDel, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
