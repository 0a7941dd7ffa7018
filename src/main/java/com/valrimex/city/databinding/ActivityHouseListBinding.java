/*
 * Binds the house list layout to typed fields. inflate creates the tree, then bind resolves a
 * RecyclerView and the included title view. The title is kept as a nested
 * LayoutTitleNormalBinding, not as a plain view. Lookups run in field order, so the list is
 * checked before the title, and an instance exists only once both are found.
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

public final class ActivityHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouseList;

  /**
   * Holds a nested binding instead of a raw view, so code reaches the title's own children through
   * this field's members.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouseList, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.rvHouseList = rvHouseList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand keeps attaching under this
    // method's control. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_house_list;
      missingId = "rvHouseList";
      RecyclerView rvHouseList = rootView.findViewById(id);
      if (rvHouseList == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // The title is fetched as a plain View and only then given to the nested bind. Any exception
      // that bind throws leaves this method unchanged.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      return new ActivityHouseListBinding((LinearLayout) rootView, rvHouseList, binding_title);
    }
    // Example: if rv_house_list exists but title does not, missingId holds "title" when the break
    // runs. The message then reads "Missing required view with ID: title", and the numeric id is
    // not part of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
