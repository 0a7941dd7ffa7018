/*
 * Wraps the inflated security-settings layout and holds direct references to its eight child
 * views, so callers need no repeated lookups. A caller either uses one of the inflate overloads,
 * which inflate R.layout.activity_security_setting and pass the root to bind, or calls bind
 * directly on a tree that is already inflated. bind resolves each child by id in a fixed order. It
 * then either builds the holder or throws, naming the first child it could not find. Every field
 * is final, so each keeps pointing at the same view for the life of the holder.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivitySecuritySettingBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot so the caller can use it as the activity content or
   * add it to a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final TextView randomPD;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Button selectPic;

  @NonNull
  public final Switch swithTwo;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final RelativeLayout versionLy;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySecuritySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView feedback,
      @NonNull Button loginOut, @NonNull TextView randomPD, @NonNull ImageView rightIcon,
      @NonNull Button selectPic, @NonNull Switch swithTwo, @NonNull TextView versionCode,
      @NonNull RelativeLayout versionLy) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.loginOut = loginOut;
    this.randomPD = randomPD;
    this.rightIcon = rightIcon;
    this.selectPic = selectPic;
    this.swithTwo = swithTwo;
    this.versionCode = versionCode;
    this.versionLy = versionLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root has no parent to supply layout
    // parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // happens through the explicit addView below. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "feedback";
      // The assignment casts the found view to TextView, so a layout that declares this id on
      // another view class throws ClassCastException here, not the missing-view exception.
      TextView feedback = rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      missingId = "loginOut";
      Button loginOut = rootView.findViewById(R.id.loginOut);
      if (loginOut == null) {
        break missingId;
      }

      missingId = "randomPD";
      // The recorded name is the field name randomPD while the lookup uses R.id.random_PD, so an
      // error message names the field, not the resource id.
      TextView randomPD = rootView.findViewById(R.id.random_PD);
      if (randomPD == null) {
        break missingId;
      }

      missingId = "rightIcon";
      ImageView rightIcon = rootView.findViewById(R.id.rightIcon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "selectPic";
      Button selectPic = rootView.findViewById(R.id.selectPic);
      if (selectPic == null) {
        break missingId;
      }

      missingId = "swithTwo";
      Switch swithTwo = rootView.findViewById(R.id.swith_two);
      if (swithTwo == null) {
        break missingId;
      }

      missingId = "versionCode";
      TextView versionCode = rootView.findViewById(R.id.versionCode);
      if (versionCode == null) {
        break missingId;
      }

      missingId = "versionLy";
      RelativeLayout versionLy = rootView.findViewById(R.id.versionLy);
      if (versionLy == null) {
        break missingId;
      }

      // This cast runs only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ActivitySecuritySettingBinding((LinearLayout) rootView, feedback, loginOut,
          randomPD, rightIcon, selectPic, swithTwo, versionCode, versionLy);
    }
    // Reached only through a break, so missingId holds the first lookup that returned null. For
    // example, if swithTwo and versionLy are both absent, the message ends with swithTwo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
