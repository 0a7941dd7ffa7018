/*
 * Binds the health home fragment layout, whose LinearLayout root holds two ConstraintLayout cards,
 * a GridLayout, a SmartRefreshLayout, text views and two included layouts. bind resolves each view
 * by ID in field order. For the included navi and title layouts, it finds the include's root view
 * and hands it to that layout's own binding class, storing the nested binding rather than the raw
 * view. The constructor runs only after all twelve lookups succeed, so any missing view here
 * surfaces as one NullPointerException naming the first absent field.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class NewFragmentHealthHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFace;

  @NonNull
  public final ConstraintLayout clTongue;

  /**
   * Named with an ll prefix but typed GridLayout; bind casts R.id.ll_list to GridLayout, so the
   * layout must declare that class.
   */
  @NonNull
  public final GridLayout llList;

  /**
   * Holds a nested binding for the included navigation layout, whose views are reached through its
   * own fields rather than through a View here.
   */
  @NonNull
  public final XfcLayoutHealthNavigationBinding navi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LsjHealthHomeTitleBinding title;

  @NonNull
  public final TextView tvFaceDes;

  @NonNull
  public final TextView tvFaceGoDetails;

  @NonNull
  public final TextView tvFaceTip;

  @NonNull
  public final TextView tvGoDetails;

  @NonNull
  public final TextView tvTongueDes;

  @NonNull
  public final TextView tvTongueTip;

  private NewFragmentHealthHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFace, @NonNull ConstraintLayout clTongue,
      @NonNull GridLayout llList, @NonNull XfcLayoutHealthNavigationBinding navi,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LsjHealthHomeTitleBinding title,
      @NonNull TextView tvFaceDes, @NonNull TextView tvFaceGoDetails, @NonNull TextView tvFaceTip,
      @NonNull TextView tvGoDetails, @NonNull TextView tvTongueDes, @NonNull TextView tvTongueTip) {
    this.rootView = rootView;
    this.clFace = clFace;
    this.clTongue = clTongue;
    this.llList = llList;
    this.navi = navi;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvFaceDes = tvFaceDes;
    this.tvFaceGoDetails = tvFaceGoDetails;
    this.tvFaceTip = tvFaceTip;
    this.tvGoDetails = tvGoDetails;
    this.tvTongueDes = tvTongueDes;
    this.tvTongueTip = tvTongueTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentHealthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentHealthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_health_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentHealthHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports it in the exception.
    String missingId;
    missingId: {
      missingId = "clFace";
      ConstraintLayout clFace = (ConstraintLayout) rootView.findViewById(R.id.cl_face);
      if (clFace == null) {
        break missingId;
      }

      missingId = "clTongue";
      ConstraintLayout clTongue = (ConstraintLayout) rootView.findViewById(R.id.cl_tongue);
      if (clTongue == null) {
        break missingId;
      }

      missingId = "llList";
      GridLayout llList = (GridLayout) rootView.findViewById(R.id.ll_list);
      if (llList == null) {
        break missingId;
      }

      missingId = "navi";
      // No cast here: the included root may be any View type, and it is only checked for null
      // before being passed to the nested bind.
      View navi = rootView.findViewById(R.id.navi);
      if (navi == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws for the
      // included layout ends this bind before refreshLayout is checked.
      XfcLayoutHealthNavigationBinding naviBinding = XfcLayoutHealthNavigationBinding.bind(navi);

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
      // Same pattern for the title include: the LsjHealthHomeTitleBinding result, not the View
      // found under R.id.title, goes into the title field.
      LsjHealthHomeTitleBinding titleBinding = LsjHealthHomeTitleBinding.bind(title);

      missingId = "tvFaceDes";
      TextView tvFaceDes = (TextView) rootView.findViewById(R.id.tv_face_des);
      if (tvFaceDes == null) {
        break missingId;
      }

      missingId = "tvFaceGoDetails";
      TextView tvFaceGoDetails = (TextView) rootView.findViewById(R.id.tv_face_go_details);
      if (tvFaceGoDetails == null) {
        break missingId;
      }

      missingId = "tvFaceTip";
      TextView tvFaceTip = (TextView) rootView.findViewById(R.id.tv_face_tip);
      if (tvFaceTip == null) {
        break missingId;
      }

      missingId = "tvGoDetails";
      TextView tvGoDetails = (TextView) rootView.findViewById(R.id.tv_go_details);
      if (tvGoDetails == null) {
        break missingId;
      }

      missingId = "tvTongueDes";
      TextView tvTongueDes = (TextView) rootView.findViewById(R.id.tv_tongue_des);
      if (tvTongueDes == null) {
        break missingId;
      }

      missingId = "tvTongueTip";
      TextView tvTongueTip = (TextView) rootView.findViewById(R.id.tv_tongue_tip);
      if (tvTongueTip == null) {
        break missingId;
      }

      // The LinearLayout cast means this binding works only on a root of that type; naviBinding
      // and titleBinding are passed in place of their raw views.
      return new NewFragmentHealthHomeBinding((LinearLayout) rootView, clFace, clTongue, llList,
          naviBinding, refreshLayout, titleBinding, tvFaceDes, tvFaceGoDetails, tvFaceTip,
          tvGoDetails, tvTongueDes, tvTongueTip);
    }
    // Example: if tv_face_tip is absent, the message ends in "tvFaceTip", the field name rather
    // than the resource name, and tvGoDetails and later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
