/*
 * Holds typed references to the activity_aboutus layout's two images, eight text views and title
 * bar. The inflate overloads build the tree and pass its root to bind. bind performs the lookups
 * in field order and feeds the results to the private constructor, so an instance exists only when
 * every view is present. The title bar is a nested LayoutTitleNormalBinding created from the found
 * title view, and the root is cast to ConstraintLayout.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvCheckUpdateNavi;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCooperationNavi;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Parameter order mirrors the field order and the lookup order in bind, which passes values
   * positionally. Swapping two TextView arguments would still compile and would silently cross the
   * fields.
   */
  private ActivityAboutusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLogo, @NonNull LayoutTitleNormalBinding title,
      @NonNull TextView tvCheckUpdateNavi, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvCooperationNavi, @NonNull TextView tvIntroduction,
      @NonNull TextView tvPrivacy, @NonNull TextView tvService, @NonNull TextView tvVersionInfo,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.title = title;
    this.tvCheckUpdateNavi = tvCheckUpdateNavi;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCooperationNavi = tvCooperationNavi;
    this.tvIntroduction = tvIntroduction;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that layout params come from it. Attachment is left to addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; any null result breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining eight text views are
      // searched.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tvCheckUpdateNavi";
      // Lookups go by layout ID, such as tv_check_update_navi, while missingId stores the field
      // name, so the error message and the XML spell the view differently.
      TextView tvCheckUpdateNavi = rootView.findViewById(R.id.tv_check_update_navi);
      if (tvCheckUpdateNavi == null) {
        break missingId;
      }

      missingId = "tvCompanyInfo";
      TextView tvCompanyInfo = rootView.findViewById(R.id.tv_company_info);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      missingId = "tvCooperationNavi";
      TextView tvCooperationNavi = rootView.findViewById(R.id.tv_cooperation_navi);
      if (tvCooperationNavi == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvPrivacy";
      TextView tvPrivacy = rootView.findViewById(R.id.tv_privacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      missingId = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      missingId = "tvVersionInfo";
      TextView tvVersionInfo = rootView.findViewById(R.id.tv_version_info);
      if (tvVersionInfo == null) {
        break missingId;
      }

      missingId = "tvVersionName";
      TextView tvVersionName = rootView.findViewById(R.id.tv_version_name);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityAboutusBinding((ConstraintLayout) rootView, ivIcon, ivLogo, binding_title,
          tvCheckUpdateNavi, tvCompanyInfo, tvCooperationNavi, tvIntroduction, tvPrivacy,
          tvService, tvVersionInfo, tvVersionName);
    }
    // With tv_privacy and tv_version_name both missing, only tvPrivacy is reported, because the
    // block exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
