/*
 * Binds the activity_message_detail_local layout's LinearLayout root, a TextView and a WebView to
 * final fields. inflate builds the tree and passes it to bind. bind returns a binding only when
 * both IDs resolve under the given root, and otherwise throws NullPointerException naming the
 * first absent one.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityMessageDetailLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final WebView webview;

  private ActivityMessageDetailLocalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgContent, @NonNull WebView webview) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-appropriate layout params without
    // attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_message_detail_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailLocalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.msgContent;
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        missingId = "msgContent";
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type throws ClassCastException only after
      // both lookups succeed.
      return new ActivityMessageDetailLocalBinding((LinearLayout) rootView, msgContent, webview);
    }
    // Example: a tree with msgContent but no R.id.webview gives "Missing required view with ID:
    // webview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
