/*
 * Wraps the activity_health_my_family layout in a typed holder. inflate builds the view tree and
 * hands it to bind. bind looks up the list and the included item by ID and fails fast if either is
 * absent. Callers then use getRoot as the content view and reach the children through final
 * fields, with no later lookups.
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

public final class ActivityHealthMyFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMyfamily;

  @NonNull
  public final ItemHealthMyFamilyBinding test1;

  private ActivityHealthMyFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewMyfamily, @NonNull ItemHealthMyFamilyBinding test1) {
    this.rootView = rootView;
    this.recyclerviewMyfamily = recyclerviewMyfamily;
    this.test1 = test1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters and
    // leaves the add to the caller's flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_health_my_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthMyFamilyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its field name in missingId first, so a break leaves the exception
    // naming the first absent view; for example, the message ends in test1 when only the list is
    // found.
    missingView: {
      missingId = "recyclerviewMyfamily";
      RecyclerView recyclerviewMyfamily = rootView.findViewById(R.id.recyclerview_myfamily);
      if (recyclerviewMyfamily == null) {
        break missingView;
      }

      missingId = "test1";
      View test1 = rootView.findViewById(R.id.test1);
      if (test1 == null) {
        break missingView;
      }
      ItemHealthMyFamilyBinding binding_test1 = ItemHealthMyFamilyBinding.bind(test1);

      return new ActivityHealthMyFamilyBinding((LinearLayout) rootView, recyclerviewMyfamily,
          binding_test1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
