/*
 * Binds the include_health_char_txt_rslt layout to a LinearLayout root and a single TextView.
 * Callers either inflate through this class or pass an already inflated root to bind. Both routes
 * end in the same lookup, so the result carries the same guarantees.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class IncludeHealthCharTxtRsltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckRsltTxt;

  private IncludeHealthCharTxtRsltBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckRsltTxt) {
    this.rootView = rootView;
    this.tvCheckRsltTxt = tvCheckRsltTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthCharTxtRsltBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCharTxtRsltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_health_char_txt_rslt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCharTxtRsltBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvCheckRsltTxt";
      TextView tvCheckRsltTxt = rootView.findViewById(R.id.tv_check_rslt_txt);
      if (tvCheckRsltTxt == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; binding a view of another type throws
      // ClassCastException here, after the child lookup has succeeded.
      return new IncludeHealthCharTxtRsltBinding((LinearLayout) rootView, tvCheckRsltTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
