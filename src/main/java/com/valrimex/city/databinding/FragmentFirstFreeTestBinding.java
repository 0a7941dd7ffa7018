/*
 * Binds the fragment_first_free_test layout to a LinearLayout root holding two children, a
 * LinearLayout and a MaxRecyclerView. inflate builds the tree and calls bind, which resolves both
 * children by ID. bind throws a NullPointerException naming the first missing field, or else
 * builds an instance holding final references only.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.MaxRecyclerView;

import com.valrimex.city.R;

public final class FragmentFirstFreeTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFreeTestMore;

  @NonNull
  public final MaxRecyclerView rvFreeTest;

  private FragmentFirstFreeTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFreeTestMore, @NonNull MaxRecyclerView rvFreeTest) {
    this.rootView = rootView;
    this.llFreeTestMore = llFreeTestMore;
    this.rvFreeTest = rvFreeTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstFreeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstFreeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_free_test, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstFreeTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "llFreeTestMore";
      LinearLayout llFreeTestMore = rootView.findViewById(R.id.ll_free_test_more);
      if (llFreeTestMore == null) {
        break missingId;
      }

      missingId = "rvFreeTest";
      // The view with ID rv_free_test must be a MaxRecyclerView or a subtype, or this assignment
      // throws ClassCastException.
      MaxRecyclerView rvFreeTest = rootView.findViewById(R.id.rv_free_test);
      if (rvFreeTest == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root itself must be a LinearLayout for
      // the cast to succeed.
      return new FragmentFirstFreeTestBinding((LinearLayout) rootView, llFreeTestMore, rvFreeTest);
    }
    // With only ll_free_test_more absent, the message ends in llFreeTestMore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
