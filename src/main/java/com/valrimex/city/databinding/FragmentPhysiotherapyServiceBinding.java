/*
 * Gives typed access to three views of R.layout.fragment_physiotherapy_service under a
 * ConstraintLayout root: a RecyclerView, a SmartRefreshLayout and a TextView. The inflate
 * overloads produce that tree and pass its root to bind, which requires all three ids and throws
 * on the first absent one. The private constructor then stores the views, and getRoot returns the
 * root.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class FragmentPhysiotherapyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLsjServiceOrderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLsjServiceOrderEmpty;

  private FragmentPhysiotherapyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLsjServiceOrderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvLsjServiceOrderEmpty) {
    this.rootView = rootView;
    this.recyclerLsjServiceOrderList = recyclerLsjServiceOrderList;
    this.refreshLayout = refreshLayout;
    this.tvLsjServiceOrderEmpty = tvLsjServiceOrderEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysiotherapyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysiotherapyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the layout's root is returned, not parent; parent only
    // supplies layout parameters. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_physiotherapy_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysiotherapyServiceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run in field order. With both the list and the empty-text view missing, only
    // recyclerLsjServiceOrderList is named in the exception.
    missingId: {
      id = R.id.recycler_lsj_service_order_list;
      RecyclerView recyclerLsjServiceOrderList = rootView.findViewById(id);
      if (recyclerLsjServiceOrderList == null) {
        missingId = "recyclerLsjServiceOrderList";
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.tv_lsj_service_order_empty;
      TextView tvLsjServiceOrderEmpty = rootView.findViewById(id);
      if (tvLsjServiceOrderEmpty == null) {
        missingId = "tvLsjServiceOrderEmpty";
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; bound to any other view type, it
      // throws ClassCastException.
      return new FragmentPhysiotherapyServiceBinding((ConstraintLayout) rootView,
          recyclerLsjServiceOrderList, refreshLayout, tvLsjServiceOrderEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
