/*
 * Gives typed access to the item_door_pop layout: a LinearLayout root and the RecyclerView inside
 * it. Both inflate overloads build the view tree and hand it to bind, so the one lookup and its
 * null check live only in bind. getRoot returns the same root that bind received.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemDoorPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDoorList;

  private ItemDoorPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDoorList) {
    this.rootView = rootView;
    this.rvDoorList = rvDoorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left false here and done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_door_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorPopBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "rvDoorList";
      RecyclerView rvDoorList = rootView.findViewById(R.id.rv_door_list);
      if (rvDoorList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDoorPopBinding((LinearLayout) rootView, rvDoorList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
