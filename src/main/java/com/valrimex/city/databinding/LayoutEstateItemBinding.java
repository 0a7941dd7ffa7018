/*
 * Gives typed access to an estate item layout: a LinearLayout root holding three TextViews and an
 * inner item container. Both inflate overloads end in bind. bind resolves content, item, keyState
 * and title in that order and builds the binding only when all four are present.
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

public final class LayoutEstateItemBinding implements ViewBinding {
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

  /**
   * Only reachable from bind, so every public field refers to a found, non-null view.
   */
  private LayoutEstateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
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
  public static LayoutEstateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false applies the parent's layout parameters
    // without adding the root yet. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_estate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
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
      // Field name and resource name match here, so the reported name equals the layout ID.
      TextView keyState = rootView.findViewById(R.id.keyState);
      if (keyState == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. It requires the root to be a LinearLayout.
      return new LayoutEstateItemBinding((LinearLayout) rootView, content, item, keyState, title);
    }
    // If title alone is missing, the three earlier lookups pass and the message ends in "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
