/*
 * Holds direct references to the three text views of the item_service_schedule_one layout, whose
 * root must be a FrameLayout. Both inflate overloads end in bind, which looks up each view once.
 * bind either returns a binding with every field set or throws, so a returned binding has no null
 * field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemServiceScheduleOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvServiceScheduleCellDesc;

  @NonNull
  public final TextView tvServiceScheduleCellTime;

  @NonNull
  public final TextView tvServiceScheduleCellTitle;

  private ItemServiceScheduleOneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvServiceScheduleCellDesc, @NonNull TextView tvServiceScheduleCellTime,
      @NonNull TextView tvServiceScheduleCellTitle) {
    this.rootView = rootView;
    this.tvServiceScheduleCellDesc = tvServiceScheduleCellDesc;
    this.tvServiceScheduleCellTime = tvServiceScheduleCellTime;
    this.tvServiceScheduleCellTitle = tvServiceScheduleCellTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceScheduleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceScheduleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is never allowed to attach, so the root takes its layout params
    // from parent while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_service_schedule_one, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceScheduleOneBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvServiceScheduleCellDesc";
      TextView tvServiceScheduleCellDesc = rootView.findViewById(R.id.tv_service_schedule_cell_desc);
      if (tvServiceScheduleCellDesc == null) {
        break missingId;
      }

      missingId = "tvServiceScheduleCellTime";
      TextView tvServiceScheduleCellTime = rootView.findViewById(R.id.tv_service_schedule_cell_time);
      if (tvServiceScheduleCellTime == null) {
        break missingId;
      }

      missingId = "tvServiceScheduleCellTitle";
      TextView tvServiceScheduleCellTitle = rootView.findViewById(R.id.tv_service_schedule_cell_title);
      if (tvServiceScheduleCellTitle == null) {
        break missingId;
      }

      return new ItemServiceScheduleOneBinding((FrameLayout) rootView, tvServiceScheduleCellDesc,
          tvServiceScheduleCellTime, tvServiceScheduleCellTitle);
    }
    // Reached only through a break, so missingId names the first absent view; with desc and time
    // present but title absent, the message ends in tvServiceScheduleCellTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
