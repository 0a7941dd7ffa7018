/*
 * Holds typed references to the list, refresh container and title bar of the
 * act_service_select_model layout. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by ID and passes them to the private constructor, so an instance
 * exists only when all three were found. The title bar gets its own nested binding, built from the
 * view found for it.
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

public final class ActServiceSelectModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerViewList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActServiceSelectModelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerViewList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.RecyclerViewList = RecyclerViewList;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout params, and the addView below
    // does the attaching. So attachToParent true with a null parent fails with a
    // NullPointerException on that call.
    View root = inflater.inflate(R.layout.act_service_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceSelectModelBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; any null result breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "RecyclerViewList";
      RecyclerView RecyclerViewList = rootView.findViewById(R.id.RecyclerViewList);
      if (RecyclerViewList == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // Reached only after all three lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActServiceSelectModelBinding((LinearLayout) rootView, RecyclerViewList,
          refreshLayout, binding_title);
    }
    // The message names the field, not the layout ID: a missing refreshLayout yields "Missing
    // required view with ID: refreshLayout", and title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
