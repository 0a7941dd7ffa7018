/*
 * Binds the canceldialog2 layout, giving typed access to an inner LinearLayout and an ImageView
 * under a LinearLayout root. CanceldialogBinding builds one of these from its item_c5 view. bind
 * resolves both views before calling the private constructor, so neither field is null on a built
 * instance.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class Canceldialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subSwitchCb;

  @NonNull
  public final ImageView switchCb;

  private Canceldialog2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout subSwitchCb,
      @NonNull ImageView switchCb) {
    this.rootView = rootView;
    this.subSwitchCb = subSwitchCb;
    this.switchCb = switchCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Canceldialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Canceldialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, when given, only shapes the layout params, and addView
    // below attaches the view when requested.
    View root = inflater.inflate(R.layout.canceldialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Canceldialog2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "subSwitchCb";
      LinearLayout subSwitchCb = rootView.findViewById(R.id.sub_switchCb);
      if (subSwitchCb == null) {
        break missingId;
      }

      missingId = "switchCb";
      ImageView switchCb = rootView.findViewById(R.id.switchCb);
      if (switchCb == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different root type throws ClassCastException
      // here.
      return new Canceldialog2Binding((LinearLayout) rootView, subSwitchCb, switchCb);
    }
    // Inside CanceldialogBinding.bind, this exception surfaces naming subSwitchCb or switchCb, not
    // itemC5.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
