/*
 * Binds the popup_window_layout layout, a LinearLayout root with three text views. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind looks up popTv1, popTv2
 * and popTvCel in that order and returns a binding only if each is found; otherwise it throws,
 * naming the first that is absent.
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

public final class PopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTv1;

  @NonNull
  public final TextView popTv2;

  @NonNull
  public final TextView popTvCel;

  /**
   * Private; instances come only from bind, once all three text views are known to be non-null.
   */
  private PopupWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView popTv1,
      @NonNull TextView popTv2, @NonNull TextView popTvCel) {
    this.rootView = rootView;
    this.popTv1 = popTv1;
    this.popTv2 = popTv2;
    this.popTvCel = popTvCel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's layout_ attributes are not resolved until a parent-aware
    // path is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.popup_window_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "popTv1";
      // Each lookup must succeed before the next runs; a missing pop_tv_1 ends the block at once.
      TextView popTv1 = rootView.findViewById(R.id.pop_tv_1);
      if (popTv1 == null) {
        break missingId;
      }

      missingId = "popTv2";
      TextView popTv2 = rootView.findViewById(R.id.pop_tv_2);
      if (popTv2 == null) {
        break missingId;
      }

      missingId = "popTvCel";
      TextView popTvCel = rootView.findViewById(R.id.pop_tv_cel);
      if (popTvCel == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException here.
      return new PopupWindowLayoutBinding((LinearLayout) rootView, popTv1, popTv2, popTvCel);
    }
    // For example, if pop_tv_cel is absent, the message ends with popTvCel, the field name rather
    // than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
