/*
 * Wraps the xfc_health_tab_item layout, whose root is itself a RadioButton with no child views
 * bound, so the binding holds only that root. inflate inflates it and optionally attaches it, then
 * bind casts the view.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class XfcHealthTabItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private XfcHealthTabItemBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static XfcHealthTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfcHealthTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xfc_health_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfcHealthTabItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup would catch a null root here; a root that is not
    // a RadioButton fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XfcHealthTabItemBinding((RadioButton) rootView);
  }
}
