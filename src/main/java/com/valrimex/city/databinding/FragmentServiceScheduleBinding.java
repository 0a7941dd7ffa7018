/*
 * Binds the fragment_service_schedule layout, whose root is a ConstraintLayout, to a list field
 * and a refresh-layout field. inflate produces the root and defers to bind. bind looks up both
 * views by id and fails with a NullPointerException naming whichever one is absent first.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class FragmentServiceScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLsjServiceScheduleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so only bind can create an instance, and only after both lookups succeed.
   */
  private FragmentServiceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLsjServiceScheduleList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerLsjServiceScheduleList = recyclerLsjServiceScheduleList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's root. Adding it to the parent
    // happens separately, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_service_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceScheduleBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; a null lookup breaks out and reports it.
    String missingId;
    missingId: {
      missingId = "recyclerLsjServiceScheduleList";
      // Checked first, so if both views are missing the error names
      // recyclerLsjServiceScheduleList.
      RecyclerView recyclerLsjServiceScheduleList = (RecyclerView) rootView.findViewById(R.id.recycler_lsj_service_schedule_list);
      if (recyclerLsjServiceScheduleList == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentServiceScheduleBinding((ConstraintLayout) rootView,
          recyclerLsjServiceScheduleList, refreshLayout);
    }
    // Example: a layout with the list but no refreshLayout id yields "Missing required view with
    // ID: refreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
