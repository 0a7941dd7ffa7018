/*
 * Wraps the inflated public-notice layout, a LinearLayout root holding one RecyclerView, so
 * callers reach the list through a field instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind, which looks up and checks the view.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class XfcLayoutPublicNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPublicNotice;

  private XfcLayoutPublicNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPublicNotice) {
    this.rootView = rootView;
    this.rvPublicNotice = rvPublicNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XfcLayoutPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfcLayoutPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and always inflates unattached; attaching happens
    // explicitly below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xfc_layout_public_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfcLayoutPublicNoticeBinding bind(@NonNull View rootView) {
    // A missing view raises NullPointerException naming the field, and the root is cast to
    // LinearLayout, so any other root type throws ClassCastException.
    RecyclerView rvPublicNotice = (RecyclerView) rootView.findViewById(R.id.rv_public_notice);
    if (rvPublicNotice == null) {
      String missingId = "rvPublicNotice";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new XfcLayoutPublicNoticeBinding((LinearLayout) rootView, rvPublicNotice);
  }
}
