/*
 * Binds the layout_message_item layout, whose root is a ConstraintLayout, to seven typed child
 * references. The inflate overloads create the view tree and then call bind, and bind can also
 * wrap a tree that is already inflated. bind searches for the children one by one in declaration
 * order and builds the holder only after all seven are found. If any is absent, it throws and
 * names the first missing one.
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

public final class LayoutMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvType;

  /**
   * This is typed as a plain View, so the lookup accepts an element of any view class under this
   * id.
   */
  @NonNull
  public final View unread;

  @NonNull
  public final View vLine;

  private LayoutMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull TextView tvCityName, @NonNull TextView tvType, @NonNull View unread,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.item = item;
    this.timestamp = timestamp;
    this.title = title;
    this.tvCityName = tvCityName;
    this.tvType = tvType;
    this.unread = unread;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives no container for layout parameters and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false creates layout parameters suited to that parent without adding the
    // view. The addView below does the attaching, and only when it is asked for.
    View root = inflater.inflate(R.layout.layout_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs; the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "item";
      ConstraintLayout item = rootView.findViewById(R.id.item);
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

      missingId = "tvCityName";
      // Three of the seven ids differ in spelling from their fields: tv_city_name, tv_type and
      // v_line. The message still reports the field name, such as "tvCityName".
      TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
      if (tvCityName == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "unread";
      View unread = rootView.findViewById(R.id.unread);
      if (unread == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Getting here means all seven lookups succeeded. The root must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new LayoutMessageItemBinding((ConstraintLayout) rootView, item, timestamp, title,
          tvCityName, tvType, unread, vLine);
    }
    // Example: if unread and vLine are both missing, the six earlier lookups run, the search stops
    // at unread, and the message names "unread".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
