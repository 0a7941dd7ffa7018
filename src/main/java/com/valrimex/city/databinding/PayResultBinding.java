/*
 * Binds the pay_result layout, a LinearLayout root holding an image, a nested title block and a
 * message text. inflate builds the tree and passes its root to bind. bind looks up the children by
 * id in order and wraps the title view in a LayoutTitleNormalBinding. It returns a binding only
 * when all three are found and otherwise throws, naming the first one missing.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * A nested binding for the title block, so that block's own views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvPayMsg;

  private PayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeixin,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvPayMsg) {
    this.rootView = rootView;
    this.ivWeixin = ivWeixin;
    this.title = title;
    this.tvPayMsg = tvPayMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params, and attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "ivWeixin";
      ImageView ivWeixin = rootView.findViewById(R.id.iv_weixin);
      if (ivWeixin == null) {
        break missingId;
      }

      missingId = "title";
      // Kept as a plain View, because only the nested bind below uses it.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Built before tv_pay_msg is looked up, so any failure inside the nested bind surfaces
      // first, even if tvPayMsg is also missing.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "tvPayMsg";
      TextView tvPayMsg = rootView.findViewById(R.id.tv_pay_msg);
      if (tvPayMsg == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; otherwise a ClassCastException is thrown.
      return new PayResultBinding((LinearLayout) rootView, ivWeixin, binding_title, tvPayMsg);
    }
    // For example, a layout without tv_pay_msg yields the message "Missing required view with ID:
    // tvPayMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
