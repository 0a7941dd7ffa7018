/*
 * Holds typed references to the act_setting layout: an image, a LinearLayout container, six
 * RelativeLayout containers, two text views and a title bar. The inflate overloads build the tree
 * and hand its root to bind. bind looks up eleven children in field-declaration order and passes
 * them to the private constructor, so no instance exists with a field unset. The title slot is a
 * nested LayoutTitleDescriptionBinding, built from the view found under the title ID.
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
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llSettingSwitchContainer;

  @NonNull
  public final RelativeLayout rlAdout;

  @NonNull
  public final RelativeLayout rlFaceVerify;

  @NonNull
  public final RelativeLayout rlFunctionIntroduction;

  @NonNull
  public final RelativeLayout rlOpenOrder;

  @NonNull
  public final RelativeLayout rlUpdatePhone;

  @NonNull
  public final RelativeLayout rlUpdatePwd;

  @NonNull
  public final LayoutTitleDescriptionBinding title;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersionname;

  /**
   * Argument order matches both the field order and the lookup order in bind, and values are
   * passed positionally. Any new view must be added in all three places, and two swapped
   * RelativeLayout arguments would still compile.
   */
  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout llSettingSwitchContainer, @NonNull RelativeLayout rlAdout,
      @NonNull RelativeLayout rlFaceVerify, @NonNull RelativeLayout rlFunctionIntroduction,
      @NonNull RelativeLayout rlOpenOrder, @NonNull RelativeLayout rlUpdatePhone,
      @NonNull RelativeLayout rlUpdatePwd, @NonNull LayoutTitleDescriptionBinding title,
      @NonNull TextView tvLogout, @NonNull TextView tvVersionname) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llSettingSwitchContainer = llSettingSwitchContainer;
    this.rlAdout = rlAdout;
    this.rlFaceVerify = rlFaceVerify;
    this.rlFunctionIntroduction = rlFunctionIntroduction;
    this.rlOpenOrder = rlOpenOrder;
    this.rlUpdatePhone = rlUpdatePhone;
    this.rlUpdatePwd = rlUpdatePwd;
    this.title = title;
    this.tvLogout = tvLogout;
    this.tvVersionname = tvVersionname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; a true attachToParent relies on a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; any null result breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "iv1";
      // Field iv1 maps to layout ID iv_1; like every name recorded in missingId, the error reports
      // the field name, not the XML ID.
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "llSettingSwitchContainer";
      LinearLayout llSettingSwitchContainer = rootView.findViewById(R.id.ll_setting_switch_container);
      if (llSettingSwitchContainer == null) {
        break missingId;
      }

      missingId = "rlAdout";
      RelativeLayout rlAdout = rootView.findViewById(R.id.rl_adout);
      if (rlAdout == null) {
        break missingId;
      }

      missingId = "rlFaceVerify";
      RelativeLayout rlFaceVerify = rootView.findViewById(R.id.rl_face_verify);
      if (rlFaceVerify == null) {
        break missingId;
      }

      missingId = "rlFunctionIntroduction";
      RelativeLayout rlFunctionIntroduction = rootView.findViewById(R.id.rl_function_introduction);
      if (rlFunctionIntroduction == null) {
        break missingId;
      }

      missingId = "rlOpenOrder";
      RelativeLayout rlOpenOrder = rootView.findViewById(R.id.rl_open_order);
      if (rlOpenOrder == null) {
        break missingId;
      }

      missingId = "rlUpdatePhone";
      RelativeLayout rlUpdatePhone = rootView.findViewById(R.id.rl_update_phone);
      if (rlUpdatePhone == null) {
        break missingId;
      }

      missingId = "rlUpdatePwd";
      RelativeLayout rlUpdatePwd = rootView.findViewById(R.id.rl_update_pwd);
      if (rlUpdatePwd == null) {
        break missingId;
      }

      missingId = "title";
      // The title is looked up as a plain View because it is converted to
      // LayoutTitleDescriptionBinding next. That conversion happens before tvLogout is searched.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitleDescriptionBinding binding_title = LayoutTitleDescriptionBinding.bind(title);

      missingId = "tvLogout";
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvVersionname";
      TextView tvVersionname = rootView.findViewById(R.id.tv_versionname);
      if (tvVersionname == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the cast assumes a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new ActSettingBinding((LinearLayout) rootView, iv1, llSettingSwitchContainer, rlAdout,
          rlFaceVerify, rlFunctionIntroduction, rlOpenOrder, rlUpdatePhone, rlUpdatePwd,
          binding_title, tvLogout, tvVersionname);
    }
    // Only the first missing view is named: with both rl_open_order and tv_logout absent, the
    // message ends in rlOpenOrder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
