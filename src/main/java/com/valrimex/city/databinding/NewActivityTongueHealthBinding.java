/*
 * Binds the tongue health screen's layout: a ConstraintLayout root holding a CameraView, a preview
 * image, three MyIconButton controls, two MyTextButton controls, bottom containers and several
 * text views. Both inflate overloads end in bind, which walks fourteen lookups in field order and
 * constructs the binding only once all have resolved. The first failure skips the constructor and
 * throws, naming that field. Fields are public and final, so a binding keeps the same view
 * instances for its lifetime, all under the root returned by getRoot.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.MyIconButton;
import cn.lorleren.app.widget.MyTextButton;

import com.google.android.cameraview.CameraView;
import com.valrimex.city.R;

public final class NewActivityTongueHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the CameraView from com.google.android.cameraview; bind casts the R.id.camera view to
   * it, so the layout must declare that widget class or a subclass.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final MyIconButton ivSelectPhoto;

  @NonNull
  public final MyIconButton ivSwitchCamera;

  @NonNull
  public final MyIconButton ivTakePhoto;

  /**
   * rlBottom is a ConstraintLayout while rlBottom2 is a RelativeLayout despite the shared prefix;
   * each cast in bind must match the type the layout declares.
   */
  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottom2;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final MyTextButton tvReselect;

  @NonNull
  public final MyTextButton tvSubmit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTpIntroduce;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling it.
   */
  private NewActivityTongueHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CameraView camera, @NonNull ImageView ivPreview,
      @NonNull MyIconButton ivSelectPhoto, @NonNull MyIconButton ivSwitchCamera,
      @NonNull MyIconButton ivTakePhoto, @NonNull ConstraintLayout rlBottom,
      @NonNull RelativeLayout rlBottom2, @NonNull TextView tvRecord,
      @NonNull MyTextButton tvReselect, @NonNull MyTextButton tvSubmit, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTpIntroduce) {
    this.rootView = rootView;
    this.back = back;
    this.camera = camera;
    this.ivPreview = ivPreview;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTakePhoto = ivTakePhoto;
    this.rlBottom = rlBottom;
    this.rlBottom2 = rlBottom2;
    this.tvRecord = tvRecord;
    this.tvReselect = tvReselect;
    this.tvSubmit = tvSubmit;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTpIntroduce = tvTpIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityTongueHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityTongueHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. The view is attached below only when
    // attachToParent is true, and in that case a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.new_activity_tongue_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityTongueHealthBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup reports it in the exception.
    String missingId;
    missingId: {
      missingId = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "camera";
      // The lookup searches rootView and its descendants. The cast runs before the null check, so
      // a view of another class under this ID throws ClassCastException rather than the
      // missing-view exception.
      CameraView camera = (CameraView) rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      missingId = "ivPreview";
      ImageView ivPreview = (ImageView) rootView.findViewById(R.id.iv_preview);
      if (ivPreview == null) {
        break missingId;
      }

      missingId = "ivSelectPhoto";
      MyIconButton ivSelectPhoto = (MyIconButton) rootView.findViewById(R.id.iv_select_photo);
      if (ivSelectPhoto == null) {
        break missingId;
      }

      missingId = "ivSwitchCamera";
      MyIconButton ivSwitchCamera = (MyIconButton) rootView.findViewById(R.id.iv_switch_camera);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      missingId = "ivTakePhoto";
      MyIconButton ivTakePhoto = (MyIconButton) rootView.findViewById(R.id.iv_take_photo);
      if (ivTakePhoto == null) {
        break missingId;
      }

      missingId = "rlBottom";
      ConstraintLayout rlBottom = (ConstraintLayout) rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rlBottom2";
      RelativeLayout rlBottom2 = (RelativeLayout) rootView.findViewById(R.id.rl_bottom2);
      if (rlBottom2 == null) {
        break missingId;
      }

      missingId = "tvRecord";
      TextView tvRecord = (TextView) rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      missingId = "tvReselect";
      MyTextButton tvReselect = (MyTextButton) rootView.findViewById(R.id.tv_reselect);
      if (tvReselect == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      MyTextButton tvSubmit = (MyTextButton) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvText1";
      TextView tvText1 = (TextView) rootView.findViewById(R.id.tv_text1);
      if (tvText1 == null) {
        break missingId;
      }

      missingId = "tvText2";
      TextView tvText2 = (TextView) rootView.findViewById(R.id.tv_text2);
      if (tvText2 == null) {
        break missingId;
      }

      missingId = "tvTpIntroduce";
      TextView tvTpIntroduce = (TextView) rootView.findViewById(R.id.tv_tp_introduce);
      if (tvTpIntroduce == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout; binding a view whose root is
      // another type fails here even after all fourteen lookups succeeded.
      return new NewActivityTongueHealthBinding((ConstraintLayout) rootView, back, camera, ivPreview,
          ivSelectPhoto, ivSwitchCamera, ivTakePhoto, rlBottom, rlBottom2, tvRecord, tvReselect,
          tvSubmit, tvText1, tvText2, tvTpIntroduce);
    }
    // Example: with back and camera found but iv_preview absent, the block breaks with missingId
    // "ivPreview", giving "Missing required view with ID: ivPreview"; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
