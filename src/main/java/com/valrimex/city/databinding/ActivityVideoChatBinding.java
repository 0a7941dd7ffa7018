/*
 * Binds the activity_video_chat layout under a LinearLayout root. The layout holds thirteen views:
 * buttons, text views, an ImageView, nested LinearLayouts and two EMCallSurfaceView surfaces from
 * the Hyphenate media library. Instances come only from bind, reached directly or through either
 * inflate overload. bind looks each view up by ID in field order and throws on the first one
 * absent. So a layout that drops or renames an ID fails at bind time, not later when a field is
 * used.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.media.EMCallSurfaceView;
import com.valrimex.city.R;

public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswerChat;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnRefuseChat;

  @NonNull
  public final TextView communityLoc;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout layoutSurfaceContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAnswer;

  /**
   * Typed as EMCallSurfaceView, so the view with ID local_surface must be of that class in the
   * layout. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EMCallSurfaceView localSurface;

  @NonNull
  public final EMCallSurfaceView oppositeSurface;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private ActivityVideoChatBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswerChat,
      @NonNull Button btnCall, @NonNull Button btnEnd, @NonNull Button btnOpen,
      @NonNull Button btnRefuseChat, @NonNull TextView communityLoc, @NonNull ImageView ivTest,
      @NonNull LinearLayout layoutSurfaceContainer, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAnswer, @NonNull EMCallSurfaceView localSurface,
      @NonNull EMCallSurfaceView oppositeSurface, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAnswerChat = btnAnswerChat;
    this.btnCall = btnCall;
    this.btnEnd = btnEnd;
    this.btnOpen = btnOpen;
    this.btnRefuseChat = btnRefuseChat;
    this.communityLoc = communityLoc;
    this.ivTest = ivTest;
    this.layoutSurfaceContainer = layoutSurfaceContainer;
    this.linearLayout = linearLayout;
    this.llAnswer = llAnswer;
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
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The addView below does the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup set missingId and break straight to the single
    // throw after the block. The successful path returns from inside the block, so the throw is
    // reached only through a break.
    missingId: {
      Button btnAnswerChat = rootView.findViewById(R.id.btn_answer_chat);
      if (btnAnswerChat == null) {
        missingId = "btnAnswerChat";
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

      Button btnOpen = rootView.findViewById(R.id.btn_open);
      if (btnOpen == null) {
        missingId = "btnOpen";
        break missingId;
      }

      Button btnRefuseChat = rootView.findViewById(R.id.btn_refuse_chat);
      if (btnRefuseChat == null) {
        missingId = "btnRefuseChat";
        break missingId;
      }

      TextView communityLoc = rootView.findViewById(R.id.community_loc);
      if (communityLoc == null) {
        missingId = "communityLoc";
        break missingId;
      }

      ImageView ivTest = rootView.findViewById(R.id.iv_test);
      if (ivTest == null) {
        missingId = "ivTest";
        break missingId;
      }

      // Assigned to LinearLayout here, so the view under layout_surface_container must be a
      // LinearLayout in this layout or this assignment throws ClassCastException.
      LinearLayout layoutSurfaceContainer = rootView.findViewById(R.id.layout_surface_container);
      if (layoutSurfaceContainer == null) {
        missingId = "layoutSurfaceContainer";
        break missingId;
      }

      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        missingId = "linearLayout";
        break missingId;
      }

      LinearLayout llAnswer = rootView.findViewById(R.id.ll_answer);
      if (llAnswer == null) {
        missingId = "llAnswer";
        break missingId;
      }

      // Both surfaces are checked after the buttons and containers. If btn_open and local_surface
      // are both absent, the message names only btnOpen.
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

      // Arguments follow the constructor's parameter order. Swapping two arguments of the same
      // type, such as btnCall and btnEnd, would compile but wire the wrong buttons.
      return new ActivityVideoChatBinding((LinearLayout) rootView, btnAnswerChat, btnCall, btnEnd,
          btnOpen, btnRefuseChat, communityLoc, ivTest, layoutSurfaceContainer, linearLayout,
          llAnswer, localSurface, oppositeSurface, tvStatus);
    }
    // The message joins the fixed prefix with the field name, so a missing tv_status gives
    // "Missing required view with ID: tvStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
