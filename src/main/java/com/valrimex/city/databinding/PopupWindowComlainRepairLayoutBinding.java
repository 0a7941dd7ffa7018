/*
 * Binds the popup_window_comlain_repair_layout layout, a LinearLayout root with two text views.
 * Inflating hands the detached root to bind. bind finds popTvComplain and then popTvRepair by id,
 * returning a binding only if both exist and otherwise throwing with the name of the first one
 * missing.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class PopupWindowComlainRepairLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTvComplain;

  @NonNull
  public final TextView popTvRepair;

  /**
   * Private so that a binding exists only after bind has found both text views.
   */
  private PopupWindowComlainRepairLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popTvComplain, @NonNull TextView popTvRepair) {
    this.rootView = rootView;
    this.popTvComplain = popTvComplain;
    this.popTvRepair = popTvRepair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowComlainRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowComlainRepairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.popup_window_comlain_repair_layout, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowComlainRepairLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "popTvComplain";
      // Checked first, so when both ids are absent, the error names popTvComplain.
      TextView popTvComplain = rootView.findViewById(R.id.pop_tv_complain);
      if (popTvComplain == null) {
        break missingId;
      }

      missingId = "popTvRepair";
      TextView popTvRepair = rootView.findViewById(R.id.pop_tv_repair);
      if (popTvRepair == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new PopupWindowComlainRepairLayoutBinding((LinearLayout) rootView, popTvComplain,
          popTvRepair);
    }
    // For example, without pop_tv_repair the message reads "Missing required view with ID:
    // popTvRepair".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
