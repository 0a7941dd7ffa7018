/*
 * Binds the include_titlebar layout: inflate produces the tree, and bind resolves ivBack,
 * relTitlebar and tvTitlebarTxt under it, so screens that embed this layout reach those views
 * through typed fields. bind fails fast with a NullPointerException naming the first absent view
 * instead of returning a partial binding.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relTitlebar;

  @NonNull
  public final TextView tvTitlebarTxt;

  private IncludeTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relTitlebar, @NonNull TextView tvTitlebarTxt) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.relTitlebar = relTitlebar;
    this.tvTitlebarTxt = tvTitlebarTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root receives no layout params from any container and is
   * returned detached.
   */
  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitlebarBinding bind(@NonNull View rootView) {
    // Each check records the field name of the view it looks up, so the exception names the first missing one.
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "relTitlebar";
      // The root is itself a RelativeLayout, and findViewById tests the root before its children,
      // so if the root has rel_titlebar, this field and getRoot return the same view.
      RelativeLayout relTitlebar = rootView.findViewById(R.id.rel_titlebar);
      if (relTitlebar == null) {
        break missingId;
      }

      missingId = "tvTitlebarTxt";
      TextView tvTitlebarTxt = rootView.findViewById(R.id.tv_titlebar_txt);
      if (tvTitlebarTxt == null) {
        break missingId;
      }

      return new IncludeTitlebarBinding((RelativeLayout) rootView, ivBack, relTitlebar,
          tvTitlebarTxt);
    }
    // Reached only through a break, with missingId holding the last name assigned before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
