/*
 * Gives typed access to the views of the activity_base layout. An inflate overload builds the tree
 * and hands its root to bind, which resolves five child views by ID in a fixed order and passes
 * them to the private constructor. The result keeps those references in final fields, and getRoot
 * exposes the root LinearLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseActivityTitle;

  @NonNull
  public final TextView comlainAndRepairChangeIv;

  @NonNull
  public final ImageView comlainrepairFragmentBaseBackIv;

  @NonNull
  public final TextView comlainrepairFragmentBaseTitleTv;

  @NonNull
  public final FrameLayout demoBaseFragmentContainer;

  /**
   * Only bind calls this, and only after all five lookups returned views, so every field holds a
   * non-null reference.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseActivityTitle, @NonNull TextView comlainAndRepairChangeIv,
      @NonNull ImageView comlainrepairFragmentBaseBackIv,
      @NonNull TextView comlainrepairFragmentBaseTitleTv,
      @NonNull FrameLayout demoBaseFragmentContainer) {
    this.rootView = rootView;
    this.baseActivityTitle = baseActivityTitle;
    this.comlainAndRepairChangeIv = comlainAndRepairChangeIv;
    this.comlainrepairFragmentBaseBackIv = comlainrepairFragmentBaseBackIv;
    this.comlainrepairFragmentBaseTitleTv = comlainrepairFragmentBaseTitleTv;
    this.demoBaseFragmentContainer = demoBaseFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. parent, when given, only shapes the root's layout
    // parameters, and the manual addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so the break carries the first missing
    // view. With comlain_and_repair_change_iv absent, baseActivityTitle is found first and the
    // message ends with comlainAndRepairChangeIv.
    missingId: {
      missingId = "baseActivityTitle";
      RelativeLayout baseActivityTitle = rootView.findViewById(R.id.base_activity_title);
      if (baseActivityTitle == null) {
        break missingId;
      }

      missingId = "comlainAndRepairChangeIv";
      // findViewById takes its type from the assignment, so a view with this ID that is not a
      // TextView fails with ClassCastException rather than returning null.
      TextView comlainAndRepairChangeIv = rootView.findViewById(R.id.comlain_and_repair_change_iv);
      if (comlainAndRepairChangeIv == null) {
        break missingId;
      }

      missingId = "comlainrepairFragmentBaseBackIv";
      ImageView comlainrepairFragmentBaseBackIv = rootView.findViewById(R.id.comlainrepair_fragment_base_back_iv);
      if (comlainrepairFragmentBaseBackIv == null) {
        break missingId;
      }

      missingId = "comlainrepairFragmentBaseTitleTv";
      TextView comlainrepairFragmentBaseTitleTv = rootView.findViewById(R.id.comlainrepair_fragment_base_title_tv);
      if (comlainrepairFragmentBaseTitleTv == null) {
        break missingId;
      }

      missingId = "demoBaseFragmentContainer";
      FrameLayout demoBaseFragmentContainer = rootView.findViewById(R.id.demo_base_fragment_container);
      if (demoBaseFragmentContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityBaseBinding((LinearLayout) rootView, baseActivityTitle,
          comlainAndRepairChangeIv, comlainrepairFragmentBaseBackIv, comlainrepairFragmentBaseTitleTv,
          demoBaseFragmentContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
