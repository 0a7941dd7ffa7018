/*
 * Maps the activity_feedback layout onto typed fields for a submit button, a text input, a photo
 * RecyclerView, two TextViews and an included title block. inflate builds the layout and forwards
 * its root to bind. bind finds each view in the order the fields are declared, binds the included
 * title through LayoutTitleDescriptionBinding, and throws a NullPointerException naming the first
 * field it could not find. The root view is cast to LinearLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * Uses the same binding type as the title in ActivityFaultReportRecordBinding, but here it is
   * found under R.id.layout_title rather than R.id.title.
   */
  @NonNull
  public final LayoutTitleDescriptionBinding layoutTitle;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Private; only bind calls this, and only once all six lookups have succeeded.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull LayoutTitleDescriptionBinding layoutTitle,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tv1, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.layoutTitle = layoutTitle;
    this.rvPhotos = rvPhotos;
    this.tv1 = tv1;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. If attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports which view is missing.
    String missingId;
    missing: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missing;
      }

      missingId = "etContent";
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missing;
      }

      missingId = "layoutTitle";
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missing;
      }
      // An error inside the included title layout is thrown by LayoutTitleDescriptionBinding.bind
      // with that class's own missing-view message, not with "layoutTitle".
      LayoutTitleDescriptionBinding binding_layoutTitle = LayoutTitleDescriptionBinding.bind(layoutTitle);

      missingId = "rvPhotos";
      RecyclerView rvPhotos = rootView.findViewById(R.id.rv_photos);
      if (rvPhotos == null) {
        break missing;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missing;
      }

      missingId = "tvTextCount";
      TextView tvTextCount = rootView.findViewById(R.id.tv_text_count);
      if (tvTextCount == null) {
        break missing;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown instead of the missing-view exception.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etContent,
          binding_layoutTitle, rvPhotos, tv1, tvTextCount);
    }
    // missingId holds the name set just before the failed lookup. For example, a missing
    // R.id.tv_text_count yields "Missing required view with ID: tvTextCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
