/*
 * Binds the activity_video_chatt layout under a LinearLayout root: four buttons, a RelativeLayout
 * surface container, two EMCallSurfaceView surfaces and a status TextView. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves each view by ID and either builds
 * the instance or throws, naming the first field whose view is absent. The private constructor is
 * called only from bind.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.media.EMCallSurfaceView;
import com.valrimex.city.R;

public final class ActivityVideoChattBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnRefuse;

  /**
   * This is a RelativeLayout here, whereas ActivityVideoChatBinding types its container as a
   * LinearLayout. Code shared between the two bindings therefore cannot assume one container type.
   */
  @NonNull
  public final RelativeLayout layoutSurfaceContainer;

  @NonNull
  public final EMCallSurfaceView localSurface;

  @NonNull
  public final EMCallSurfaceView oppositeSurface;

  @NonNull
  public final TextView tvStatus;

  private ActivityVideoChattBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswer,
      @NonNull Button btnCall, @NonNull Button btnEnd, @NonNull Button btnRefuse,
      @NonNull RelativeLayout layoutSurfaceContainer, @NonNull EMCallSurfaceView localSurface,
      @NonNull EMCallSurfaceView oppositeSurface, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnCall = btnCall;
    this.btnEnd = btnEnd;
    this.btnRefuse = btnRefuse;
    this.layoutSurfaceContainer = layoutSurfaceContainer;
    this.localSurface = localSurface;
    this.oppositeSurface = oppositeSurface;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChattBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChattBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but attaching waits for the
    // addView below. That call runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_chatt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChattBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups go in field order and stop at the first null. With btn_refuse and tv_status both
    // absent, missingId becomes "btnRefuse" and the later lookups never run.
    missingId: {
      Button btnAnswer = rootView.findViewById(R.id.btn_answer);
      if (btnAnswer == null) {
        missingId = "btnAnswer";
        break missingId;
      }

      Button btnCall = rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        missingId = "btnCall";
        break missingId;
      }

      Button btnEnd = rootView.findViewById(R.id.btn_end);
      if (btnEnd == null) {
        missingId = "btnEnd";
        break missingId;
      }

      Button btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        missingId = "btnRefuse";
        break missingId;
      }

      // The view under layout_surface_container must be a RelativeLayout here, or this assignment
      // throws ClassCastException.
      RelativeLayout layoutSurfaceContainer = rootView.findViewById(R.id.layout_surface_container);
      if (layoutSurfaceContainer == null) {
        missingId = "layoutSurfaceContainer";
        break missingId;
      }

      EMCallSurfaceView localSurface = rootView.findViewById(R.id.local_surface);
      if (localSurface == null) {
        missingId = "localSurface";
        break missingId;
      }

      EMCallSurfaceView oppositeSurface = rootView.findViewById(R.id.opposite_surface);
      if (oppositeSurface == null) {
        missingId = "oppositeSurface";
        break missingId;
      }

      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      // The root cast needs a LinearLayout root; any other type throws ClassCastException before
      // the instance is built.
      return new ActivityVideoChattBinding((LinearLayout) rootView, btnAnswer, btnCall, btnEnd,
          btnRefuse, layoutSurfaceContainer, localSurface, oppositeSurface, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
