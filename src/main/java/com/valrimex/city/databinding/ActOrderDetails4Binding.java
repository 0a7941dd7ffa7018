/*
 * Binds the act_order_details4 layout, a RelativeLayout root with an included sub-view, two
 * ImageViews, two LinearLayouts, seven TextViews and a RecyclerView. bind first finds the view
 * with id act_order_details_1 and wraps it with ActOrderDetails2Binding.bind, so that sub-view
 * must contain all nine views that method requires. It then looks up the remaining twelve ids in
 * order. inflate loads the layout and delegates to bind, and the finished binding exposes every
 * view through public final fields.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActOrderDetails4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the ActOrderDetails2Binding built from the view with id act_order_details_1; its fields
   * reach the views inside that sub-view.
   */
  @NonNull
  public final ActOrderDetails2Binding actOrderDetails1;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivBack1 is a LinearLayout while ivBack is an ImageView; each field's type follows its lookup
   * variable in bind.
   */
  @NonNull
  public final LinearLayout ivBack1;

  @NonNull
  public final ImageView order01;

  @NonNull
  public final TextView order02;

  @NonNull
  public final TextView order03;

  @NonNull
  public final TextView order04;

  @NonNull
  public final TextView order05;

  @NonNull
  public final TextView order06;

  @NonNull
  public final RecyclerView orderRecyclerView;

  /**
   * Here orderTime is a LinearLayout, while ActOrderDetails2Binding's orderTime is a TextView.
   * This one is reached directly and the other through actOrderDetails1.orderTime.
   */
  @NonNull
  public final LinearLayout orderTime;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvTitle;

  private ActOrderDetails4Binding(@NonNull RelativeLayout rootView,
      @NonNull ActOrderDetails2Binding actOrderDetails1, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivBack1, @NonNull ImageView order01, @NonNull TextView order02,
      @NonNull TextView order03, @NonNull TextView order04, @NonNull TextView order05,
      @NonNull TextView order06, @NonNull RecyclerView orderRecyclerView,
      @NonNull LinearLayout orderTime, @NonNull TextView textView12, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actOrderDetails1 = actOrderDetails1;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.order01 = order01;
    this.order02 = order02;
    this.order03 = order03;
    this.order04 = order04;
    this.order05 = order05;
    this.order06 = order06;
    this.orderRecyclerView = orderRecyclerView;
    this.orderTime = orderTime;
    this.textView12 = textView12;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetails4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetails4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_order_details4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetails4Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first miss, which sets missingId and jumps to the throw. Example: with
    // iv_back present but iv_back1 absent, no order_ ids are checked and the message names
    // ivBack1.
    missingId: {
      id = R.id.act_order_details_1;
      View actOrderDetails1 = rootView.findViewById(id);
      if (actOrderDetails1 == null) {
        missingId = "actOrderDetails1";
        break missingId;
      }
      // Built before any other lookup here. A view missing inside the sub-view makes
      // ActOrderDetails2Binding.bind throw with that view's name, such as paytypeL, before iv_back
      // is checked; that method also casts the sub-view to LinearLayout.
      ActOrderDetails2Binding actOrderDetails1Binding = ActOrderDetails2Binding.bind(actOrderDetails1);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_back1;
      // findViewById takes its result type from this variable, so a view with this id that is not
      // a LinearLayout fails here with a ClassCastException.
      LinearLayout ivBack1 = rootView.findViewById(id);
      if (ivBack1 == null) {
        missingId = "ivBack1";
        break missingId;
      }

      id = R.id.order_01;
      ImageView order01 = rootView.findViewById(id);
      if (order01 == null) {
        missingId = "order01";
        break missingId;
      }

      id = R.id.order_02;
      TextView order02 = rootView.findViewById(id);
      if (order02 == null) {
        missingId = "order02";
        break missingId;
      }

      id = R.id.order_03;
      TextView order03 = rootView.findViewById(id);
      if (order03 == null) {
        missingId = "order03";
        break missingId;
      }

      id = R.id.order_04;
      TextView order04 = rootView.findViewById(id);
      if (order04 == null) {
        missingId = "order04";
        break missingId;
      }

      id = R.id.order_05;
      TextView order05 = rootView.findViewById(id);
      if (order05 == null) {
        missingId = "order05";
        break missingId;
      }

      id = R.id.order_06;
      TextView order06 = rootView.findViewById(id);
      if (order06 == null) {
        missingId = "order06";
        break missingId;
      }

      id = R.id.order_RecyclerView;
      // Found by id order_RecyclerView; the binding holds it without setting an adapter or layout
      // manager.
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        missingId = "orderRecyclerView";
        break missingId;
      }

      id = R.id.order_time;
      LinearLayout orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        missingId = "orderTime";
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        missingId = "textView12";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a RelativeLayout, and the arguments must keep the constructor's order,
      // since several are TextViews that could be swapped without a compile error.
      return new ActOrderDetails4Binding((RelativeLayout) rootView, actOrderDetails1Binding, ivBack,
          ivBack1, order01, order02, order03, order04, order05, order06, orderRecyclerView,
          orderTime, textView12, tvTitle);
    }
    // Reached only through a break, so the message names the first view this method did not find;
    // failures inside the sub-view are thrown earlier by ActOrderDetails2Binding.bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
