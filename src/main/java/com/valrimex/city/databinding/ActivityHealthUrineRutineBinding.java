/*
 * Binds the activity_health_urine_rutine layout, whose LinearLayout root must contain a
 * CircleMenuLayout with R.id.circlemenulayout. inflate builds the tree and hands it to bind, which
 * resolves that one view or throws, so every instance holds both the root and the menu.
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
import com.valrimex.city.views.circlemenu.CircleMenuLayout;

public final class ActivityHealthUrineRutineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleMenuLayout circlemenulayout;

  private ActivityHealthUrineRutineBinding(@NonNull LinearLayout rootView,
      @NonNull CircleMenuLayout circlemenulayout) {
    this.rootView = rootView;
    this.circlemenulayout = circlemenulayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthUrineRutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthUrineRutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards gives the same result as attaching directly but
    // keeps the attach decision in one flag; with the flag true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_health_urine_rutine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthUrineRutineBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "circlemenulayout";
      CircleMenuLayout circlemenulayout = rootView.findViewById(R.id.circlemenulayout);
      if (circlemenulayout == null) {
        break missingView;
      }

      // The root is cast without a check, so bind expects a LinearLayout root like the one this
      // layout produces.
      return new ActivityHealthUrineRutineBinding((LinearLayout) rootView, circlemenulayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
