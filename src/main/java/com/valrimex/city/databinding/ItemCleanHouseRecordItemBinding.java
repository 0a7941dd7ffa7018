/*
 * Wraps one inflated item_clean_house_record_item layout, whose root is a LinearLayout, and
 * exposes its seven named descendant views as final fields so callers can use them without
 * repeated lookups. Either inflate overload parses the layout and hands the root to bind. bind
 * resolves each view by resource id and calls the private constructor only when all seven are
 * found. Callers that already hold an inflated view can call bind directly, and getRoot returns
 * the same root that was passed in.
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

public final class ItemCleanHouseRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionM;

  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Only reached from bind after every lookup succeeded, so none of the stored views is null.
   */
  private ItemCleanHouseRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionM, @NonNull LinearLayout llComplain, @NonNull TextView timeline,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.descriptionM = descriptionM;
    this.llComplain = llComplain;
    this.timeline = timeline;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanHouseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_ attributes on the root element are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanHouseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. A true attachToParent then adds it through addView
    // below, and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clean_house_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanHouseRecordItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn and stop at the first one that is missing.
    String missingId;
    missingId: {
      missingId = "descriptionM";
      TextView descriptionM = (TextView) rootView.findViewById(R.id.descriptionM);
      if (descriptionM == null) {
        break missingId;
      }

      missingId = "llComplain";
      LinearLayout llComplain = (LinearLayout) rootView.findViewById(R.id.ll_complain);
      if (llComplain == null) {
        break missingId;
      }

      missingId = "timeline";
      TextView timeline = (TextView) rootView.findViewById(R.id.timeline);
      if (timeline == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCleanHouseRecordItemBinding((LinearLayout) rootView, descriptionM, llComplain,
          timeline, tvLocation, tvName, tvPhone, tvTime);
    }
    // Reached only through a break, so missingId names the first field whose lookup failed. For
    // example, a layout lacking ll_complain yields "Missing required view with ID: llComplain",
    // which is the Java field name rather than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
