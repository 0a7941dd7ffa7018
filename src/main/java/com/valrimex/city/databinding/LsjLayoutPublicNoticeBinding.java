/*
 * Holds typed references to the views of the public notice layout: a RelativeLayout root
 * containing two images, an AutoTextView and a nested RelativeLayout. Callers get an instance in
 * one of two ways. inflate builds R.layout.lsj_layout_public_notice and then calls bind, or bind
 * is called directly on a view that is already inflated. bind looks up each child by ID and throws
 * if any is absent, so a returned instance always has every field set.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.AutoTextView;

public final class LsjLayoutPublicNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final AutoTextView noticeTv;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rlFenge;

  private LsjLayoutPublicNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftImg, @NonNull AutoTextView noticeTv, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout rlFenge) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.noticeTv = noticeTv;
    this.rightIcon = rightIcon;
    this.rlFenge = rlFenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsjLayoutPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsjLayoutPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The addView below then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lsj_layout_public_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsjLayoutPublicNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports it in the exception.
    String missingId;
    missingId: {
      missingId = "leftImg";
      ImageView leftImg = (ImageView) rootView.findViewById(R.id.leftImg);
      if (leftImg == null) {
        break missingId;
      }

      missingId = "noticeTv";
      AutoTextView noticeTv = (AutoTextView) rootView.findViewById(R.id.noticeTv);
      if (noticeTv == null) {
        break missingId;
      }

      missingId = "rightIcon";
      ImageView rightIcon = (ImageView) rootView.findViewById(R.id.rightIcon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "rlFenge";
      // The field is named rlFenge but the resource ID is rl_fenge, so a missing-view message
      // reports "rlFenge", not the ID as written in the layout.
      RelativeLayout rlFenge = (RelativeLayout) rootView.findViewById(R.id.rl_fenge);
      if (rlFenge == null) {
        break missingId;
      }

      // The root cast assumes the bound view is itself a RelativeLayout; any other root type
      // throws ClassCastException here, after all four lookups have passed.
      return new LsjLayoutPublicNoticeBinding((RelativeLayout) rootView, leftImg, noticeTv,
          rightIcon, rlFenge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
