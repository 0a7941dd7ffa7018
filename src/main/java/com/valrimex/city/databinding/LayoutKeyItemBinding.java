/*
 * Binds the layout_key_item layout: a LinearLayout root with four TextViews and an inner
 * LinearLayout, exposed as final public fields. Each call path leads to bind, either directly on
 * an existing view or through inflate, which inflates the layout first. bind checks the five
 * children in a fixed order and constructs the holder only when none is missing. It throws
 * otherwise, so a half-filled holder can never exist.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutKeyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  private LayoutKeyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView deleteBtn, @NonNull TextView editBtn, @NonNull LinearLayout item,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; adding to the parent happens only through the
    // addView call that follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_key_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    // A break from anywhere in this labeled block skips the return and falls through to the throw,
    // carrying the name of the lookup that failed.
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "deleteBtn";
      TextView deleteBtn = rootView.findViewById(R.id.deleteBtn);
      if (deleteBtn == null) {
        break missingId;
      }

      missingId = "editBtn";
      TextView editBtn = rootView.findViewById(R.id.editBtn);
      if (editBtn == null) {
        break missingId;
      }

      missingId = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout as its root view, even though it is
      // declared to take any View.
      return new LayoutKeyItemBinding((LinearLayout) rootView, content, deleteBtn, editBtn, item,
          title);
    }
    // The message uses the field name, not the resource name. Example: with no deleteBtn in the
    // tree it reads "Missing required view with ID: deleteBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
