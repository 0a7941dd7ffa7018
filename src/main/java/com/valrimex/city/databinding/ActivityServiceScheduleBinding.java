/*
 * Builds and holds references to the views of the activity_service_schedule layout. inflate turns
 * that layout into a view tree and passes its root to bind. bind finds the list, the refresh
 * layout and the title view by id, in that order, and keeps each in a final field. If any of them
 * is absent, bind stops and throws a NullPointerException naming that field. The title view is
 * wrapped in its own LayoutTitleNormalBinding, so callers reach its children through that nested
 * binding rather than through a plain View.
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

public final class ActivityServiceScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLsjServiceScheduleList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivityServiceScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLsjServiceScheduleList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.recyclerLsjServiceScheduleList = recyclerLsjServiceScheduleList;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root still gets layout params from parent.
    // Attaching is done by hand just below, which sends both cases through bind on the same path.
    View root = inflater.inflate(R.layout.activity_service_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceScheduleBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found.
    String missingId;
    // The block can only end early through a break on a null lookup. Its last statement returns,
    // so reaching the throw after the block always means a required view was missing.
    missingId: {
      missingId = "recyclerLsjServiceScheduleList";
      RecyclerView recyclerLsjServiceScheduleList = (RecyclerView) rootView.findViewById(R.id.recycler_lsj_service_schedule_list);
      if (recyclerLsjServiceScheduleList == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityServiceScheduleBinding((LinearLayout) rootView,
          recyclerLsjServiceScheduleList, refreshLayout, binding_title);
    }
    // If refreshLayout cannot be found, the message reads "Missing required view with ID:
    // refreshLayout", which names the Java field, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
