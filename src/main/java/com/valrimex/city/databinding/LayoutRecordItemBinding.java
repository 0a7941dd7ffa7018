/*
 * Wraps the layout_record_item layout: a LinearLayout root with three TextViews, an inner
 * LinearLayout and a plain View. Both inflate paths end in bind, which also serves trees that are
 * already inflated. bind looks up the five children in a fixed order and builds the holder only
 * when every one is present. It throws otherwise, so each public field is guaranteed non-null.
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

public final class LayoutRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  /**
   * This is declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View unread;

  private LayoutRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout item, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull View unread) {
    this.rootView = rootView;
    this.content = content;
    this.item = item;
    this.timestamp = timestamp;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below instead of being done by the inflater. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    // Any break out of this block jumps straight to the throw after it, with missingId naming the
    // view whose lookup just returned null.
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

      missingId = "timestamp";
      TextView timestamp = rootView.findViewById(R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "unread";
      View unread = rootView.findViewById(R.id.unread);
      if (unread == null) {
        break missingId;
      }

      // Getting here means all five lookups succeeded. The cast requires the root given to bind to
      // be a LinearLayout.
      return new LayoutRecordItemBinding((LinearLayout) rootView, content, item, timestamp, title,
          unread);
    }
    // Example: a tree lacking timestamp and unread passes content and item, then fails at
    // timestamp, and the message names only "timestamp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
