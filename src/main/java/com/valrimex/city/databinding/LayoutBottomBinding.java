/*
 * Binds the layout_bottom layout, a RelativeLayout root holding a Button and a nested
 * RelativeLayout. inflate creates the views from the resource and passes the root to bind. bind
 * resolves both children by ID and either returns the binding or throws, naming the first child
 * not found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button DelMessage;

  @NonNull
  public final RelativeLayout titleLayout;

  private LayoutBottomBinding(@NonNull RelativeLayout rootView, @NonNull Button DelMessage,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.DelMessage = DelMessage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // Checked first, so if both DelMessage and title_layout are absent the exception names
      // DelMessage.
      missingId = "DelMessage";
      Button DelMessage = rootView.findViewById(R.id.DelMessage);
      if (DelMessage == null) {
        break missingView;
      }

      missingId = "titleLayout";
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingView;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new LayoutBottomBinding((RelativeLayout) rootView, DelMessage, titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
