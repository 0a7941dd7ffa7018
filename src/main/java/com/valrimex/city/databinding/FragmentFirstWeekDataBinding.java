/*
 * Gives typed access to the twelve child views of the fragment_first_week_data layout and its
 * LinearLayout root. Either inflate overload creates the tree and passes it to bind, which
 * resolves each id in a fixed order and builds the instance only if none is missing. The object
 * keeps only the view references, all final and set once.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.home.view.ColumnTwoView;
import cn.lorleren.app.widget.MaxRecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class FragmentFirstWeekDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookup uses R.id.colum_chartview. A missing view is reported as "columChartview", the field
   * name.
   */
  @NonNull
  public final ColumnTwoView columChartview;

  /**
   * The widget type here is RoundImageView from this app's views package, not a plain ImageView,
   * so the layout must declare that class for the assignment to succeed.
   */
  @NonNull
  public final RoundImageView ivIntegratedMachine;

  @NonNull
  public final LinearLayout llHongwaixian;

  @NonNull
  public final LinearLayout llNearFutureMore;

  @NonNull
  public final LinearLayout llSizhenyi;

  @NonNull
  public final LinearLayout llYitiji;

  /**
   * Typed as MaxRecyclerView, and looked up under R.id.rv_far_infrared.
   */
  @NonNull
  public final MaxRecyclerView rvFarInfrared;

  @NonNull
  public final TextView tvFourResult;

  @NonNull
  public final TextView tvInfrared;

  @NonNull
  public final TextView tvIntegratedMachine;

  @NonNull
  public final TextView tvSizhenyi;

  @NonNull
  public final TextView tvYitiji;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been
   * null-checked.
   */
  private FragmentFirstWeekDataBinding(@NonNull LinearLayout rootView,
      @NonNull ColumnTwoView columChartview, @NonNull RoundImageView ivIntegratedMachine,
      @NonNull LinearLayout llHongwaixian, @NonNull LinearLayout llNearFutureMore,
      @NonNull LinearLayout llSizhenyi, @NonNull LinearLayout llYitiji,
      @NonNull MaxRecyclerView rvFarInfrared, @NonNull TextView tvFourResult,
      @NonNull TextView tvInfrared, @NonNull TextView tvIntegratedMachine,
      @NonNull TextView tvSizhenyi, @NonNull TextView tvYitiji) {
    this.rootView = rootView;
    this.columChartview = columChartview;
    this.ivIntegratedMachine = ivIntegratedMachine;
    this.llHongwaixian = llHongwaixian;
    this.llNearFutureMore = llNearFutureMore;
    this.llSizhenyi = llSizhenyi;
    this.llYitiji = llYitiji;
    this.rvFarInfrared = rvFarInfrared;
    this.tvFourResult = tvFourResult;
    this.tvInfrared = tvInfrared;
    this.tvIntegratedMachine = tvIntegratedMachine;
    this.tvSizhenyi = tvSizhenyi;
    this.tvYitiji = tvYitiji;
  }

  /**
   * Returns the root LinearLayout held since construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentFirstWeekDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFirstWeekDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout's own view. The parent
    // only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_first_week_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstWeekDataBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is assigned before its lookup, so the block exits with missingId naming the first
    // id not found. If ll_sizhenyi is absent, the exception names "llSizhenyi", and the five
    // lookups after it never run.
    missingId: {
      missingId = "columChartview";
      ColumnTwoView columChartview = rootView.findViewById(R.id.colum_chartview);
      if (columChartview == null) {
        break missingId;
      }

      missingId = "ivIntegratedMachine";
      RoundImageView ivIntegratedMachine = rootView.findViewById(R.id.iv_integrated_machine);
      if (ivIntegratedMachine == null) {
        break missingId;
      }

      missingId = "llHongwaixian";
      LinearLayout llHongwaixian = rootView.findViewById(R.id.ll_hongwaixian);
      if (llHongwaixian == null) {
        break missingId;
      }

      missingId = "llNearFutureMore";
      LinearLayout llNearFutureMore = rootView.findViewById(R.id.ll_near_future_more);
      if (llNearFutureMore == null) {
        break missingId;
      }

      missingId = "llSizhenyi";
      LinearLayout llSizhenyi = rootView.findViewById(R.id.ll_sizhenyi);
      if (llSizhenyi == null) {
        break missingId;
      }

      missingId = "llYitiji";
      LinearLayout llYitiji = rootView.findViewById(R.id.ll_yitiji);
      if (llYitiji == null) {
        break missingId;
      }

      missingId = "rvFarInfrared";
      MaxRecyclerView rvFarInfrared = rootView.findViewById(R.id.rv_far_infrared);
      if (rvFarInfrared == null) {
        break missingId;
      }

      missingId = "tvFourResult";
      TextView tvFourResult = rootView.findViewById(R.id.tv_four_result);
      if (tvFourResult == null) {
        break missingId;
      }

      missingId = "tvInfrared";
      TextView tvInfrared = rootView.findViewById(R.id.tv_infrared);
      if (tvInfrared == null) {
        break missingId;
      }

      missingId = "tvIntegratedMachine";
      TextView tvIntegratedMachine = rootView.findViewById(R.id.tv_integrated_machine);
      if (tvIntegratedMachine == null) {
        break missingId;
      }

      missingId = "tvSizhenyi";
      TextView tvSizhenyi = rootView.findViewById(R.id.tv_sizhenyi);
      if (tvSizhenyi == null) {
        break missingId;
      }

      missingId = "tvYitiji";
      TextView tvYitiji = rootView.findViewById(R.id.tv_yitiji);
      if (tvYitiji == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentFirstWeekDataBinding((LinearLayout) rootView, columChartview,
          ivIntegratedMachine, llHongwaixian, llNearFutureMore, llSizhenyi, llYitiji, rvFarInfrared,
          tvFourResult, tvInfrared, tvIntegratedMachine, tvSizhenyi, tvYitiji);
    }
    // Only a break leads here. The message holds the field name, not the resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
