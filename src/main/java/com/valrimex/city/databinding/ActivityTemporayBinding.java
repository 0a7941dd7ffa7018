/*
 * Binds the activity_temporay layout under a LinearLayout root, exposing seven views found by ID
 * plus a nested binding for the title view. Callers either inflate through an overload or pass an
 * existing root to bind, and both paths end in bind. bind is the only place the private
 * constructor is called, so every field of a built instance refers to a view that was present in
 * the tree.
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

public final class ActivityTemporayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyPassword;

  @NonNull
  public final LinearLayout llHavePassword;

  @NonNull
  public final TextView pdShowFour;

  @NonNull
  public final TextView pdShowOne;

  @NonNull
  public final TextView pdShowThree;

  @NonNull
  public final TextView pdShowTwo;

  /**
   * Typed as a nested binding built from the view with ID title, not as the raw View.
   */
  @NonNull
  public final LayoutTitleDescriptionBinding title;

  @NonNull
  public final TextView tvNotSupport;

  private ActivityTemporayBinding(@NonNull LinearLayout rootView, @NonNull TextView copyPassword,
      @NonNull LinearLayout llHavePassword, @NonNull TextView pdShowFour,
      @NonNull TextView pdShowOne, @NonNull TextView pdShowThree, @NonNull TextView pdShowTwo,
      @NonNull LayoutTitleDescriptionBinding title, @NonNull TextView tvNotSupport) {
    this.rootView = rootView;
    this.copyPassword = copyPassword;
    this.llHavePassword = llHavePassword;
    this.pdShowFour = pdShowFour;
    this.pdShowOne = pdShowOne;
    this.pdShowThree = pdShowThree;
    this.pdShowTwo = pdShowTwo;
    this.title = title;
    this.tvNotSupport = tvNotSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. The attach is done by the addView below, and only when it is asked for.
    View root = inflater.inflate(R.layout.activity_temporay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporayBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup either yields a view or records the field name and breaks out, so only the first
    // missing view is reported. With ll_have_password absent, the message names llHavePassword and
    // the later views are never searched.
    missingId: {
      TextView copyPassword = rootView.findViewById(R.id.copy_password);
      if (copyPassword == null) {
        missingId = "copyPassword";
        break missingId;
      }

      LinearLayout llHavePassword = rootView.findViewById(R.id.ll_have_password);
      if (llHavePassword == null) {
        missingId = "llHavePassword";
        break missingId;
      }

      TextView pdShowFour = rootView.findViewById(R.id.pd_show_four);
      if (pdShowFour == null) {
        missingId = "pdShowFour";
        break missingId;
      }

      TextView pdShowOne = rootView.findViewById(R.id.pd_show_one);
      if (pdShowOne == null) {
        missingId = "pdShowOne";
        break missingId;
      }

      TextView pdShowThree = rootView.findViewById(R.id.pd_show_three);
      if (pdShowThree == null) {
        missingId = "pdShowThree";
        break missingId;
      }

      TextView pdShowTwo = rootView.findViewById(R.id.pd_show_two);
      if (pdShowTwo == null) {
        missingId = "pdShowTwo";
        break missingId;
      }

      // The title lookup is kept as a plain View because it is handed to the nested binding's bind
      // instead of being stored.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // This nested bind runs before tv_not_support is checked, so any exception it throws
      // surfaces ahead of a missing tvNotSupport.
      LayoutTitleDescriptionBinding titleBinding = LayoutTitleDescriptionBinding.bind(title);

      TextView tvNotSupport = rootView.findViewById(R.id.tv_not_support);
      if (tvNotSupport == null) {
        missingId = "tvNotSupport";
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTemporayBinding((LinearLayout) rootView, copyPassword, llHavePassword,
          pdShowFour, pdShowOne, pdShowThree, pdShowTwo, titleBinding, tvNotSupport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
