/*
 * Binds the activity_bracelet_select_device layout. inflate creates the tree, and bind looks up a
 * RecyclerView, a search icon and a search label under it, in that order, then wraps them with the
 * LinearLayout root. The first missing view stops bind with a NullPointerException naming it, so a
 * partly filled binding is never returned.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityBraceletSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ID, R.id.recyclerview, as the list in the my-device binding, but each bind
   * searches only the tree it is given.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchTv;

  private ActivityBraceletSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ImageView searchIcon,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.searchIcon = searchIcon;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraceletSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraceletSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout root rather than parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_bracelet_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraceletSelectDeviceBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up next, for the error message.
    String missingId;
    // A lookup that returns null breaks to the throw after this block, carrying the name most
    // recently stored in missingId.
    missingId: {
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "searchIcon";
      ImageView searchIcon = rootView.findViewById(R.id.searchIcon);
      if (searchIcon == null) {
        break missingId;
      }

      missingId = "searchTv";
      TextView searchTv = rootView.findViewById(R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityBraceletSelectDeviceBinding((LinearLayout) rootView, recyclerview,
          searchIcon, searchTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
