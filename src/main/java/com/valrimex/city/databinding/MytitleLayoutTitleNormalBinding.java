/*
 * Gives typed access to a title bar layout with a back ImageView, a LinearLayout and a title
 * TextView under a RelativeLayout root. inflate builds R.layout.mytitle_layout_title_normal and
 * delegates to bind. bind resolves the three children in declaration order and throws on the first
 * one not found, so callers never see a partly filled binding.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class MytitleLayoutTitleNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the iv prefix this is a LinearLayout, bound from R.id.iv_back1; the cast at lookup
   * requires the layout to declare it with that type.
   */
  @NonNull
  public final LinearLayout ivBack1;

  @NonNull
  public final TextView tvTitle;

  private MytitleLayoutTitleNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout ivBack1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytitleLayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytitleLayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with parent null and attachToParent false, so the root
    // gets no parent layout params and is not attached.
    View root = inflater.inflate(R.layout.mytitle_layout_title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytitleLayoutTitleNormalBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports it in the exception.
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBack1";
      LinearLayout ivBack1 = (LinearLayout) rootView.findViewById(R.id.iv_back1);
      if (ivBack1 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new MytitleLayoutTitleNormalBinding((RelativeLayout) rootView, ivBack, ivBack1,
          tvTitle);
    }
    // Reached only through a break. For example, if iv_back is present but iv_back1 is absent,
    // missingId still holds "ivBack1" and the message ends in that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
