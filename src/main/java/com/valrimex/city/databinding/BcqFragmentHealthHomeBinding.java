/*
 * Binds the bcq_fragment_health_home layout. bind makes seventeen child lookups under one
 * RelativeLayout root and hands the results to a private constructor, so every public field is
 * non-null once an instance exists. Both inflate overloads end in bind, and the one-argument
 * overload inflates without a parent. Two fields, naviB and title, hold nested binding objects
 * built from included views rather than the views themselves, so their contents are reached
 * through those objects.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class BcqFragmentHealthHomeBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the view it receives without checking. Another
   * root type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFace;

  @NonNull
  public final ConstraintLayout clTongue;

  @NonNull
  public final GridLayout gvList;

  @NonNull
  public final ImageView ivGuideHealthFirst;

  @NonNull
  public final ImageView ivGuideHealthFour;

  @NonNull
  public final ImageView ivGuideHealthSecond;

  @NonNull
  public final ImageView ivGuideHealthThird;

  /**
   * Holds the binding that XfcBcqLayoutHealthNavigationBinding.bind builds from the navi_b view,
   * not the view itself.
   */
  @NonNull
  public final XfcBcqLayoutHealthNavigationBinding naviB;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShowOpen;

  /**
   * Like naviB, this holds the binding that LsjHealthHomeTitleBinding.bind builds from the title
   * view, not the view.
   */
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

  /**
   * Private, so instances come only from bind. It stores what bind found and does no checks of its
   * own.
   */
  private BcqFragmentHealthHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFace, @NonNull ConstraintLayout clTongue,
      @NonNull GridLayout gvList, @NonNull ImageView ivGuideHealthFirst,
      @NonNull ImageView ivGuideHealthFour, @NonNull ImageView ivGuideHealthSecond,
      @NonNull ImageView ivGuideHealthThird, @NonNull XfcBcqLayoutHealthNavigationBinding naviB,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlShowOpen,
      @NonNull LsjHealthHomeTitleBinding title, @NonNull TextView tvFaceDes,
      @NonNull TextView tvFaceGoDetails, @NonNull TextView tvFaceTip, @NonNull TextView tvGoDetails,
      @NonNull TextView tvTongueDes, @NonNull TextView tvTongueTip) {
    this.rootView = rootView;
    this.clFace = clFace;
    this.clTongue = clTongue;
    this.gvList = gvList;
    this.ivGuideHealthFirst = ivGuideHealthFirst;
    this.ivGuideHealthFour = ivGuideHealthFour;
    this.ivGuideHealthSecond = ivGuideHealthSecond;
    this.ivGuideHealthThird = ivGuideHealthThird;
    this.naviB = naviB;
    this.refreshLayout = refreshLayout;
    this.rlShowOpen = rlShowOpen;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcqFragmentHealthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcqFragmentHealthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing a parent still lets the inflater build layout
    // params for the new view from that parent.
    View root = inflater.inflate(R.layout.bcq_fragment_health_home, parent, false);
    // The view is added manually only when asked. A true flag with a null parent fails at addView,
    // so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcqFragmentHealthHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // A failed lookup breaks out of this block with missingId set to that field's name and skips
    // every later lookup. A full pass returns from inside the block, so the throw below runs only
    // after a break.
    missingId: {
      missingId = "clFace";
      ConstraintLayout clFace = rootView.findViewById(R.id.cl_face);
      if (clFace == null) {
        break missingId;
      }

      missingId = "clTongue";
      ConstraintLayout clTongue = rootView.findViewById(R.id.cl_tongue);
      if (clTongue == null) {
        break missingId;
      }

      missingId = "gvList";
      GridLayout gvList = rootView.findViewById(R.id.gv_list);
      if (gvList == null) {
        break missingId;
      }

      missingId = "ivGuideHealthFirst";
      ImageView ivGuideHealthFirst = rootView.findViewById(R.id.iv_guide_health_first);
      if (ivGuideHealthFirst == null) {
        break missingId;
      }

      missingId = "ivGuideHealthFour";
      ImageView ivGuideHealthFour = rootView.findViewById(R.id.iv_guide_health_four);
      if (ivGuideHealthFour == null) {
        break missingId;
      }

      missingId = "ivGuideHealthSecond";
      ImageView ivGuideHealthSecond = rootView.findViewById(R.id.iv_guide_health_second);
      if (ivGuideHealthSecond == null) {
        break missingId;
      }

      missingId = "ivGuideHealthThird";
      ImageView ivGuideHealthThird = rootView.findViewById(R.id.iv_guide_health_third);
      if (ivGuideHealthThird == null) {
        break missingId;
      }

      missingId = "naviB";
      // Looked up as a plain View because the field keeps a binding built from it on the next
      // line. If navi_b itself is absent, the message names naviB.
      View naviB = rootView.findViewById(R.id.navi_b);
      if (naviB == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this call throws leaves refreshLayout and the
      // later views unchecked, and it leaves this method without going through missingId.
      XfcBcqLayoutHealthNavigationBinding binding_naviB = XfcBcqLayoutHealthNavigationBinding.bind(naviB);

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlShowOpen";
      RelativeLayout rlShowOpen = rootView.findViewById(R.id.rl_show_open);
      if (rlShowOpen == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Same pattern as naviB. The title view becomes a nested binding, and if the view itself is
      // absent the field name title is reported.
      LsjHealthHomeTitleBinding binding_title = LsjHealthHomeTitleBinding.bind(title);

      missingId = "tvFaceDes";
      TextView tvFaceDes = rootView.findViewById(R.id.tv_face_des);
      if (tvFaceDes == null) {
        break missingId;
      }

      missingId = "tvFaceGoDetails";
      TextView tvFaceGoDetails = rootView.findViewById(R.id.tv_face_go_details);
      if (tvFaceGoDetails == null) {
        break missingId;
      }

      missingId = "tvFaceTip";
      TextView tvFaceTip = rootView.findViewById(R.id.tv_face_tip);
      if (tvFaceTip == null) {
        break missingId;
      }

      missingId = "tvGoDetails";
      TextView tvGoDetails = rootView.findViewById(R.id.tv_go_details);
      if (tvGoDetails == null) {
        break missingId;
      }

      missingId = "tvTongueDes";
      TextView tvTongueDes = rootView.findViewById(R.id.tv_tongue_des);
      if (tvTongueDes == null) {
        break missingId;
      }

      missingId = "tvTongueTip";
      TextView tvTongueTip = rootView.findViewById(R.id.tv_tongue_tip);
      if (tvTongueTip == null) {
        break missingId;
      }

      // Passes the two nested bindings, not the raw navi_b and title views, in the positions the
      // constructor declares for them. The lookups ran in the same order as the constructor
      // parameters.
      return new BcqFragmentHealthHomeBinding((RelativeLayout) rootView, clFace, clTongue, gvList,
          ivGuideHealthFirst, ivGuideHealthFour, ivGuideHealthSecond, ivGuideHealthThird,
          binding_naviB, refreshLayout, rlShowOpen, binding_title, tvFaceDes, tvFaceGoDetails,
          tvFaceTip, tvGoDetails, tvTongueDes, tvTongueTip);
    }
    // For example, if tv_face_tip is absent, lookups stop there and the message ends in tvFaceTip.
    // tv_go_details and tv_tongue_des are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
