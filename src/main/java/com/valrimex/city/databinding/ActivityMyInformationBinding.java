/*
 * Wraps the inflated activity_my_information layout, a LinearLayout root with a RoundImageView, a
 * RelativeLayout, an included title layout and two TextViews. inflate creates the view tree and
 * forwards it to bind. bind checks each child in turn, wraps the included title in its own
 * binding, and builds the instance only when every lookup succeeds.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class ActivityMyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundImageView is this app's own view class; the element under iv_touxiang must be that class
   * or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTouxiang;

  @NonNull
  public final RelativeLayout rlMyInfoAvatar;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityMyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivTouxiang, @NonNull RelativeLayout rlMyInfoAvatar,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivTouxiang = ivTouxiang;
    this.rlMyInfoAvatar = rlMyInfoAvatar;
    this.title = title;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivTouxiang";
      RoundImageView ivTouxiang = rootView.findViewById(R.id.iv_touxiang);
      if (ivTouxiang == null) {
        break missingId;
      }

      missingId = "rlMyInfoAvatar";
      RelativeLayout rlMyInfoAvatar = rootView.findViewById(R.id.rl_my_info_avatar);
      if (rlMyInfoAvatar == null) {
        break missingId;
      }

      missingId = "title";
      // Found as a plain View because it is an included layout. Its nested binding is created
      // right away, before tvName and tvPhone are checked, so the title is bound even when a later
      // view turns out to be missing.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMyInformationBinding((LinearLayout) rootView, ivTouxiang, rlMyInfoAvatar,
          binding_title, tvName, tvPhone);
    }
    // Reached only after a break. Because lookups are ordered, "tvPhone" is reported only when
    // every earlier view was found and tv_phone alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
