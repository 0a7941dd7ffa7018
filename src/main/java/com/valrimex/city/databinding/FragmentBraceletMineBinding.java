/*
 * Binds the fragment_bracelet_mine layout to four typed child views plus its LinearLayout root.
 * Either inflate overload inflates the layout and calls bind, which looks up each child by ID and
 * throws on the first one missing. Otherwise bind passes all of them to the private constructor,
 * whose final fields are all the instance keeps.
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

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class FragmentBraceletMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myDeviceLy;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so instances come only from bind, which supplies non-null views.
   */
  private FragmentBraceletMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myDeviceLy, @NonNull TextView nickName, @NonNull ImageView userIcon,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.myDeviceLy = myDeviceLy;
    this.nickName = nickName;
    this.userIcon = userIcon;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraceletMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraceletMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag below, not the inflater, decides attachment, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_bracelet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBraceletMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // Checked in the order myDeviceLy, nickName, userIcon, userPhone. With nickName and
      // userPhone both missing, the message names nickName.
      missingId = "myDeviceLy";
      LinearLayout myDeviceLy = rootView.findViewById(R.id.my_device_ly);
      if (myDeviceLy == null) {
        break missingId;
      }

      missingId = "nickName";
      TextView nickName = rootView.findViewById(R.id.nickName);
      if (nickName == null) {
        break missingId;
      }

      missingId = "userIcon";
      ImageView userIcon = rootView.findViewById(R.id.userIcon);
      if (userIcon == null) {
        break missingId;
      }

      missingId = "userPhone";
      TextView userPhone = rootView.findViewById(R.id.userPhone);
      if (userPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentBraceletMineBinding((LinearLayout) rootView, myDeviceLy, nickName,
          userIcon, userPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
