/*
 * Binds a layout with a background image, a shared title bar and a text view. inflate produces the
 * tree. bind checks bgImg, title and tvReg in that order and throws NullPointerException naming
 * the first one absent. The title is an included layout, so its children are reached through the
 * nested LayoutTitleNormalBinding, not through fields here.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvReg;

  private ActivityRegBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.title = title;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater. addView attaches it
    // instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "bgImg";
      // Here the resource ID matches the field name. Elsewhere in bind methods missingId still
      // reports the field name, even when the resource ID is written differently.
      ImageView bgImg = (ImageView) rootView.findViewById(R.id.bgImg);
      if (bgImg == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tvReg";
      TextView tvReg = (TextView) rootView.findViewById(R.id.tv_reg);
      if (tvReg == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of this layout, unlike the
      // LinearLayout roots used by most of these bindings.
      return new ActivityRegBinding((ConstraintLayout) rootView, bgImg, binding_title, tvReg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
