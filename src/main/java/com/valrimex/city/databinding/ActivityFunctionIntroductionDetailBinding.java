/*
 * Binds the activity_function_introduction_detail layout to typed references. The inflate
 * overloads build the view tree and pass it to bind. bind wraps the included title layout in its
 * own binding, finds the WebView, and throws as soon as either is absent. The root must be a
 * LinearLayout, and the fields are final, so an instance is a fixed view onto one inflated tree.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityFunctionIntroductionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final WebView wbDescription;

  private ActivityFunctionIntroductionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleNormalBinding title, @NonNull WebView wbDescription) {
    this.rootView = rootView;
    this.title = title;
    this.wbDescription = wbDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionIntroductionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached, and the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionIntroductionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, so it can supply layout params while inflate
    // still returns this layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_function_introduction_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionIntroductionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped by that layout's
      // binding rather than stored as a plain View.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "wbDescription";
      WebView wbDescription = rootView.findViewById(R.id.wb_description);
      if (wbDescription == null) {
        break missingId;
      }

      return new ActivityFunctionIntroductionDetailBinding((LinearLayout) rootView, binding_title,
          wbDescription);
    }
    // The message carries the field name, not the resource name: a missing R.id.wb_description
    // reports "Missing required view with ID: wbDescription".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
