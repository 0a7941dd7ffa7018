/*
 * Binds the item_service_evaluation_list layout, a LinearLayout root with one child, ev, which is
 * itself bound through ItemServicePdBinding. Callers can inflate the layout, which then calls
 * bind, or call bind on an existing view. Either way the result holds direct references, so later
 * code needs no further lookups.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemServiceEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemServicePdBinding ev;

  private ItemServiceEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemServicePdBinding ev) {
    this.rootView = rootView;
    this.ev = ev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceEvaluationListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ev";
      View ev = rootView.findViewById(R.id.ev);
      if (ev == null) {
        break missingId;
      }
      // The ev child must itself be a RelativeLayout that holds all four views
      // ItemServicePdBinding needs. If one of them is missing, the exception from that nested bind
      // names the inner view, not ev.
      ItemServicePdBinding binding_ev = ItemServicePdBinding.bind(ev);

      return new ItemServiceEvaluationListBinding((LinearLayout) rootView, binding_ev);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
