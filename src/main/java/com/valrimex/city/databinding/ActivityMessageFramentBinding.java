/*
 * Holds direct references to the views of the activity_message_frament layout, so callers can use
 * them without their own lookups. Both inflate overloads end in bind, which looks each required
 * view up once by resource ID and then either returns an instance with every field set or throws.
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

public final class ActivityMessageFramentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout with any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the include_empty_msg view rather than the raw view, so that
   * section's children are reached through this nested object.
   */
  @NonNull
  public final IncludeEmptyMsgBinding includeEmptyMsg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMessageFramentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEmptyMsgBinding includeEmptyMsg, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeEmptyMsg = includeEmptyMsg;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false. The inflater can then build layout
   * params from the parent and still return the layout's own root, which is what bind needs. The
   * view is then added by hand, so passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityMessageFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageFramentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is absent.
    String missingId;
    missingId: {
      View includeEmptyMsg = rootView.findViewById(R.id.include_empty_msg);
      if (includeEmptyMsg == null) {
        missingId = "includeEmptyMsg";
        break missingId;
      }
      // The included view is bound as soon as it is found, so any exception from the nested bind
      // surfaces before the later views are looked up.
      IncludeEmptyMsgBinding binding_includeEmptyMsg = IncludeEmptyMsgBinding.bind(includeEmptyMsg);

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        missingId = "recyclerview";
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      return new ActivityMessageFramentBinding((LinearLayout) rootView, binding_includeEmptyMsg,
          recyclerview, refreshLayout);
    }
    // The message holds the field name. If a layout lacks both recyclerview and refreshLayout, the
    // message ends in "recyclerview", because that check runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
