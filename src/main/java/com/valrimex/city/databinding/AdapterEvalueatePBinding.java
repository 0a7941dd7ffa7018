/*
 * Binds the adapter_evalueate_p layout: a LinearLayout root with a MyRatingBar, an ImageView and
 * two TextViews. bind looks them up in that order and returns a filled holder only if all four
 * exist. Otherwise it throws with the name of the first missing field.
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
import com.xl.ratingbar.MyRatingBar;

public final class AdapterEvalueatePBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRatingBar bar1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView sub;

  /**
   * A plain TextView found by the title id, not a nested LayoutTitleNormalBinding like the title
   * fields of other layouts here.
   */
  @NonNull
  public final TextView title;

  private AdapterEvalueatePBinding(@NonNull LinearLayout rootView, @NonNull MyRatingBar bar1,
      @NonNull ImageView imageView, @NonNull TextView sub, @NonNull TextView title) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.imageView = imageView;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvalueatePBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvalueatePBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; attaching happens afterwards through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_evalueate_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvalueatePBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Breaking out skips the return; if imageView and sub are both absent, the message names
    // imageView because its check runs first.
    missingId: {
      missingId = "bar1";
      MyRatingBar bar1 = rootView.findViewById(R.id.bar1);
      if (bar1 == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "sub";
      TextView sub = rootView.findViewById(R.id.sub);
      if (sub == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout.
      return new AdapterEvalueatePBinding((LinearLayout) rootView, bar1, imageView, sub, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
