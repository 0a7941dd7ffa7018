/*
 * Holds typed references to the four child views of the item_special_test layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by ID and throws, naming the first one it cannot find; otherwise it returns an
 * instance whose final fields are all non-null. Callers then read the public fields instead of
 * calling findViewById themselves.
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

public final class ItemSpecialTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecil;

  @NonNull
  public final TextView txtLook;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private ItemSpecialTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSpecil,
      @NonNull TextView txtLook, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llSpecil = llSpecil;
    this.txtLook = txtLook;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are dropped; use the three-argument form when the view goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and attaching
    // happens separately below. Passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_special_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTestBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break reports the field name of the first view not
    // found. For example, if ll_specil is present but txt_look is absent, the message ends in
    // txtLook and the last two lookups never run.
    missingView: {
      missingId = "llSpecil";
      LinearLayout llSpecil = rootView.findViewById(R.id.ll_specil);
      if (llSpecil == null) {
        break missingView;
      }

      missingId = "txtLook";
      TextView txtLook = rootView.findViewById(R.id.txt_look);
      if (txtLook == null) {
        break missingView;
      }

      missingId = "txtTime";
      TextView txtTime = rootView.findViewById(R.id.txt_time);
      if (txtTime == null) {
        break missingView;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingView;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all four children were found.
      return new ItemSpecialTestBinding((LinearLayout) rootView, llSpecil, txtLook, txtTime,
          txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
