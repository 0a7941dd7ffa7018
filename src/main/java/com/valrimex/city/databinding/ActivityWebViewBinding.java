/*
 * Binds the activity_web_view layout: a LinearLayout root holding a Button, a RelativeLayout, two
 * separate ProgressBars, an included title block and a BridgeWebView. Callers either inflate or
 * bind an existing view. bind resolves the six required children in declaration order and builds
 * the holder only when each one is found. Otherwise it throws with the field name of the first one
 * missing.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.valrimex.city.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button DelMessage;

  @NonNull
  public final RelativeLayout RLMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second ProgressBar found by its own id, progress_loading, so it is a different view from
   * progressBar.
   */
  @NonNull
  public final ProgressBar progressLoading;

  /**
   * A nested binding for an included layout, not a View; its inner views are checked when bind
   * calls LayoutTitleNormalBinding.bind.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final BridgeWebView webview;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull Button DelMessage,
      @NonNull RelativeLayout RLMessage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressLoading, @NonNull LayoutTitleNormalBinding title,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.DelMessage = DelMessage;
    this.RLMessage = RLMessage;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; the root is added by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "DelMessage";
      Button DelMessage = rootView.findViewById(R.id.DelMessage);
      if (DelMessage == null) {
        break missingId;
      }

      missingId = "RLMessage";
      RelativeLayout RLMessage = rootView.findViewById(R.id.RLMessage);
      if (RLMessage == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressLoading";
      ProgressBar progressLoading = rootView.findViewById(R.id.progress_loading);
      if (progressLoading == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Binding the included title can itself throw for a view missing inside it, before webview
      // is looked up.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "webview";
      BridgeWebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, DelMessage, RLMessage,
          progressBar, progressLoading, binding_title, webview);
    }
    // Reached only through a break, so missingId names the first absent view, for example "Missing
    // required view with ID: webview" when only the web view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
