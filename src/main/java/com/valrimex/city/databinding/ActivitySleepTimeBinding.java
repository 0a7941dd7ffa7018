/*
 * Binds the activity_sleep_time layout: a LinearLayout container, several text views and an image
 * view, all held in final fields. inflate produces the view tree and sends its root to bind. bind
 * looks each view up by id and throws a NullPointerException naming the first one not found. Only
 * a fully found set reaches the private constructor, so every field of an instance is non-null.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivitySleepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerTv;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView sleepOne;

  @NonNull
  public final TextView sleepThree;

  @NonNull
  public final TextView sleepTwo;

  private ActivitySleepTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout centerTv,
      @NonNull TextView hourTv, @NonNull TextView minuteTv, @NonNull ImageView noDataIv,
      @NonNull TextView sleepOne, @NonNull TextView sleepThree, @NonNull TextView sleepTwo) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.hourTv = hourTv;
    this.minuteTv = minuteTv;
    this.noDataIv = noDataIv;
    this.sleepOne = sleepOne;
    this.sleepThree = sleepThree;
    this.sleepTwo = sleepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only the layout params of the new root. The add to parent
    // happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTimeBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found.
    String missingId;
    // Labeled-block pattern: each failed lookup breaks out past the return, and control falls onto
    // the throw at the end of the method.
    missingId: {
      missingId = "centerTv";
      LinearLayout centerTv = (LinearLayout) rootView.findViewById(R.id.centerTv);
      if (centerTv == null) {
        break missingId;
      }

      missingId = "hourTv";
      TextView hourTv = (TextView) rootView.findViewById(R.id.hourTv);
      if (hourTv == null) {
        break missingId;
      }

      missingId = "minuteTv";
      TextView minuteTv = (TextView) rootView.findViewById(R.id.minuteTv);
      if (minuteTv == null) {
        break missingId;
      }

      missingId = "noDataIv";
      ImageView noDataIv = (ImageView) rootView.findViewById(R.id.noDataIv);
      if (noDataIv == null) {
        break missingId;
      }

      missingId = "sleepOne";
      // Field names here differ from the resource ids they come from. Field sleepOne is looked up
      // as R.id.sleep_one, and the error message reports "sleepOne".
      TextView sleepOne = (TextView) rootView.findViewById(R.id.sleep_one);
      if (sleepOne == null) {
        break missingId;
      }

      missingId = "sleepThree";
      // sleepThree is checked before sleepTwo. When both are missing, the message names
      // sleepThree.
      TextView sleepThree = (TextView) rootView.findViewById(R.id.sleep_three);
      if (sleepThree == null) {
        break missingId;
      }

      missingId = "sleepTwo";
      TextView sleepTwo = (TextView) rootView.findViewById(R.id.sleep_two);
      if (sleepTwo == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, with sleepThree before sleepTwo. The cast
      // requires the layout root to be a LinearLayout.
      return new ActivitySleepTimeBinding((LinearLayout) rootView, centerTv, hourTv, minuteTv,
          noDataIv, sleepOne, sleepThree, sleepTwo);
    }
    // missingId holds the name set just before the failing lookup; for example, "Missing required
    // view with ID: noDataIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
