/*
 * Binds the views of the widget_app_switch layout to typed fields. inflate builds the tree and
 * hands its root to bind, which finds a description text, a switch and a title text under that
 * root and returns an object holding them, or throws if one is absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class WidgetAppSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAppSwitchDesc;

  @NonNull
  public final Switch tvAppSwitchSwitch;

  @NonNull
  public final TextView tvAppSwitchTitle;

  private WidgetAppSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAppSwitchDesc, @NonNull Switch tvAppSwitchSwitch,
      @NonNull TextView tvAppSwitchTitle) {
    this.rootView = rootView;
    this.tvAppSwitchDesc = tvAppSwitchDesc;
    this.tvAppSwitchSwitch = tvAppSwitchSwitch;
    this.tvAppSwitchTitle = tvAppSwitchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams.
    // Attaching happens through addView below, so a null parent with attachToParent true fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.widget_app_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAppSwitchBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below. missingId is set just
    // before each lookup, so it names the view that was not found; an absent tv_app_switch_switch
    // ends the message with tvAppSwitchSwitch.
    missingId: {
      missingId = "tvAppSwitchDesc";
      TextView tvAppSwitchDesc = rootView.findViewById(R.id.tv_app_switch_desc);
      if (tvAppSwitchDesc == null) {
        break missingId;
      }

      missingId = "tvAppSwitchSwitch";
      Switch tvAppSwitchSwitch = rootView.findViewById(R.id.tv_app_switch_switch);
      if (tvAppSwitchSwitch == null) {
        break missingId;
      }

      missingId = "tvAppSwitchTitle";
      TextView tvAppSwitchTitle = rootView.findViewById(R.id.tv_app_switch_title);
      if (tvAppSwitchTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new WidgetAppSwitchBinding((RelativeLayout) rootView, tvAppSwitchDesc,
          tvAppSwitchSwitch, tvAppSwitchTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
