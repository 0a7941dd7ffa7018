/*
 * Holds typed references to the refresh container, the cell list and the included title bar of the
 * activity_face_management_center layout. Either inflate overload creates the tree and passes it
 * to bind, which checks the three views in field order and builds the instance only when all are
 * found.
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
 * 人脸管理中心
 *
 */
public final class ActivityFaceManagementCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCellList;

  /**
   * Wraps the included title layout rather than its bare root view.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityFaceManagementCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCellList,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCellList = rvCellList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceManagementCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceManagementCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method returns the layout root, not the parent; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_face_management_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceManagementCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvCellList";
      RecyclerView rvCellList = rootView.findViewById(R.id.rv_cell_list);
      if (rvCellList == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The title include gets its own binding from its root view.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // Casting requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ActivityFaceManagementCenterBinding((LinearLayout) rootView, refreshLayout,
          rvCellList, binding_title);
    }
    // The message uses the field name, not the resource name: a tree without rv_cell_list reports
    // rvCellList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
