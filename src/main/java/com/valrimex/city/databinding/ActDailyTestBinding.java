/*
 * Binds the act_daily_test layout: a ConstraintLayout root holding an ImageView and a
 * VerticalViewPager, both looked up by id and kept in public final fields. The inflate methods
 * load the layout and pass its root to bind. bind checks both ids in order and builds the binding
 * only when both are found.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.health.VerticalViewPager;

import com.valrimex.city.R;

public final class ActDailyTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final VerticalViewPager mvipager;

  private ActDailyTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull VerticalViewPager mvipager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.mvipager = mvipager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDailyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDailyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_daily_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDailyTestBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // img_close is checked before mvipager, so if both are absent the error names imgClose.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        missingId = "imgClose";
        break missingId;
      }

      id = R.id.mvipager;
      VerticalViewPager mvipager = rootView.findViewById(id);
      if (mvipager == null) {
        missingId = "mvipager";
        break missingId;
      }

      // Needs a ConstraintLayout root, or this cast throws a ClassCastException.
      return new ActDailyTestBinding((ConstraintLayout) rootView, imgClose, mvipager);
    }
    // Example: with mvipager missing, the message is Missing required view with ID: mvipager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
