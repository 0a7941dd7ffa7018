/*
 * Binds the item_daily_test_new_result layout, a LinearLayout root with one TextView. Because
 * there is a single child, bind skips the labeled-block pattern and checks tv_text directly,
 * throwing NullPointerException if it is absent.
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

public final class ItemDailyTestNewResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemDailyTestNewResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTestNewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTestNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is added to parent solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_test_new_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTestNewResultBinding bind(@NonNull View rootView) {
    TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
    if (tvText == null) {
      String missingId = "tvText";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when tvText was found. The root cast fails with ClassCastException if the view
    // passed in is not a LinearLayout.
    return new ItemDailyTestNewResultBinding((LinearLayout) rootView, tvText);
  }
}
