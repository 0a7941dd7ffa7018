/*
 * Binds the item_unit layout, a LinearLayout root holding an ImageView, a RelativeLayout and a
 * TextView. inflate creates the views from the layout resource and passes the root to bind. bind
 * finds each child by ID in turn and either builds the binding with all three references or
 * throws, naming the first missing child. Holding the references saves repeated findViewById calls
 * when the item is reused.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ItemUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvUnitName;

  private ItemUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlCheck = rlCheck;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attachToRoot is false. attachToParent
    // true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // Lookups run ivCheck, rlCheck, tvUnitName, and missingId always holds the name being
      // searched. If iv_check is found but rl_check is not, the exception reads "Missing required
      // view with ID: rlCheck".
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingView;
      }

      missingId = "rlCheck";
      RelativeLayout rlCheck = rootView.findViewById(R.id.rl_check);
      if (rlCheck == null) {
        break missingView;
      }

      missingId = "tvUnitName";
      TextView tvUnitName = rootView.findViewById(R.id.tv_unit_name);
      if (tvUnitName == null) {
        break missingView;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ItemUnitBinding((LinearLayout) rootView, ivCheck, rlCheck, tvUnitName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
