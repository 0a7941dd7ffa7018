/*
 * Binds the fragment_bracelet_set layout, whose root is a RelativeLayout, to thirteen typed child
 * views: nine LinearLayouts, two TextViews, a CheckBox and a SeekBar. The inflate overloads build
 * the tree and delegate to bind, which resolves each view by ID. bind stops at the first absent
 * view and reports it by field name, or else passes every view to the private constructor. An
 * instance never changes after construction and keeps nothing beyond these references.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class FragmentBraceletSetBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, and getRoot returns it with
   * the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout batteryIndicatorLy;

  @NonNull
  public final LinearLayout deviceQrLy;

  @NonNull
  public final LinearLayout deviceVoiceLy;

  @NonNull
  public final LinearLayout familyNoLy;

  @NonNull
  public final LinearLayout guardianListLy;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final CheckBox noVoiceCb;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout smartReminderLy;

  @NonNull
  public final LinearLayout smsSwitchLy;

  @NonNull
  public final LinearLayout unbindDeviceLy;

  @NonNull
  public final TextView userIdNum;

  @NonNull
  public final LinearLayout voiceDialog;

  /**
   * Reachable only from bind, which calls it once every lookup has returned a view.
   */
  private FragmentBraceletSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout batteryIndicatorLy, @NonNull LinearLayout deviceQrLy,
      @NonNull LinearLayout deviceVoiceLy, @NonNull LinearLayout familyNoLy,
      @NonNull LinearLayout guardianListLy, @NonNull TextView nickName, @NonNull CheckBox noVoiceCb,
      @NonNull SeekBar seekBar, @NonNull LinearLayout smartReminderLy,
      @NonNull LinearLayout smsSwitchLy, @NonNull LinearLayout unbindDeviceLy,
      @NonNull TextView userIdNum, @NonNull LinearLayout voiceDialog) {
    this.rootView = rootView;
    this.batteryIndicatorLy = batteryIndicatorLy;
    this.deviceQrLy = deviceQrLy;
    this.deviceVoiceLy = deviceVoiceLy;
    this.familyNoLy = familyNoLy;
    this.guardianListLy = guardianListLy;
    this.nickName = nickName;
    this.noVoiceCb = noVoiceCb;
    this.seekBar = seekBar;
    this.smartReminderLy = smartReminderLy;
    this.smsSwitchLy = smsSwitchLy;
    this.unbindDeviceLy = unbindDeviceLy;
    this.userIdNum = userIdNum;
    this.voiceDialog = voiceDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraceletSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so this overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraceletSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while attachToRoot
    // false leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.fragment_bracelet_set, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws after the root is already added.
    return bind(root);
  }

  @NonNull
  public static FragmentBraceletSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // Lookups follow the alphabetical order of field names. If the seekBar and voiceDialog views
      // were both absent, the exception names seekBar, since it is checked earlier.
      missingId = "batteryIndicatorLy";
      LinearLayout batteryIndicatorLy = rootView.findViewById(R.id.battery_indicator_ly);
      if (batteryIndicatorLy == null) {
        break missingId;
      }

      missingId = "deviceQrLy";
      LinearLayout deviceQrLy = rootView.findViewById(R.id.device_qr_ly);
      if (deviceQrLy == null) {
        break missingId;
      }

      missingId = "deviceVoiceLy";
      LinearLayout deviceVoiceLy = rootView.findViewById(R.id.device_voice_ly);
      if (deviceVoiceLy == null) {
        break missingId;
      }

      missingId = "familyNoLy";
      LinearLayout familyNoLy = rootView.findViewById(R.id.family_no_ly);
      if (familyNoLy == null) {
        break missingId;
      }

      missingId = "guardianListLy";
      LinearLayout guardianListLy = rootView.findViewById(R.id.guardian_list_ly);
      if (guardianListLy == null) {
        break missingId;
      }

      missingId = "nickName";
      // The same R.id.nickName appears in FragmentBraceletMineBinding. Each bind searches only
      // below its own root, so the two bindings never pick up each other's view.
      TextView nickName = rootView.findViewById(R.id.nickName);
      if (nickName == null) {
        break missingId;
      }

      missingId = "noVoiceCb";
      CheckBox noVoiceCb = rootView.findViewById(R.id.noVoiceCb);
      if (noVoiceCb == null) {
        break missingId;
      }

      missingId = "seekBar";
      // The found view must be a SeekBar or a subclass, or this assignment throws
      // ClassCastException.
      SeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "smartReminderLy";
      LinearLayout smartReminderLy = rootView.findViewById(R.id.smart_reminder_ly);
      if (smartReminderLy == null) {
        break missingId;
      }

      missingId = "smsSwitchLy";
      LinearLayout smsSwitchLy = rootView.findViewById(R.id.sms_switch_ly);
      if (smsSwitchLy == null) {
        break missingId;
      }

      missingId = "unbindDeviceLy";
      LinearLayout unbindDeviceLy = rootView.findViewById(R.id.unbind_device_ly);
      if (unbindDeviceLy == null) {
        break missingId;
      }

      missingId = "userIdNum";
      TextView userIdNum = rootView.findViewById(R.id.userIdNum);
      if (userIdNum == null) {
        break missingId;
      }

      missingId = "voiceDialog";
      LinearLayout voiceDialog = rootView.findViewById(R.id.voiceDialog);
      if (voiceDialog == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only when all thirteen lookups succeed; any other
      // root type throws ClassCastException here.
      return new FragmentBraceletSetBinding((RelativeLayout) rootView, batteryIndicatorLy,
          deviceQrLy, deviceVoiceLy, familyNoLy, guardianListLy, nickName, noVoiceCb, seekBar,
          smartReminderLy, smsSwitchLy, unbindDeviceLy, userIdNum, voiceDialog);
    }
    // Reached only through a break, with missingId naming the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
