/*
 * Binds the five views of the activity_message_detail layout, including a BridgeWebView, to typed
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * each view in order and creates the binding only once all five are found; otherwise it throws a
 * NullPointerException naming the first missing field.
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

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button DelMessage;

  @NonNull
  public final RelativeLayout RLMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final BridgeWebView webview;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull Button DelMessage,
      @NonNull RelativeLayout RLMessage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressLoading, @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.DelMessage = DelMessage;
    this.RLMessage = RLMessage;
    this.progressBar = progressBar;
    this.progressLoading = progressLoading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind to search and
    // cast to LinearLayout. parent must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.DelMessage;
      Button DelMessage = rootView.findViewById(id);
      if (DelMessage == null) {
        missingId = "DelMessage";
        break missingId;
      }

      id = R.id.RLMessage;
      RelativeLayout RLMessage = rootView.findViewById(id);
      if (RLMessage == null) {
        missingId = "RLMessage";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      // The field and message name progressLoading differ from the resource name progress_loading,
      // while progressBar matches its ID exactly; the two ProgressBar fields come from two
      // different IDs.
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        missingId = "progressLoading";
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = rootView.findViewById(id);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // Runs only after all five lookups succeed, so no field is null. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, DelMessage, RLMessage,
          progressBar, progressLoading, webview);
    }
    // Only reached by a break, so missingId names the first absent view; for example, it is
    // "webview" when only the web view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
