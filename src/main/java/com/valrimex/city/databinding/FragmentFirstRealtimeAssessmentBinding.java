/*
 * Binds the fragment_first_realtime_assessment layout to typed fields so that callers reach twenty
 * child views and the LinearLayout root without looking them up by id. Control runs from either
 * inflate overload, which builds the view tree, into bind, which looks up each child by id. Only
 * when every lookup succeeds does bind call the private constructor that stores the views. An
 * instance keeps no state beyond these references, and getRoot returns the root that a fragment or
 * container displays.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.home.view.AnnularChartView;
import cn.lorleren.app.widget.health.CombineChart;

import com.valrimex.city.R;

public final class FragmentFirstRealtimeAssessmentBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to LinearLayout, and it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnnularChartView annularChartView;

  @NonNull
  public final CombineChart cbChart;

  @NonNull
  public final ImageView ivBrokenLine;

  @NonNull
  public final LinearLayout llJiankangzoushi;

  @NonNull
  public final LinearLayout llMealMore;

  @NonNull
  public final RelativeLayout rlAnncharview;

  @NonNull
  public final RelativeLayout rlJiankangbodong;

  @NonNull
  public final RelativeLayout rlResult;

  /**
   * Despite its prefix, this field is a RecyclerView, looked up under R.id.rl_summary_suggest.
   */
  @NonNull
  public final RecyclerView rlSummarySuggest;

  @NonNull
  public final TextView tvEcg;

  @NonNull
  public final TextView tvHealthRing;

  @NonNull
  public final TextView tvJiankangbodong;

  @NonNull
  public final TextView tvJiankangzoushi;

  @NonNull
  public final TextView tvLowpress;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvRealtimeAssessment;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSpo2;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView txtCommanTitle;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate,
   * after every argument has been checked for null.
   */
  private FragmentFirstRealtimeAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull AnnularChartView annularChartView, @NonNull CombineChart cbChart,
      @NonNull ImageView ivBrokenLine, @NonNull LinearLayout llJiankangzoushi,
      @NonNull LinearLayout llMealMore, @NonNull RelativeLayout rlAnncharview,
      @NonNull RelativeLayout rlJiankangbodong, @NonNull RelativeLayout rlResult,
      @NonNull RecyclerView rlSummarySuggest, @NonNull TextView tvEcg,
      @NonNull TextView tvHealthRing, @NonNull TextView tvJiankangbodong,
      @NonNull TextView tvJiankangzoushi, @NonNull TextView tvLowpress,
      @NonNull TextView tvPressure, @NonNull TextView tvRealtimeAssessment,
      @NonNull TextView tvScore, @NonNull TextView tvSpo2, @NonNull TextView tvSummary,
      @NonNull TextView txtCommanTitle) {
    this.rootView = rootView;
    this.annularChartView = annularChartView;
    this.cbChart = cbChart;
    this.ivBrokenLine = ivBrokenLine;
    this.llJiankangzoushi = llJiankangzoushi;
    this.llMealMore = llMealMore;
    this.rlAnncharview = rlAnncharview;
    this.rlJiankangbodong = rlJiankangbodong;
    this.rlResult = rlResult;
    this.rlSummarySuggest = rlSummarySuggest;
    this.tvEcg = tvEcg;
    this.tvHealthRing = tvHealthRing;
    this.tvJiankangbodong = tvJiankangbodong;
    this.tvJiankangzoushi = tvJiankangzoushi;
    this.tvLowpress = tvLowpress;
    this.tvPressure = tvPressure;
    this.tvRealtimeAssessment = tvRealtimeAssessment;
    this.tvScore = tvScore;
    this.tvSpo2 = tvSpo2;
    this.tvSummary = tvSummary;
    this.txtCommanTitle = txtCommanTitle;
  }

  /**
   * Returns the LinearLayout passed to bind, not a copy, so changes to it show on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentFirstRealtimeAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFirstRealtimeAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
    // parameters from it while still returning the inflated view rather than the parent. Any
    // attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.fragment_first_realtime_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout, because the cast in the final return throws
   * ClassCastException otherwise. findViewById searches the view and all its descendants, so the
   * ids may sit at any depth.
   */
  @NonNull
  public static FragmentFirstRealtimeAssessmentBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to the field about to be filled, so a break leaves it
    // naming the first absent view, and later lookups are skipped. For example, if R.id.cb_chart
    // is absent, annularChartView is found, missingId becomes "cbChart", the null check breaks,
    // and the exception reads "Missing required view with ID: cbChart".
    missingId: {
      missingId = "annularChartView";
      AnnularChartView annularChartView = rootView.findViewById(R.id.annularChartView);
      if (annularChartView == null) {
        break missingId;
      }

      missingId = "cbChart";
      CombineChart cbChart = rootView.findViewById(R.id.cb_chart);
      if (cbChart == null) {
        break missingId;
      }

      missingId = "ivBrokenLine";
      ImageView ivBrokenLine = rootView.findViewById(R.id.iv_broken_line);
      if (ivBrokenLine == null) {
        break missingId;
      }

      missingId = "llJiankangzoushi";
      LinearLayout llJiankangzoushi = rootView.findViewById(R.id.ll_jiankangzoushi);
      if (llJiankangzoushi == null) {
        break missingId;
      }

      missingId = "llMealMore";
      LinearLayout llMealMore = rootView.findViewById(R.id.ll_meal_more);
      if (llMealMore == null) {
        break missingId;
      }

      missingId = "rlAnncharview";
      RelativeLayout rlAnncharview = rootView.findViewById(R.id.rl_anncharview);
      if (rlAnncharview == null) {
        break missingId;
      }

      missingId = "rlJiankangbodong";
      RelativeLayout rlJiankangbodong = rootView.findViewById(R.id.rl_jiankangbodong);
      if (rlJiankangbodong == null) {
        break missingId;
      }

      missingId = "rlResult";
      RelativeLayout rlResult = rootView.findViewById(R.id.rl_result);
      if (rlResult == null) {
        break missingId;
      }

      missingId = "rlSummarySuggest";
      RecyclerView rlSummarySuggest = rootView.findViewById(R.id.rl_summary_suggest);
      if (rlSummarySuggest == null) {
        break missingId;
      }

      missingId = "tvEcg";
      TextView tvEcg = rootView.findViewById(R.id.tv_ecg);
      if (tvEcg == null) {
        break missingId;
      }

      missingId = "tvHealthRing";
      TextView tvHealthRing = rootView.findViewById(R.id.tv_health_ring);
      if (tvHealthRing == null) {
        break missingId;
      }

      missingId = "tvJiankangbodong";
      TextView tvJiankangbodong = rootView.findViewById(R.id.tv_jiankangbodong);
      if (tvJiankangbodong == null) {
        break missingId;
      }

      missingId = "tvJiankangzoushi";
      TextView tvJiankangzoushi = rootView.findViewById(R.id.tv_jiankangzoushi);
      if (tvJiankangzoushi == null) {
        break missingId;
      }

      missingId = "tvLowpress";
      TextView tvLowpress = rootView.findViewById(R.id.tv_lowpress);
      if (tvLowpress == null) {
        break missingId;
      }

      missingId = "tvPressure";
      TextView tvPressure = rootView.findViewById(R.id.tv_pressure);
      if (tvPressure == null) {
        break missingId;
      }

      missingId = "tvRealtimeAssessment";
      TextView tvRealtimeAssessment = rootView.findViewById(R.id.tv_realtime_assessment);
      if (tvRealtimeAssessment == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      missingId = "tvSpo2";
      TextView tvSpo2 = rootView.findViewById(R.id.tv_spo2);
      if (tvSpo2 == null) {
        break missingId;
      }

      missingId = "tvSummary";
      TextView tvSummary = rootView.findViewById(R.id.tv_summary);
      if (tvSummary == null) {
        break missingId;
      }

      missingId = "txtCommanTitle";
      TextView txtCommanTitle = rootView.findViewById(R.id.txt_comman_title);
      if (txtCommanTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The arguments follow the
      // constructor's parameter order, which must stay in step with it.
      return new FragmentFirstRealtimeAssessmentBinding((LinearLayout) rootView, annularChartView,
          cbChart, ivBrokenLine, llJiankangzoushi, llMealMore, rlAnncharview, rlJiankangbodong,
          rlResult, rlSummarySuggest, tvEcg, tvHealthRing, tvJiankangbodong, tvJiankangzoushi,
          tvLowpress, tvPressure, tvRealtimeAssessment, tvScore, tvSpo2, tvSummary, txtCommanTitle);
    }
    // Reached only through a break. The message carries the field name rather than the resource
    // entry, so "cbChart" here corresponds to cb_chart in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
