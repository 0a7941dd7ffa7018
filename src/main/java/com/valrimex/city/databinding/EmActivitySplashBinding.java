/*
 * Gives typed access to the views of layout em_activity_splash. inflate builds the tree, and bind
 * looks up three views by ID and passes them with the RelativeLayout root to the private
 * constructor. The first absent view stops binding with a NullPointerException that names it.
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

public final class EmActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplashLogo;

  /**
   * findViewById also matches the view it is called on, so this may be the same object as rootView
   * if the root carries the splash_root ID.
   */
  @NonNull
  public final RelativeLayout splashRoot;

  @NonNull
  public final TextView tvVersion;

  private EmActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplashLogo, @NonNull RelativeLayout splashRoot,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivSplashLogo = ivSplashLogo;
    this.splashRoot = splashRoot;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below is the only attach. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.em_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A missing view breaks out of this block with missingId already set to that view's field
    // name.
    missingId: {
      id = R.id.iv_splash_logo;
      missingId = "ivSplashLogo";
      ImageView ivSplashLogo = rootView.findViewById(id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.splash_root;
      missingId = "splashRoot";
      RelativeLayout splashRoot = rootView.findViewById(id);
      if (splashRoot == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new EmActivitySplashBinding((RelativeLayout) rootView, ivSplashLogo, splashRoot,
          tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
