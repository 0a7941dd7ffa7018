/*
 * Provides typed access to the layout_my_estate_item layout: a LinearLayout root, an inner
 * LinearLayout and three TextViews. The three-argument inflate inflates the layout, attaches it if
 * asked, and hands the root to bind. bind validates that each of the four children exists before
 * constructing the holder. Because the failure path throws, callers never receive a holder with a
 * null field.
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

public final class LayoutMyEstateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView keyState;

  @NonNull
  public final TextView title;

  private LayoutMyEstateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout item, @NonNull TextView keyState, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.item = item;
    this.keyState = keyState;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyEstateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no container, so the caller is responsible for adding the root
    // to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyEstateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means attachment happens only through the addView below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_estate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyEstateItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    // The lookups run in the order content, item, keyState, title, so that order decides which
    // name is reported when several views are absent.
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      missingId = "keyState";
      TextView keyState = rootView.findViewById(R.id.keyState);
      if (keyState == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast limits bind to view trees whose root is a LinearLayout. Any other root type
      // raises ClassCastException here.
      return new LayoutMyEstateItemBinding((LinearLayout) rootView, content, item, keyState, title);
    }
    // Example: if item is absent, the lookup for content succeeds, the search stops at item, and
    // keyState and title are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
