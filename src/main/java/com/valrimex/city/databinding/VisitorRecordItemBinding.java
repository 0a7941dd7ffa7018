/*
 * Binds the visitor_record_item layout, a LinearLayout root with two required TextViews found by
 * ids open_type and visitor_time. Both inflate overloads end in bind, which resolves the ids in
 * order and constructs the binding only when both views exist.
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

public final class VisitorRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openType;

  @NonNull
  public final TextView visitorTime;

  private VisitorRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView openType,
      @NonNull TextView visitorTime) {
    this.rootView = rootView;
    this.openType = openType;
    this.visitorTime = visitorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView; openType and visitorTime are found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static VisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The addView below attaches the root when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.visitor_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorRecordItemBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // A missing R.id.visitor_time is reported under its field name, giving "Missing required view
    // with ID: visitorTime".
    missingId: {
      missingId = "openType";
      TextView openType = rootView.findViewById(R.id.open_type);
      if (openType == null) {
        break missingId;
      }

      missingId = "visitorTime";
      TextView visitorTime = rootView.findViewById(R.id.visitor_time);
      if (visitorTime == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeeded, and the cast requires a
      // LinearLayout root.
      return new VisitorRecordItemBinding((LinearLayout) rootView, openType, visitorTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
