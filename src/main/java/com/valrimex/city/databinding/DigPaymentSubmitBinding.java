/*
 * Gives typed access to the views of layout dig_payment_submit. Either inflate overload builds the
 * view tree, then bind finds eleven child views by ID and passes them with the LinearLayout root
 * to the private constructor. The first lookup that fails stops binding with a
 * NullPointerException, so a built instance always holds every view. The child views include a
 * RecyclerView, two ImageViews and eight TextViews.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class DigPaymentSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView, so bind fails with ClassCastException if the view under rl_unit is some other
   * widget.
   */
  @NonNull
  public final RecyclerView rlUnit;

  /**
   * Typed ImageView despite the tv prefix. The layout must put an image view, not a text view,
   * under tv_add, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogPostage;

  @NonNull
  public final TextView tvFacePaymentEndTime;

  @NonNull
  public final TextView tvFacePaymentNum;

  @NonNull
  public final TextView tvFacePaymentTime;

  /**
   * Like tvAdd, this is an ImageView, and the same type rule applies to tv_reduce.
   */
  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVillageName;

  private DigPaymentSubmitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlUnit,
      @NonNull ImageView tvAdd, @NonNull TextView tvCancel, @NonNull TextView tvDialogPostage,
      @NonNull TextView tvFacePaymentEndTime, @NonNull TextView tvFacePaymentNum,
      @NonNull TextView tvFacePaymentTime, @NonNull ImageView tvReduce, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotal, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.rlUnit = rlUnit;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDialogPostage = tvDialogPostage;
    this.tvFacePaymentEndTime = tvFacePaymentEndTime;
    this.tvFacePaymentNum = tvFacePaymentNum;
    this.tvFacePaymentTime = tvFacePaymentTime;
    this.tvReduce = tvReduce;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached, and the caller adds it to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding the root by hand below is the only attach. A
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dig_payment_submit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigPaymentSubmitBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the fixed order rl_unit through tv_village_name. The generic findViewById
    // result is cast when it is stored, so a wrong widget type fails here rather than later.
    missingId: {
      id = R.id.rl_unit;
      missingId = "rlUnit";
      RecyclerView rlUnit = rootView.findViewById(id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingId = "tvAdd";
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_postage;
      missingId = "tvDialogPostage";
      TextView tvDialogPostage = rootView.findViewById(id);
      if (tvDialogPostage == null) {
        break missingId;
      }

      id = R.id.tv_face_payment_end_time;
      missingId = "tvFacePaymentEndTime";
      TextView tvFacePaymentEndTime = rootView.findViewById(id);
      if (tvFacePaymentEndTime == null) {
        break missingId;
      }

      id = R.id.tv_face_payment_num;
      missingId = "tvFacePaymentNum";
      TextView tvFacePaymentNum = rootView.findViewById(id);
      if (tvFacePaymentNum == null) {
        break missingId;
      }

      id = R.id.tv_face_payment_time;
      missingId = "tvFacePaymentTime";
      TextView tvFacePaymentTime = rootView.findViewById(id);
      if (tvFacePaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      missingId = "tvReduce";
      ImageView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      missingId = "tvVillageName";
      TextView tvVillageName = rootView.findViewById(id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new DigPaymentSubmitBinding((LinearLayout) rootView, rlUnit, tvAdd, tvCancel,
          tvDialogPostage, tvFacePaymentEndTime, tvFacePaymentNum, tvFacePaymentTime, tvReduce,
          tvSubmit, tvTotal, tvVillageName);
    }
    // Example: with every view present except tv_total, the message ends in tvTotal, and
    // tv_village_name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
