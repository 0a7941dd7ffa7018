/*
 * Binds the item_special_new_detail layout, a LinearLayout root with the nested LinearLayout
 * llSelcet, the RecyclerView recyclerOption and the text view txtTitle. bind resolves all three
 * before building the binding and throws on the first one missing.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemSpecialNewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelcet;

  @NonNull
  public final RecyclerView recyclerOption;

  @NonNull
  public final TextView txtTitle;

  private ItemSpecialNewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelcet, @NonNull RecyclerView recyclerOption,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llSelcet = llSelcet;
    this.recyclerOption = recyclerOption;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params and attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialNewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "llSelcet";
      // R.id.ll_selcet and R.id.txt_title are the same app-wide constants that
      // ItemSpecialDetailBinding uses; each binding finds them only inside the tree it is given.
      LinearLayout llSelcet = rootView.findViewById(R.id.ll_selcet);
      if (llSelcet == null) {
        break missingId;
      }

      missingId = "recyclerOption";
      // Assigning to RecyclerView casts the lookup result, so a different view type under this ID
      // throws ClassCastException rather than the missing-view error.
      RecyclerView recyclerOption = rootView.findViewById(R.id.recycler_option);
      if (recyclerOption == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed; the root cast requires a LinearLayout.
      return new ItemSpecialNewDetailBinding((LinearLayout) rootView, llSelcet, recyclerOption,
          txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
