/*
 * Binds the item_service_pd layout, a RelativeLayout root with two TextViews, an ImageView and a
 * MyRatingBar. It is used standalone through inflate and also nested, since
 * ItemServiceEvaluationListBinding.bind passes its ev child straight to bind here. In the nested
 * case the ev view must be the RelativeLayout root this class expects.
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
import com.xl.ratingbar.MyRatingBar;

public final class ItemServicePdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final MyRatingBar bar1;

  @NonNull
  public final TextView evTime;

  @NonNull
  public final ImageView serviceTitleHead;

  private ItemServicePdBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountName,
      @NonNull MyRatingBar bar1, @NonNull TextView evTime, @NonNull ImageView serviceTitleHead) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.bar1 = bar1;
    this.evTime = evTime;
    this.serviceTitleHead = serviceTitleHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_pd, parent, false);
    // attachToParent true requires a non-null parent, which is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // The four lookups run in the order accountName, bar1, ev_time, service_title_head. When this
    // bind runs nested, its exception is the one the outer caller sees.
    missingId: {
      missingId = "accountName";
      TextView accountName = rootView.findViewById(R.id.accountName);
      if (accountName == null) {
        break missingId;
      }

      missingId = "bar1";
      MyRatingBar bar1 = rootView.findViewById(R.id.bar1);
      if (bar1 == null) {
        break missingId;
      }

      missingId = "evTime";
      TextView evTime = rootView.findViewById(R.id.ev_time);
      if (evTime == null) {
        break missingId;
      }

      missingId = "serviceTitleHead";
      ImageView serviceTitleHead = rootView.findViewById(R.id.service_title_head);
      if (serviceTitleHead == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of another type throws ClassCastException
      // only once all four children were found.
      return new ItemServicePdBinding((RelativeLayout) rootView, accountName, bar1, evTime,
          serviceTitleHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
