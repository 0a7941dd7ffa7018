/*
 * Binds the include_main_func_new layout, exposing its LinearLayout root and one inner
 * LinearLayout, ll_main_func_container. inflate creates the views, and bind checks that the
 * container exists before building the object.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeMainFuncNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container itself is a field; any views added to it at runtime are not tracked by this
   * binding and must be reached through the container.
   */
  @NonNull
  public final LinearLayout llMainFuncContainer;

  private IncludeMainFuncNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainFuncContainer) {
    this.rootView = rootView;
    this.llMainFuncContainer = llMainFuncContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainFuncNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainFuncNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_main_func_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainFuncNewBinding bind(@NonNull View rootView) {
    // With a single view to find, no labeled block is needed: a null result throws straight away
    // with the field's name.
    LinearLayout llMainFuncContainer =
        (LinearLayout) rootView.findViewById(R.id.ll_main_func_container);
    if (llMainFuncContainer == null) {
      String missingId = "llMainFuncContainer";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after the container
    // was already found.
    return new IncludeMainFuncNewBinding((LinearLayout) rootView, llMainFuncContainer);
  }
}
