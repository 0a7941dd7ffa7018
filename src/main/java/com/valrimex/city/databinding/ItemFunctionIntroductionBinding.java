/*
 * Gives typed handles to the three child views of the item_function_introduction layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also wrap a tree that already exists. bind looks up each child once, in a fixed order, and
 * throws a NullPointerException naming the first one it cannot find, so every binding it returns
 * holds all three views.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemFunctionIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFuntion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersionContent;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private ItemFunctionIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFuntion, @NonNull TextView tvTime,
      @NonNull TextView tvVersionContent) {
    this.rootView = rootView;
    this.rlFuntion = rlFuntion;
    this.tvTime = tvTime;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can give the root layout params of
    // the parent's type without adding it; the addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_function_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // If both tv_time and tv_version_content are absent, the tvTime check runs first, so the
    // message reads Missing required view with ID: tvTime.
    missingId: {
      RelativeLayout rlFuntion = (RelativeLayout) rootView.findViewById(R.id.rl_funtion);
      if (rlFuntion == null) {
        missingId = "rlFuntion";
        break missingId;
      }

      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      TextView tvVersionContent = (TextView) rootView.findViewById(R.id.tv_version_content);
      if (tvVersionContent == null) {
        missingId = "tvVersionContent";
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all three children were found.
      return new ItemFunctionIntroductionBinding((LinearLayout) rootView, rlFuntion, tvTime,
          tvVersionContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
