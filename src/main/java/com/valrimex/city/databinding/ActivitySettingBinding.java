/*
 * Wraps the activity_setting layout and exposes eight of its views as final fields: text views,
 * buttons, an image and a relative-layout row. inflate creates the tree from the layout and hands
 * the root to bind. bind checks each required id in a fixed order and builds the binding only when
 * all eight are present. Otherwise it throws a NullPointerException naming the first missing
 * field. getRoot returns the LinearLayout that bind received, so a caller can install the whole
 * screen from one object.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView changePD;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Button selectPic;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final RelativeLayout versionLy;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull TextView changePD, @NonNull TextView feedback, @NonNull Button loginOut,
      @NonNull ImageView rightIcon, @NonNull Button selectPic, @NonNull TextView versionCode,
      @NonNull RelativeLayout versionLy) {
    this.rootView = rootView;
    this.about = about;
    this.changePD = changePD;
    this.feedback = feedback;
    this.loginOut = loginOut;
    this.rightIcon = rightIcon;
    this.selectPic = selectPic;
    this.versionCode = versionCode;
    this.versionLy = versionLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true. The root is
    // added to parent only after inflation, and the same root is then bound.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found.
    String missingId;
    // The eight lookups run in the order written. Each one sets missingId before it searches, so
    // the name held at a break always belongs to the lookup that failed.
    missingId: {
      missingId = "about";
      TextView about = (TextView) rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      missingId = "changePD";
      TextView changePD = (TextView) rootView.findViewById(R.id.changePD);
      if (changePD == null) {
        break missingId;
      }

      missingId = "feedback";
      TextView feedback = (TextView) rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      missingId = "loginOut";
      // A cast like this trusts the layout. If a view with this id exists but is not a Button, a
      // ClassCastException is thrown here instead of the NullPointerException below.
      Button loginOut = (Button) rootView.findViewById(R.id.loginOut);
      if (loginOut == null) {
        break missingId;
      }

      missingId = "rightIcon";
      ImageView rightIcon = (ImageView) rootView.findViewById(R.id.rightIcon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "selectPic";
      Button selectPic = (Button) rootView.findViewById(R.id.selectPic);
      if (selectPic == null) {
        break missingId;
      }

      missingId = "versionCode";
      TextView versionCode = (TextView) rootView.findViewById(R.id.versionCode);
      if (versionCode == null) {
        break missingId;
      }

      missingId = "versionLy";
      // versionLy is the last check, so it is reported only when the seven views before it were
      // all found.
      RelativeLayout versionLy = (RelativeLayout) rootView.findViewById(R.id.versionLy);
      if (versionLy == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; the cast fails otherwise, even after every
      // child lookup has succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, about, changePD, feedback,
          loginOut, rightIcon, selectPic, versionCode, versionLy);
    }
    // When loginOut and selectPic are both missing, loginOut is checked first, so the message
    // names loginOut alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
