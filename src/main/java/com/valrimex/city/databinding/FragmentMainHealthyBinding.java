/*
 * Binds the fragment_main_healthy layout, holding its LinearLayout root, a ProgressBar and a
 * BridgeWebView from the jsbridge library. Either inflate overload produces the tree for bind,
 * which checks the progress bar first and then the web view before building the instance.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valrimex.city.R;

/**
 * The binding holds only final view references and no other state.
 */
public final class FragmentMainHealthyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Private, so instances come only from bind once both views are confirmed present.
   */
  private FragmentMainHealthyBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressLoading, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static FragmentMainHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentMainHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than the parent.
    // Attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.fragment_main_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHealthyBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order: if both views are absent, only "progressLoading" is reported.
    missingId: {
      missingId = "progressLoading";
      ProgressBar progressLoading = rootView.findViewById(R.id.progress_loading);
      if (progressLoading == null) {
        break missingId;
      }

      missingId = "webView";
      // Unlike the other lookups, this resource id is camelCase, so the reported name matches the
      // layout id exactly.
      BridgeWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentMainHealthyBinding((LinearLayout) rootView, progressLoading, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
