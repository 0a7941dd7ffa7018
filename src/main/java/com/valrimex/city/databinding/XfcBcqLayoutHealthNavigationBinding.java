/*
 * Holds typed references to the views of the xfc_bcq_layout_health_navigation layout, whose root
 * is a ConstraintLayout. Either inflate overload builds the tree from that layout and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up 33 child
 * views by id in a fixed order and throws at the first one it cannot find. Otherwise it passes
 * every reference to the private constructor, which stores them in final fields. Callers then read
 * the public fields and getRoot to fill and show the screen.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.health.BubbleView;
import cn.lorleren.app.widget.health.CustomCircleProgressBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

/**
 * Every public field is final and set once from bind, so an instance stays tied to a single view
 * tree. Binding a new tree means calling bind again to get a new object.
 */
public final class XfcBcqLayoutHealthNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleView bBloodpoxygen;

  @NonNull
  public final BubbleView bBloodpressure;

  @NonNull
  public final BubbleView bBloodsugar;

  @NonNull
  public final BubbleView bBmi;

  @NonNull
  public final BubbleView bCholesterol;

  @NonNull
  public final BubbleView bEcg;

  @NonNull
  public final BubbleView bSport;

  @NonNull
  public final BubbleView bUricacid;

  @NonNull
  public final BubbleView bWaisthipratio;

  @NonNull
  public final LinearLayout healthLlRc;

  @NonNull
  public final SmartRefreshLayout healthRefresh;

  @NonNull
  public final LinearLayout healtyLlCp;

  @NonNull
  public final ImageView imgRobot;

  @NonNull
  public final ImageView ivDoctorRedSpot;

  @NonNull
  public final ImageView ivTestreportRedSpot;

  @NonNull
  public final ImageView ivTongueRedSpot;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CustomCircleProgressBar processAccuracy;

  @NonNull
  public final CustomCircleProgressBar processScore;

  @NonNull
  public final RelativeLayout realtimeAssessment;

  @NonNull
  public final RelativeLayout rlDoctor;

  @NonNull
  public final RelativeLayout rlMsgTips;

  /**
   * Though its name shares the rl prefix with the six RelativeLayout fields, this one is a
   * RecyclerView, so code that handles the rl fields alike must not treat it as a RelativeLayout.
   */
  @NonNull
  public final RecyclerView rlSummarySuggest;

  @NonNull
  public final RelativeLayout rlTestreport;

  @NonNull
  public final RelativeLayout rlToune;

  @NonNull
  public final RelativeLayout rlXingbie;

  @NonNull
  public final NestedScrollView sollView;

  @NonNull
  public final TextView txtMsgTips;

  @NonNull
  public final TextView txtSuggest;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the alphabetical field order also used by the lookups. A new view has to be
   * added at the same position both in this parameter list and in the call at the end of bind.
   */
  private XfcBcqLayoutHealthNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleView bBloodpoxygen, @NonNull BubbleView bBloodpressure,
      @NonNull BubbleView bBloodsugar, @NonNull BubbleView bBmi, @NonNull BubbleView bCholesterol,
      @NonNull BubbleView bEcg, @NonNull BubbleView bSport, @NonNull BubbleView bUricacid,
      @NonNull BubbleView bWaisthipratio, @NonNull LinearLayout healthLlRc,
      @NonNull SmartRefreshLayout healthRefresh, @NonNull LinearLayout healtyLlCp,
      @NonNull ImageView imgRobot, @NonNull ImageView ivDoctorRedSpot,
      @NonNull ImageView ivTestreportRedSpot, @NonNull ImageView ivTongueRedSpot,
      @NonNull LinearLayout llCp, @NonNull LinearLayout llScore, @NonNull LinearLayout llTop,
      @NonNull CustomCircleProgressBar processAccuracy, @NonNull CustomCircleProgressBar processScore,
      @NonNull RelativeLayout realtimeAssessment, @NonNull RelativeLayout rlDoctor,
      @NonNull RelativeLayout rlMsgTips, @NonNull RecyclerView rlSummarySuggest,
      @NonNull RelativeLayout rlTestreport, @NonNull RelativeLayout rlToune,
      @NonNull RelativeLayout rlXingbie, @NonNull NestedScrollView sollView,
      @NonNull TextView txtMsgTips, @NonNull TextView txtSuggest, @NonNull TextView txtSummary,
      @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.bBloodpoxygen = bBloodpoxygen;
    this.bBloodpressure = bBloodpressure;
    this.bBloodsugar = bBloodsugar;
    this.bBmi = bBmi;
    this.bCholesterol = bCholesterol;
    this.bEcg = bEcg;
    this.bSport = bSport;
    this.bUricacid = bUricacid;
    this.bWaisthipratio = bWaisthipratio;
    this.healthLlRc = healthLlRc;
    this.healthRefresh = healthRefresh;
    this.healtyLlCp = healtyLlCp;
    this.imgRobot = imgRobot;
    this.ivDoctorRedSpot = ivDoctorRedSpot;
    this.ivTestreportRedSpot = ivTestreportRedSpot;
    this.ivTongueRedSpot = ivTongueRedSpot;
    this.llCp = llCp;
    this.llScore = llScore;
    this.llTop = llTop;
    this.processAccuracy = processAccuracy;
    this.processScore = processScore;
    this.realtimeAssessment = realtimeAssessment;
    this.rlDoctor = rlDoctor;
    this.rlMsgTips = rlMsgTips;
    this.rlSummarySuggest = rlSummarySuggest;
    this.rlTestreport = rlTestreport;
    this.rlToune = rlToune;
    this.rlXingbie = rlXingbie;
    this.sollView = sollView;
    this.txtMsgTips = txtMsgTips;
    this.txtSuggest = txtSuggest;
    this.txtSummary = txtSummary;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root ConstraintLayout is left unattached and the inflater has no parent to
   * build LayoutParams from. Its own layout_ size attributes are therefore not applied until a
   * container assigns some.
   */
  @NonNull
  public static XfcBcqLayoutHealthNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfcBcqLayoutHealthNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent, if any, only
    // supplies LayoutParams. Attaching happens through addView, which throws NullPointerException
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.xfc_bcq_layout_health_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfcBcqLayoutHealthNavigationBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run one after another inside this labeled block, and missingId is set to each
    // field's name just before its lookup. A null result therefore breaks out with missingId
    // naming the view just tried. Example: if b_bmi is absent, the three BubbleView lookups before
    // it succeed, missingId is bBmi, no later lookup runs, and the exception reads Missing
    // required view with ID: bBmi.
    missingId: {
      missingId = "bBloodpoxygen";
      // Each result is cast to the declared local type. A view that has the right id but a
      // different class fails here with ClassCastException, not with the missing-view exception
      // below.
      BubbleView bBloodpoxygen = rootView.findViewById(R.id.b_bloodpoxygen);
      if (bBloodpoxygen == null) {
        break missingId;
      }

      missingId = "bBloodpressure";
      BubbleView bBloodpressure = rootView.findViewById(R.id.b_bloodpressure);
      if (bBloodpressure == null) {
        break missingId;
      }

      missingId = "bBloodsugar";
      BubbleView bBloodsugar = rootView.findViewById(R.id.b_bloodsugar);
      if (bBloodsugar == null) {
        break missingId;
      }

      missingId = "bBmi";
      BubbleView bBmi = rootView.findViewById(R.id.b_bmi);
      if (bBmi == null) {
        break missingId;
      }

      missingId = "bCholesterol";
      BubbleView bCholesterol = rootView.findViewById(R.id.b_cholesterol);
      if (bCholesterol == null) {
        break missingId;
      }

      missingId = "bEcg";
      BubbleView bEcg = rootView.findViewById(R.id.b_ecg);
      if (bEcg == null) {
        break missingId;
      }

      missingId = "bSport";
      BubbleView bSport = rootView.findViewById(R.id.b_sport);
      if (bSport == null) {
        break missingId;
      }

      missingId = "bUricacid";
      BubbleView bUricacid = rootView.findViewById(R.id.b_uricacid);
      if (bUricacid == null) {
        break missingId;
      }

      missingId = "bWaisthipratio";
      BubbleView bWaisthipratio = rootView.findViewById(R.id.b_waisthipratio);
      if (bWaisthipratio == null) {
        break missingId;
      }

      missingId = "healthLlRc";
      LinearLayout healthLlRc = rootView.findViewById(R.id.health_ll_rc);
      if (healthLlRc == null) {
        break missingId;
      }

      missingId = "healthRefresh";
      // Unlike every other id in this layout, this one is written in camelCase and matches the
      // field name exactly.
      SmartRefreshLayout healthRefresh = rootView.findViewById(R.id.healthRefresh);
      if (healthRefresh == null) {
        break missingId;
      }

      missingId = "healtyLlCp";
      LinearLayout healtyLlCp = rootView.findViewById(R.id.healty_ll_cp);
      if (healtyLlCp == null) {
        break missingId;
      }

      missingId = "imgRobot";
      ImageView imgRobot = rootView.findViewById(R.id.img_robot);
      if (imgRobot == null) {
        break missingId;
      }

      missingId = "ivDoctorRedSpot";
      ImageView ivDoctorRedSpot = rootView.findViewById(R.id.iv_doctor_red_spot);
      if (ivDoctorRedSpot == null) {
        break missingId;
      }

      missingId = "ivTestreportRedSpot";
      ImageView ivTestreportRedSpot = rootView.findViewById(R.id.iv_testreport_red_spot);
      if (ivTestreportRedSpot == null) {
        break missingId;
      }

      missingId = "ivTongueRedSpot";
      ImageView ivTongueRedSpot = rootView.findViewById(R.id.iv_tongue_red_spot);
      if (ivTongueRedSpot == null) {
        break missingId;
      }

      missingId = "llCp";
      LinearLayout llCp = rootView.findViewById(R.id.ll_cp);
      if (llCp == null) {
        break missingId;
      }

      missingId = "llScore";
      LinearLayout llScore = rootView.findViewById(R.id.ll_score);
      if (llScore == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingId = "processAccuracy";
      CustomCircleProgressBar processAccuracy = rootView.findViewById(R.id.process_accuracy);
      if (processAccuracy == null) {
        break missingId;
      }

      missingId = "processScore";
      CustomCircleProgressBar processScore = rootView.findViewById(R.id.process_score);
      if (processScore == null) {
        break missingId;
      }

      missingId = "realtimeAssessment";
      RelativeLayout realtimeAssessment = rootView.findViewById(R.id.realtime_assessment);
      if (realtimeAssessment == null) {
        break missingId;
      }

      missingId = "rlDoctor";
      RelativeLayout rlDoctor = rootView.findViewById(R.id.rl_doctor);
      if (rlDoctor == null) {
        break missingId;
      }

      missingId = "rlMsgTips";
      RelativeLayout rlMsgTips = rootView.findViewById(R.id.rl_msg_tips);
      if (rlMsgTips == null) {
        break missingId;
      }

      missingId = "rlSummarySuggest";
      RecyclerView rlSummarySuggest = rootView.findViewById(R.id.rl_summary_suggest);
      if (rlSummarySuggest == null) {
        break missingId;
      }

      missingId = "rlTestreport";
      RelativeLayout rlTestreport = rootView.findViewById(R.id.rl_testreport);
      if (rlTestreport == null) {
        break missingId;
      }

      missingId = "rlToune";
      RelativeLayout rlToune = rootView.findViewById(R.id.rl_toune);
      if (rlToune == null) {
        break missingId;
      }

      missingId = "rlXingbie";
      RelativeLayout rlXingbie = rootView.findViewById(R.id.rl_xingbie);
      if (rlXingbie == null) {
        break missingId;
      }

      missingId = "sollView";
      NestedScrollView sollView = rootView.findViewById(R.id.soll_view);
      if (sollView == null) {
        break missingId;
      }

      missingId = "txtMsgTips";
      TextView txtMsgTips = rootView.findViewById(R.id.txt_msg_tips);
      if (txtMsgTips == null) {
        break missingId;
      }

      missingId = "txtSuggest";
      TextView txtSuggest = rootView.findViewById(R.id.txt_suggest);
      if (txtSuggest == null) {
        break missingId;
      }

      missingId = "txtSummary";
      TextView txtSummary = rootView.findViewById(R.id.txt_summary);
      if (txtSummary == null) {
        break missingId;
      }

      missingId = "txtTips";
      TextView txtTips = rootView.findViewById(R.id.txt_tips);
      if (txtTips == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout, or ClassCastException is
      // thrown. Many arguments share a type, such as nine BubbleViews and six RelativeLayouts, so
      // swapping two of them would still compile but would bind fields to the wrong views.
      return new XfcBcqLayoutHealthNavigationBinding((ConstraintLayout) rootView, bBloodpoxygen,
          bBloodpressure, bBloodsugar, bBmi, bCholesterol, bEcg, bSport, bUricacid, bWaisthipratio,
          healthLlRc, healthRefresh, healtyLlCp, imgRobot, ivDoctorRedSpot, ivTestreportRedSpot,
          ivTongueRedSpot, llCp, llScore, llTop, processAccuracy, processScore, realtimeAssessment,
          rlDoctor, rlMsgTips, rlSummarySuggest, rlTestreport, rlToune, rlXingbie, sollView,
          txtMsgTips, txtSuggest, txtSummary, txtTips);
    }
    // Reached only through break. The message uses the field name rather than the resource id, so
    // an absent soll_view is reported as sollView. When several views are missing, only the first
    // in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
