/*
 * Binds activity_health_editor_info, whose one required child is an included layout. bind finds
 * the include's root view and wraps it in ItemHealthMyFamilyBinding, so callers reach the nested
 * views through llEditorInfo. inflate builds the tree and then delegates to bind.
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

public final class ActivityHealthEditorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the nested layout, not a View; its child views are reached through this
   * object's fields.
   */
  @NonNull
  public final ItemHealthMyFamilyBinding llEditorInfo;

  private ActivityHealthEditorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHealthMyFamilyBinding llEditorInfo) {
    this.rootView = rootView;
    this.llEditorInfo = llEditorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthEditorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthEditorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_editor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthEditorInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "llEditorInfo";
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View llEditorInfo = rootView.findViewById(R.id.ll_editor_info);
      if (llEditorInfo == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind receives a non-null view; any
      // exception it throws propagates out of this bind.
      ItemHealthMyFamilyBinding binding_llEditorInfo = ItemHealthMyFamilyBinding.bind(llEditorInfo);

      // The cast requires this layout's root element to be a LinearLayout, or ClassCastException
      // is thrown.
      return new ActivityHealthEditorInfoBinding((LinearLayout) rootView, binding_llEditorInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
