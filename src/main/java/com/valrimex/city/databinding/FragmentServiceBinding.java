/*
 * Binds six id-bearing views of R.layout.fragment_service under a ConstraintLayout root: two
 * ImageViews, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. inflate builds
 * the tree, optionally adds it to a parent, then calls bind. bind looks up each id below the root
 * and either builds the holder or throws, naming the first missing field. All fields are final, so
 * a holder always refers to the views it was built with.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

/**
 * Instances come only from bind, so no public field of a holder is ever null.
 */
public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLsjServiceLocaltion;

  @NonNull
  public final ImageView ivLsjServicePhone;

  @NonNull
  public final LinearLayout llLsjServiceLocaltion;

  @NonNull
  public final RecyclerView recyclerLsjServiceList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLsjServiceShopname;

  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLsjServiceLocaltion, @NonNull ImageView ivLsjServicePhone,
      @NonNull LinearLayout llLsjServiceLocaltion, @NonNull RecyclerView recyclerLsjServiceList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvLsjServiceShopname) {
    this.rootView = rootView;
    this.ivLsjServiceLocaltion = ivLsjServiceLocaltion;
    this.ivLsjServicePhone = ivLsjServicePhone;
    this.llLsjServiceLocaltion = llLsjServiceLocaltion;
    this.recyclerLsjServiceList = recyclerLsjServiceList;
    this.refreshLayout = refreshLayout;
    this.tvLsjServiceShopname = tvLsjServiceShopname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; this is the view a caller attaches or
    // hands to a container.
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater so the layout root comes back. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_lsj_service_localtion;
      // The assignment from generic findViewById casts implicitly, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      ImageView ivLsjServiceLocaltion = rootView.findViewById(id);
      if (ivLsjServiceLocaltion == null) {
        missingId = "ivLsjServiceLocaltion";
        break missingId;
      }

      id = R.id.iv_lsj_service_phone;
      ImageView ivLsjServicePhone = rootView.findViewById(id);
      if (ivLsjServicePhone == null) {
        missingId = "ivLsjServicePhone";
        break missingId;
      }

      id = R.id.ll_lsj_service_localtion;
      LinearLayout llLsjServiceLocaltion = rootView.findViewById(id);
      if (llLsjServiceLocaltion == null) {
        missingId = "llLsjServiceLocaltion";
        break missingId;
      }

      id = R.id.recycler_lsj_service_list;
      RecyclerView recyclerLsjServiceList = rootView.findViewById(id);
      if (recyclerLsjServiceList == null) {
        missingId = "recyclerLsjServiceList";
        break missingId;
      }

      // The lookup is limited to this rootView's subtree, so a view with id refreshLayout
      // elsewhere on screen does not satisfy it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.tv_lsj_service_shopname;
      TextView tvLsjServiceShopname = rootView.findViewById(id);
      if (tvLsjServiceShopname == null) {
        missingId = "tvLsjServiceShopname";
        break missingId;
      }

      return new FragmentServiceBinding((ConstraintLayout) rootView, ivLsjServiceLocaltion,
          ivLsjServicePhone, llLsjServiceLocaltion, recyclerLsjServiceList, refreshLayout,
          tvLsjServiceShopname);
    }
    // For example, in a tree without tv_lsj_service_shopname, the first five lookups succeed and
    // then this throws "Missing required view with ID: tvLsjServiceShopname".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
