/*
 * Gives typed access to the two children of the item_published_grida layout, a TextView and an
 * ImageView under a RelativeLayout root. Either inflate overload ends in bind, which looks up the
 * TextView first, then the ImageView, and throws a NullPointerException naming the first one that
 * is absent.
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

/**
 * A view binding class for the layout "R.layout.item_published_grida"
 */
public final class ItemPublishedGridaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btDel;

  @NonNull
  public final ImageView ivImage;

  private ItemPublishedGridaBinding(@NonNull RelativeLayout rootView, @NonNull TextView btDel,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the view joins it through addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedGridaBinding bind(@NonNull View rootView) {
    String missingId;
    // If both IDs are absent, the message names btDel, because it is checked first.
    missingId: {
      TextView btDel = rootView.findViewById(R.id.bt_del);
      if (btDel == null) {
        missingId = "btDel";
        break missingId;
      }

      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemPublishedGridaBinding((RelativeLayout) rootView, btDel, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
