/*
 * Binds the activity_special_evaluation layout: a SmartRefreshLayout, a RecyclerView and a title
 * section wrapped in LayoutTitleNormalBinding. inflate creates the tree and bind looks up the
 * three ids in turn. bind throws a NullPointerException naming the first field not found. Only
 * when all three exist does it build the binding over the LinearLayout root.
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

public final class ActivitySpecialEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActivitySpecialEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlList,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params. The
    // optional addView then attaches the root before it is bound.
    View root = inflater.inflate(R.layout.activity_special_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialEvaluationBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "refreshLayout";
      // The refreshLayout id also appears in other layouts. The search is limited to this
      // rootView's subtree, so a view of the same id elsewhere does not satisfy it.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlList";
      RecyclerView rlList = (RecyclerView) rootView.findViewById(R.id.rl_list);
      if (rlList == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Wrapping the title in its nested binding lets callers reach the title's children through a
      // typed object instead of repeating lookups on the raw view.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      // The cast requires a LinearLayout root. The refresh layout and list are passed in the
      // constructor's order, not the order they appear on screen.
      return new ActivitySpecialEvaluationBinding((LinearLayout) rootView, refreshLayout, rlList,
          binding_title);
    }
    // If rl_list is absent while refreshLayout exists, missingId is "rlList" and the message is
    // "Missing required view with ID: rlList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
