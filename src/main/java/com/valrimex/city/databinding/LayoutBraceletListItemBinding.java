/*
 * Gives typed access to the bracelet list item layout's root and its three child views. Both
 * inflate overloads go through bind, which looks up each view once and passes them to the private
 * constructor. A binding is therefore only ever created once every view has been found. The
 * one-argument inflate uses no parent and never attaches.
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

public final class LayoutBraceletListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTv;

  /**
   * Private, so bind is the only way to build an instance, and each final field is assigned
   * exactly once here.
   */
  private LayoutBraceletListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView leftIcon, @NonNull TextView leftTv) {
    this.rootView = rootView;
    this.item = item;
    this.leftIcon = leftIcon;
    this.leftTv = leftTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBraceletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBraceletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout parameters, while
    // attaching is forced off and done by the check below. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bracelet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBraceletListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "leftTv";
      TextView leftTv = rootView.findViewById(R.id.leftTv);
      if (leftTv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast requires the inflated
      // root to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutBraceletListItemBinding((LinearLayout) rootView, item, leftIcon, leftTv);
    }
    // If left_icon is absent, the block exits with missingId set to "leftIcon", so the message is
    // "Missing required view with ID: leftIcon". The message carries the field name, not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
