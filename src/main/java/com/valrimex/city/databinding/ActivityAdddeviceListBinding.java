/*
 * Holds typed references to the two text views of the activity_adddevice_list layout. The inflate
 * overloads build the tree and pass its root to bind. bind finds filial_bracelet, then
 * sport_bracelet, and constructs the holder only when both exist.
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

import com.valrimex.city.R;

public final class ActivityAdddeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filialBracelet;

  @NonNull
  public final TextView sportBracelet;

  private ActivityAdddeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filialBracelet, @NonNull TextView sportBracelet) {
    this.rootView = rootView;
    this.filialBracelet = filialBracelet;
    this.sportBracelet = sportBracelet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdddeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdddeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only contributes layout params; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_adddevice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdddeviceListBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; any null result breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "filialBracelet";
      TextView filialBracelet = rootView.findViewById(R.id.filial_bracelet);
      if (filialBracelet == null) {
        break missingId;
      }

      missingId = "sportBracelet";
      TextView sportBracelet = rootView.findViewById(R.id.sport_bracelet);
      if (sportBracelet == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityAdddeviceListBinding((LinearLayout) rootView, filialBracelet,
          sportBracelet);
    }
    // If only sport_bracelet is missing, the message ends in sportBracelet; if both are missing,
    // only filialBracelet is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
