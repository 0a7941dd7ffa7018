/*
 * Gives typed access to the views of layout em_incoming_call_view. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds five child views by ID: a LinearLayout, two
 * ImageButtons, an ImageView and a TextView. It passes them with the RelativeLayout root to the
 * private constructor, which stores them in final fields, so an instance never holds a null view.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class EmIncomingCallViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageButton btnPickup;

  @NonNull
  public final ImageButton btnReject;

  @NonNull
  public final ImageView ivCallAnim;

  @NonNull
  public final TextView tvInviterName;

  private EmIncomingCallViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageButton btnPickup, @NonNull ImageButton btnReject, @NonNull ImageView ivCallAnim,
      @NonNull TextView tvInviterName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPickup = btnPickup;
    this.btnReject = btnReject;
    this.ivCallAnim = ivCallAnim;
    this.tvInviterName = tvInviterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. It only decides the addView call below, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.em_incoming_call_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmIncomingCallViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run from bottom to tv_inviter_name. missingId is updated before each one, so a break
    // reports exactly the view that was not found.
    missingId: {
      id = R.id.bottom;
      missingId = "bottom";
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_pickup;
      missingId = "btnPickup";
      // ImageButton is checked by the cast on assignment. A plain ImageView under btn_pickup would
      // throw ClassCastException, not NullPointerException.
      ImageButton btnPickup = rootView.findViewById(id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      missingId = "btnReject";
      ImageButton btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_call_anim;
      missingId = "ivCallAnim";
      ImageView ivCallAnim = rootView.findViewById(id);
      if (ivCallAnim == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      missingId = "tvInviterName";
      TextView tvInviterName = rootView.findViewById(id);
      if (tvInviterName == null) {
        break missingId;
      }

      return new EmIncomingCallViewBinding((RelativeLayout) rootView, bottom, btnPickup, btnReject,
          ivCallAnim, tvInviterName);
    }
    // Example: if bottom, btn_pickup and btn_reject exist but iv_call_anim does not, the message
    // ends in ivCallAnim.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
