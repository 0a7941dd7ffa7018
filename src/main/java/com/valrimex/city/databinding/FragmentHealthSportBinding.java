/*
 * Wraps the fragment_health_sport layout so that its LinearLayout root and two text views are
 * available as final fields. inflate builds the tree and hands it to bind, which checks both ids
 * and throws if either is absent.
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

public final class FragmentHealthSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView healthSportShow;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind, having confirmed both views exist, creates an instance.
   */
  private FragmentHealthSportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView healthSportShow, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.healthSportShow = healthSportShow;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static FragmentHealthSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentHealthSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching, when requested, is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_health_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthSportBinding bind(@NonNull View rootView) {
    String missingId;
    // If R.id.health_sport_show is absent, the block breaks with missingId "healthSportShow", and
    // tv_type is never looked up.
    missingId: {
      missingId = "healthSportShow";
      TextView healthSportShow = rootView.findViewById(R.id.health_sport_show);
      if (healthSportShow == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHealthSportBinding((LinearLayout) rootView, healthSportShow, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
