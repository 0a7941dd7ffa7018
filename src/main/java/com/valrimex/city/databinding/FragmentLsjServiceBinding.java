/*
 * Binds the fragment_lsj_service layout: a ConstraintLayout root with two ImageViews, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. inflate creates the tree from
 * the layout and passes its root to bind. bind finds the six views in a fixed order and throws on
 * the first one that is absent, so an instance exists only once all six are found.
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

public final class FragmentLsjServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLsjServiceLocaltion;

  @NonNull
  public final ImageView ivLsjServicePhone;

  @NonNull
  public final LinearLayout llLsjServiceLocaltion;

  /**
   * The RecyclerView is bound as found; no adapter is attached here, so items appear only after
   * the calling code sets one.
   */
  @NonNull
  public final RecyclerView recyclerLsjServiceList;

  /**
   * Its ID is already camel case, so the field name and the name reported on failure match the
   * resource name exactly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLsjServiceShopname;

  private FragmentLsjServiceBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the ConstraintLayout that bind cast the root to; it is the same object on every
    // call.
    return rootView;
  }

  @NonNull
  public static FragmentLsjServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params; use the
    // three-argument form to supply a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLsjServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout's own root; a true value here would
    // return the parent, which bind cannot cast.
    View root = inflater.inflate(R.layout.fragment_lsj_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view. Throws ClassCastException if the
   * root is not a ConstraintLayout or a found view has another type.
   */
  @NonNull
  public static FragmentLsjServiceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so the order here decides which name
      // a broken layout reports.
      ImageView ivLsjServiceLocaltion =
          (ImageView) rootView.findViewById(R.id.iv_lsj_service_localtion);
      if (ivLsjServiceLocaltion == null) {
        missingId = "ivLsjServiceLocaltion";
        break missingId;
      }

      ImageView ivLsjServicePhone = (ImageView) rootView.findViewById(R.id.iv_lsj_service_phone);
      if (ivLsjServicePhone == null) {
        missingId = "ivLsjServicePhone";
        break missingId;
      }

      LinearLayout llLsjServiceLocaltion =
          (LinearLayout) rootView.findViewById(R.id.ll_lsj_service_localtion);
      if (llLsjServiceLocaltion == null) {
        missingId = "llLsjServiceLocaltion";
        break missingId;
      }

      RecyclerView recyclerLsjServiceList =
          (RecyclerView) rootView.findViewById(R.id.recycler_lsj_service_list);
      if (recyclerLsjServiceList == null) {
        missingId = "recyclerLsjServiceList";
        break missingId;
      }

      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // For example, if only tv_lsj_service_shopname is missing, all five earlier lookups succeed
      // and the message ends with "tvLsjServiceShopname".
      TextView tvLsjServiceShopname = (TextView) rootView.findViewById(R.id.tv_lsj_service_shopname);
      if (tvLsjServiceShopname == null) {
        missingId = "tvLsjServiceShopname";
        break missingId;
      }

      // Reached only with all six views non-null, which is what lets every field be marked
      // NonNull.
      return new FragmentLsjServiceBinding((ConstraintLayout) rootView, ivLsjServiceLocaltion,
          ivLsjServicePhone, llLsjServiceLocaltion, recyclerLsjServiceList, refreshLayout,
          tvLsjServiceShopname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
