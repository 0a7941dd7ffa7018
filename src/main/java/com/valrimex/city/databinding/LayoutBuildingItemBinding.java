/*
 * Gives typed access to the building item layout: a LinearLayout root holding a name TextView, a
 * RelativeLayout and an item container. Inflating and binding are chained, so the fields are
 * filled by one pass of lookups in bind. If any lookup fails, bind throws instead of returning a
 * partial binding.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutBuildingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final RelativeLayout buildingLy;

  @NonNull
  public final LinearLayout item;

  /**
   * Only bind calls this constructor, after every view has been resolved, so no field is ever
   * null.
   */
  private LayoutBuildingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buildName,
      @NonNull RelativeLayout buildingLy, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.buildName = buildName;
    this.buildingLy = buildingLy;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call and handled separately afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_building_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuildingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "buildName";
      // Lookups run in the order buildName, buildingLy, item, and the first one that returns null
      // decides the name reported.
      TextView buildName = rootView.findViewById(R.id.buildName);
      if (buildName == null) {
        break missingId;
      }

      missingId = "buildingLy";
      RelativeLayout buildingLy = rootView.findViewById(R.id.buildingLy);
      if (buildingLy == null) {
        break missingId;
      }

      missingId = "item";
      LinearLayout item = rootView.findViewById(R.id.item);
      if (item == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's outermost view is a LinearLayout, which is also the
      // type getRoot returns.
      return new LayoutBuildingItemBinding((LinearLayout) rootView, buildName, buildingLy, item);
    }
    // If buildName and item are both missing, only "buildName" is reported, because the break
    // happens at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
