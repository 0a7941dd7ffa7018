/*
 * Gives typed access to the fourteen views of the activity_health_score layout: a chart, an image,
 * four linear sections, two circular progress bars, a list, an included title bar and four text
 * views. inflate creates the tree and calls bind, which resolves every ID in a fixed order inside
 * one labeled block. Only after all lookups succeed does bind call the private constructor, so an
 * instance never holds a missing view. The root is exposed through getRoot for use as the content
 * view.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.health.CombineChart;
import cn.lorleren.app.widget.health.CustomCircleProgressBar;

import com.valrimex.city.R;

public final class ActivityHealthScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombineChart cbChart;

  @NonNull
  public final ImageView ivBrokenLine;

  @NonNull
  public final LinearLayout llAccuracy;

  @NonNull
  public final LinearLayout llHealthTrend;

  @NonNull
  public final LinearLayout llHealthTrendExpress;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final CustomCircleProgressBar processAcc;

  @NonNull
  public final CustomCircleProgressBar processScor;

  @NonNull
  public final RecyclerView rlSummarySuggest;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the title bar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView txtSuggest;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTesttime;

  @NonNull
  public final TextView txtUpAccury;

  /**
   * Only bind calls this constructor, after every argument has been found, so the fields are
   * non-null by construction rather than by checks here.
   */
  private ActivityHealthScoreBinding(@NonNull LinearLayout rootView, @NonNull CombineChart cbChart,
      @NonNull ImageView ivBrokenLine, @NonNull LinearLayout llAccuracy,
      @NonNull LinearLayout llHealthTrend, @NonNull LinearLayout llHealthTrendExpress,
      @NonNull LinearLayout llScore, @NonNull CustomCircleProgressBar processAcc,
      @NonNull CustomCircleProgressBar processScor, @NonNull RecyclerView rlSummarySuggest,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView txtSuggest,
      @NonNull TextView txtSummary, @NonNull TextView txtTesttime, @NonNull TextView txtUpAccury) {
    this.rootView = rootView;
    this.cbChart = cbChart;
    this.ivBrokenLine = ivBrokenLine;
    this.llAccuracy = llAccuracy;
    this.llHealthTrend = llHealthTrend;
    this.llHealthTrendExpress = llHealthTrendExpress;
    this.llScore = llScore;
    this.processAcc = processAcc;
    this.processScor = processScor;
    this.rlSummarySuggest = rlSummarySuggest;
    this.title = title;
    this.txtSuggest = txtSuggest;
    this.txtSummary = txtSummary;
    this.txtTesttime = txtTesttime;
    this.txtUpAccury = txtUpAccury;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, while
    // attaching happens explicitly below; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_health_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthScoreBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, and a break jumps past the return to the throw, so the
    // message names the first field whose view is absent. For example, if both llScore and
    // txtSummary were missing, only llScore would be reported because it is checked earlier.
    missingView: {
      missingId = "cbChart";
      CombineChart cbChart = rootView.findViewById(R.id.cb_chart);
      if (cbChart == null) {
        break missingView;
      }

      missingId = "ivBrokenLine";
      ImageView ivBrokenLine = rootView.findViewById(R.id.iv_broken_line);
      if (ivBrokenLine == null) {
        break missingView;
      }

      missingId = "llAccuracy";
      LinearLayout llAccuracy = rootView.findViewById(R.id.ll_accuracy);
      if (llAccuracy == null) {
        break missingView;
      }

      missingId = "llHealthTrend";
      LinearLayout llHealthTrend = rootView.findViewById(R.id.ll_health_trend);
      if (llHealthTrend == null) {
        break missingView;
      }

      missingId = "llHealthTrendExpress";
      LinearLayout llHealthTrendExpress = rootView.findViewById(R.id.ll_health_trend_express);
      if (llHealthTrendExpress == null) {
        break missingView;
      }

      missingId = "llScore";
      LinearLayout llScore = rootView.findViewById(R.id.ll_score);
      if (llScore == null) {
        break missingView;
      }

      missingId = "processAcc";
      // Both progress bars share the CustomCircleProgressBar type, so each is told apart only by
      // its own ID.
      CustomCircleProgressBar processAcc = rootView.findViewById(R.id.process_acc);
      if (processAcc == null) {
        break missingView;
      }

      missingId = "processScor";
      CustomCircleProgressBar processScor = rootView.findViewById(R.id.process_scor);
      if (processScor == null) {
        break missingView;
      }

      missingId = "rlSummarySuggest";
      RecyclerView rlSummarySuggest = rootView.findViewById(R.id.rl_summary_suggest);
      if (rlSummarySuggest == null) {
        break missingView;
      }

      missingId = "title";
      // The title is an included layout found as a plain View and then bound with
      // LayoutTitleNormalBinding.bind, so its null check must come before that call; any exception
      // from that nested bind propagates out of this method.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "txtSuggest";
      TextView txtSuggest = rootView.findViewById(R.id.txt_suggest);
      if (txtSuggest == null) {
        break missingView;
      }

      missingId = "txtSummary";
      TextView txtSummary = rootView.findViewById(R.id.txt_summary);
      if (txtSummary == null) {
        break missingView;
      }

      missingId = "txtTesttime";
      TextView txtTesttime = rootView.findViewById(R.id.txt_testtime);
      if (txtTesttime == null) {
        break missingView;
      }

      missingId = "txtUpAccury";
      TextView txtUpAccury = rootView.findViewById(R.id.txt_upAccury);
      if (txtUpAccury == null) {
        break missingView;
      }

      // Every lookup has succeeded by this point; the root is cast to LinearLayout, so a tree
      // whose root is another view type throws ClassCastException.
      return new ActivityHealthScoreBinding((LinearLayout) rootView, cbChart, ivBrokenLine,
          llAccuracy, llHealthTrend, llHealthTrendExpress, llScore, processAcc, processScor,
          rlSummarySuggest, binding_title, txtSuggest, txtSummary, txtTesttime, txtUpAccury);
    }
    // Reached only through a break; the message is the fixed prefix followed by the field name,
    // for example ending in processScor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
