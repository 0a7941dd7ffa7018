/*
 * Binds the item_visitor_photo_list layout, whose root is a HorizontalScrollMenu holding a
 * ConstraintLayout, an ImageView and three TextViews. inflate builds the tree and delegates to
 * bind. bind looks up the five children by ID in a fixed order and throws on the first one it
 * cannot find. getRoot returns the root already typed as HorizontalScrollMenu.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.HorizontalScrollMenu;

import com.valrimex.city.R;

public final class ItemVisitorPhotoListBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollMenu rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivVisitorHead;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvVisitorStatus;

  @NonNull
  public final TextView tvVisitorTime;

  private ItemVisitorPhotoListBinding(@NonNull HorizontalScrollMenu rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivVisitorHead, @NonNull TextView tvDel,
      @NonNull TextView tvVisitorStatus, @NonNull TextView tvVisitorTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivVisitorHead = ivVisitorHead;
    this.tvDel = tvDel;
    this.tvVisitorStatus = tvVisitorStatus;
    this.tvVisitorTime = tvVisitorTime;
  }

  @Override
  @NonNull
  public HorizontalScrollMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is controlled only by attachToParent. When that flag
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_visitor_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorPhotoListBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // Five lookups run in the order cl, ivVisitorHead, tvDel, tvVisitorStatus, tvVisitorTime.
      // For example, if tv_del is missing, the message ends in tvDel and the two status and time
      // lookups are skipped.
      missingId = "cl";
      ConstraintLayout cl = rootView.findViewById(R.id.cl);
      if (cl == null) {
        break missingView;
      }

      missingId = "ivVisitorHead";
      ImageView ivVisitorHead = rootView.findViewById(R.id.iv_visitor_head);
      if (ivVisitorHead == null) {
        break missingView;
      }

      missingId = "tvDel";
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingView;
      }

      missingId = "tvVisitorStatus";
      TextView tvVisitorStatus = rootView.findViewById(R.id.tv_visitor_status);
      if (tvVisitorStatus == null) {
        break missingView;
      }

      missingId = "tvVisitorTime";
      TextView tvVisitorTime = rootView.findViewById(R.id.tv_visitor_time);
      if (tvVisitorTime == null) {
        break missingView;
      }

      // All five children are non-null at this point; only the cast of the root can still fail.
      return new ItemVisitorPhotoListBinding((HorizontalScrollMenu) rootView, cl, ivVisitorHead,
          tvDel, tvVisitorStatus, tvVisitorTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
