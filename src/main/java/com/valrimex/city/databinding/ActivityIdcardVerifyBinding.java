/*
 * Binds the ID-card verification layout, whose root is a ConstraintLayout, to fourteen typed
 * fields. inflate builds the tree from R.layout.activity_idcard_verify and always ends in bind.
 * bind looks each view up in declaration order, from the LinearLayout down to the submit TextView,
 * and stops at the first absent one. The title is wrapped in a nested LayoutTitleNormalBinding
 * before the constructor stores every reference. None of these fields is reassigned after
 * construction.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.RoundImageView;

public final class ActivityIdcardVerifyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field's name is the same as its type's name. Java tells them apart by context, so in bind
   * LinearLayout means the found view when used as a value and the widget class when used as a
   * type.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final EditText editIdcardVerifyName;

  @NonNull
  public final EditText editIdcardVerifyNumber;

  /**
   * The front, hand and rear containers come in the same three-part pattern as the image and
   * camera fields below, all looked up separately by id.
   */
  @NonNull
  public final FrameLayout frIdcardVerifyFront;

  @NonNull
  public final FrameLayout frIdcardVerifyHand;

  @NonNull
  public final FrameLayout frIdcardVerifyRear;

  @NonNull
  public final RoundImageView ivIdcardFront;

  /**
   * Despite the iv prefix, each of the three camera fields is a TextView. Declaring it as
   * ImageView would fail at the findViewById assignment with ClassCastException.
   */
  @NonNull
  public final TextView ivIdcardFrontCamera;

  @NonNull
  public final RoundImageView ivIdcardHand;

  @NonNull
  public final TextView ivIdcardHandCamera;

  @NonNull
  public final RoundImageView ivIdcardRear;

  @NonNull
  public final TextView ivIdcardRearCamera;

  /**
   * Nested binding for the included title; its inner views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvIdcardVerifySubmit;

  /**
   * Several parameters share a type (EditText pairs, FrameLayout and TextView triples). A swapped
   * argument in bind would still compile and silently mix up fields, so both parameter lists must
   * stay in the same order.
   */
  private ActivityIdcardVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull EditText editIdcardVerifyName,
      @NonNull EditText editIdcardVerifyNumber, @NonNull FrameLayout frIdcardVerifyFront,
      @NonNull FrameLayout frIdcardVerifyHand, @NonNull FrameLayout frIdcardVerifyRear,
      @NonNull RoundImageView ivIdcardFront, @NonNull TextView ivIdcardFrontCamera,
      @NonNull RoundImageView ivIdcardHand, @NonNull TextView ivIdcardHandCamera,
      @NonNull RoundImageView ivIdcardRear, @NonNull TextView ivIdcardRearCamera,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvIdcardVerifySubmit) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.editIdcardVerifyName = editIdcardVerifyName;
    this.editIdcardVerifyNumber = editIdcardVerifyNumber;
    this.frIdcardVerifyFront = frIdcardVerifyFront;
    this.frIdcardVerifyHand = frIdcardVerifyHand;
    this.frIdcardVerifyRear = frIdcardVerifyRear;
    this.ivIdcardFront = ivIdcardFront;
    this.ivIdcardFrontCamera = ivIdcardFrontCamera;
    this.ivIdcardHand = ivIdcardHand;
    this.ivIdcardHandCamera = ivIdcardHandCamera;
    this.ivIdcardRear = ivIdcardRear;
    this.ivIdcardRearCamera = ivIdcardRearCamera;
    this.title = title;
    this.tvIdcardVerifySubmit = tvIdcardVerifySubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView only when asked, is what lets
    // parent be null. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_idcard_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.LinearLayout;
      missingId = "LinearLayout";
      LinearLayout LinearLayout = rootView.findViewById(id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.edit_idcard_verify_name;
      missingId = "editIdcardVerifyName";
      EditText editIdcardVerifyName = rootView.findViewById(id);
      if (editIdcardVerifyName == null) {
        break missingId;
      }

      id = R.id.edit_idcard_verify_number;
      missingId = "editIdcardVerifyNumber";
      EditText editIdcardVerifyNumber = rootView.findViewById(id);
      if (editIdcardVerifyNumber == null) {
        break missingId;
      }

      id = R.id.fr_idcard_verify_front;
      missingId = "frIdcardVerifyFront";
      FrameLayout frIdcardVerifyFront = rootView.findViewById(id);
      if (frIdcardVerifyFront == null) {
        break missingId;
      }

      id = R.id.fr_idcard_verify_hand;
      missingId = "frIdcardVerifyHand";
      FrameLayout frIdcardVerifyHand = rootView.findViewById(id);
      if (frIdcardVerifyHand == null) {
        break missingId;
      }

      id = R.id.fr_idcard_verify_rear;
      missingId = "frIdcardVerifyRear";
      FrameLayout frIdcardVerifyRear = rootView.findViewById(id);
      if (frIdcardVerifyRear == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      missingId = "ivIdcardFront";
      RoundImageView ivIdcardFront = rootView.findViewById(id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front_camera;
      missingId = "ivIdcardFrontCamera";
      TextView ivIdcardFrontCamera = rootView.findViewById(id);
      if (ivIdcardFrontCamera == null) {
        break missingId;
      }

      id = R.id.iv_idcard_hand;
      missingId = "ivIdcardHand";
      RoundImageView ivIdcardHand = rootView.findViewById(id);
      if (ivIdcardHand == null) {
        break missingId;
      }

      id = R.id.iv_idcard_hand_camera;
      missingId = "ivIdcardHandCamera";
      TextView ivIdcardHandCamera = rootView.findViewById(id);
      if (ivIdcardHandCamera == null) {
        break missingId;
      }

      id = R.id.iv_idcard_rear;
      missingId = "ivIdcardRear";
      RoundImageView ivIdcardRear = rootView.findViewById(id);
      if (ivIdcardRear == null) {
        break missingId;
      }

      id = R.id.iv_idcard_rear_camera;
      missingId = "ivIdcardRearCamera";
      TextView ivIdcardRearCamera = rootView.findViewById(id);
      if (ivIdcardRearCamera == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // Fetched as a generic View because only the nested binding needs its concrete type. If the
      // nested bind throws, that exception escapes before the submit view is looked up.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_idcard_verify_submit;
      missingId = "tvIdcardVerifySubmit";
      TextView tvIdcardVerifySubmit = rootView.findViewById(id);
      if (tvIdcardVerifySubmit == null) {
        break missingId;
      }

      // The cast happens only after all fourteen lookups succeed. A non-ConstraintLayout root
      // passes every check and then throws ClassCastException here.
      return new ActivityIdcardVerifyBinding((ConstraintLayout) rootView, LinearLayout,
          editIdcardVerifyName, editIdcardVerifyNumber, frIdcardVerifyFront, frIdcardVerifyHand,
          frIdcardVerifyRear, ivIdcardFront, ivIdcardFrontCamera, ivIdcardHand, ivIdcardHandCamera,
          ivIdcardRear, ivIdcardRearCamera, binding_title, tvIdcardVerifySubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
