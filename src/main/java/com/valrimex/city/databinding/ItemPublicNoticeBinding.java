/*
 * Wraps the item_public_notice layout, a ConstraintLayout root with one nested ConstraintLayout
 * and two TextViews, in an object whose fields give direct access to those views. inflate builds
 * the layout and passes it to bind. bind checks the three IDs in order and throws naming the first
 * one it cannot find.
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

/**
 * A view binding class for the layout "R.layout.item_public_notice"
 */
public final class ItemPublicNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemPublicNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.item = item;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added by hand only if attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_public_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicNoticeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // item is a child found by its own ID and is a different view from the root returned by
      // getRoot.
      ConstraintLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        missingId = "item";
        break missingId;
      }

      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout.
      return new ItemPublicNoticeBinding((ConstraintLayout) rootView, item, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
