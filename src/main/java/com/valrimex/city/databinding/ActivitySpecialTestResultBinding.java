/*
 * Exposes the views of the activity_special_test_result layout, whose root is a ConstraintLayout.
 * The binding holds one LinearLayout, a nested title binding and nine text views. inflate builds
 * the tree and passes its root to bind. bind checks eleven ids one after another. The first one
 * missing ends the search with a NullPointerException naming that field, so no partly filled
 * binding is ever returned. Callers fill the text views through the final fields and reach the
 * title's inner views through the LayoutTitleNormalBinding held in title.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivitySpecialTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llThird;

  /**
   * title stores the nested binding rather than the View. The title's root view is reachable only
   * through this object.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvProposal;

  @NonNull
  public final TextView tvTotalFeatures;

  @NonNull
  public final TextView txtAdaptability;

  @NonNull
  public final TextView txtBodyFeature;

  @NonNull
  public final TextView txtGlobalFeature;

  @NonNull
  public final TextView txtManifestations;

  @NonNull
  public final TextView txtPhysiqueName;

  @NonNull
  public final TextView txtPredisposition;

  @NonNull
  public final TextView txtPsychologyFeature;

  /**
   * The constructor is private and is called only from bind after every lookup has succeeded, so
   * all eleven fields of an instance are non-null.
   */
  private ActivitySpecialTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llThird, @NonNull LayoutTitleNormalBinding title,
      @NonNull TextView tvProposal, @NonNull TextView tvTotalFeatures,
      @NonNull TextView txtAdaptability, @NonNull TextView txtBodyFeature,
      @NonNull TextView txtGlobalFeature, @NonNull TextView txtManifestations,
      @NonNull TextView txtPhysiqueName, @NonNull TextView txtPredisposition,
      @NonNull TextView txtPsychologyFeature) {
    this.rootView = rootView;
    this.llThird = llThird;
    this.title = title;
    this.tvProposal = tvProposal;
    this.tvTotalFeatures = tvTotalFeatures;
    this.txtAdaptability = txtAdaptability;
    this.txtBodyFeature = txtBodyFeature;
    this.txtGlobalFeature = txtGlobalFeature;
    this.txtManifestations = txtManifestations;
    this.txtPhysiqueName = txtPhysiqueName;
    this.txtPredisposition = txtPredisposition;
    this.txtPsychologyFeature = txtPsychologyFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true, the root is added to
    // parent afterwards, and the same root is bound either way.
    View root = inflater.inflate(R.layout.activity_special_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTestResultBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found.
    String missingId;
    // Eleven lookups run in the order written. missingId is updated before each one, so a break
    // always leaves it naming the view that failed.
    missingId: {
      missingId = "llThird";
      LinearLayout llThird = (LinearLayout) rootView.findViewById(R.id.ll_third);
      if (llThird == null) {
        break missingId;
      }

      missingId = "title";
      // The title is looked up as a plain View because only its nested binding is stored. A null
      // result breaks out before the nested bind is attempted.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The nested title binding is built before the nine text views are checked. If a later view
      // is missing, this binding is created and then discarded when the throw runs.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tvProposal";
      TextView tvProposal = (TextView) rootView.findViewById(R.id.tv_proposal);
      if (tvProposal == null) {
        break missingId;
      }

      missingId = "tvTotalFeatures";
      TextView tvTotalFeatures = (TextView) rootView.findViewById(R.id.tv_total_features);
      if (tvTotalFeatures == null) {
        break missingId;
      }

      missingId = "txtAdaptability";
      TextView txtAdaptability = (TextView) rootView.findViewById(R.id.txt_adaptability);
      if (txtAdaptability == null) {
        break missingId;
      }

      missingId = "txtBodyFeature";
      TextView txtBodyFeature = (TextView) rootView.findViewById(R.id.txt_body_feature);
      if (txtBodyFeature == null) {
        break missingId;
      }

      missingId = "txtGlobalFeature";
      TextView txtGlobalFeature = (TextView) rootView.findViewById(R.id.txt_global_feature);
      if (txtGlobalFeature == null) {
        break missingId;
      }

      missingId = "txtManifestations";
      TextView txtManifestations = (TextView) rootView.findViewById(R.id.txt_manifestations);
      if (txtManifestations == null) {
        break missingId;
      }

      missingId = "txtPhysiqueName";
      TextView txtPhysiqueName = (TextView) rootView.findViewById(R.id.txt_physique_name);
      if (txtPhysiqueName == null) {
        break missingId;
      }

      missingId = "txtPredisposition";
      TextView txtPredisposition = (TextView) rootView.findViewById(R.id.txt_predisposition);
      if (txtPredisposition == null) {
        break missingId;
      }

      missingId = "txtPsychologyFeature";
      // Field names are written in camelCase while the ids use underscores. For example,
      // txtPsychologyFeature comes from R.id.txt_psychology_feature, and the field name is what an
      // error reports.
      TextView txtPsychologyFeature = (TextView) rootView.findViewById(R.id.txt_psychology_feature);
      if (txtPsychologyFeature == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to pass this cast, matching the type getRoot returns.
      // The title argument is the nested binding built above.
      return new ActivitySpecialTestResultBinding((ConstraintLayout) rootView, llThird,
          binding_title, tvProposal, tvTotalFeatures, txtAdaptability, txtBodyFeature,
          txtGlobalFeature, txtManifestations, txtPhysiqueName, txtPredisposition,
          txtPsychologyFeature);
    }
    // When tv_proposal and txt_adaptability are both absent, tvProposal is checked first, so the
    // message reads "Missing required view with ID: tvProposal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
