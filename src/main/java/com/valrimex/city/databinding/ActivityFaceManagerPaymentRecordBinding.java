/*
 * Gives typed access to the views of the activity_face_manager_payment_record layout: a refresh
 * container, a record list and an included title bar. inflate creates the view tree and delegates
 * to bind, which resolves the views in declaration order and either returns a fully populated
 * binding or throws on the first one missing.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

/**
 * 支付记录
 *
 */
public final class ActivityFaceManagerPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPaymenyRecordList;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityFaceManagerPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPaymenyRecordList,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPaymenyRecordList = rvPaymenyRecordList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceManagerPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceManagerPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets the method return the layout root; the parent, if any, is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_face_manager_payment_record, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceManagerPaymentRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvPaymenyRecordList";
      RecyclerView rvPaymenyRecordList = rootView.findViewById(R.id.rv_paymeny_record_list);
      if (rvPaymenyRecordList == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityFaceManagerPaymentRecordBinding((LinearLayout) rootView, refreshLayout,
          rvPaymenyRecordList, binding_title);
    }
    // Reached only by a break; for instance, a missing title view gives the message ending in
    // title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
