/*
 * Binds the item_door_num layout: a LinearLayout root holding a nested LinearLayout, an
 * OpenDoorRoundImageView and a TextView. inflate passes the parsed root to bind. bind resolves the
 * three ids in order and either constructs the holder or throws naming the first view that is
 * absent.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.home.view.OpenDoorRoundImageView;

import com.valrimex.city.R;

public final class ItemDoorNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpenDoor;

  /**
   * Typed as OpenDoorRoundImageView, so callers reach that class's own members without casting.
   */
  @NonNull
  public final OpenDoorRoundImageView roundImageOneBorder;

  @NonNull
  public final TextView tvOpenDoorName;

  private ItemDoorNumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOpenDoor,
      @NonNull OpenDoorRoundImageView roundImageOneBorder, @NonNull TextView tvOpenDoorName) {
    this.rootView = rootView;
    this.llOpenDoor = llOpenDoor;
    this.roundImageOneBorder = roundImageOneBorder;
    this.tvOpenDoorName = tvOpenDoorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached afterwards by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_door_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorNumBinding bind(@NonNull View rootView) {
    // Look up each required view in turn and stop at the first one that is missing.
    String missingId;
    missingId: {
      missingId = "llOpenDoor";
      LinearLayout llOpenDoor = (LinearLayout) rootView.findViewById(R.id.ll_open_door);
      if (llOpenDoor == null) {
        break missingId;
      }

      missingId = "roundImageOneBorder";
      // The cast needs the view under roundImage_one_border to be an OpenDoorRoundImageView or a
      // subclass. Any other type raises ClassCastException rather than the missing-view exception.
      OpenDoorRoundImageView roundImageOneBorder =
          (OpenDoorRoundImageView) rootView.findViewById(R.id.roundImage_one_border);
      if (roundImageOneBorder == null) {
        break missingId;
      }

      missingId = "tvOpenDoorName";
      TextView tvOpenDoorName = (TextView) rootView.findViewById(R.id.tv_open_door_name);
      if (tvOpenDoorName == null) {
        break missingId;
      }

      return new ItemDoorNumBinding((LinearLayout) rootView, llOpenDoor, roundImageOneBorder,
          tvOpenDoorName);
    }
    // For example, if ll_open_door is present but roundImage_one_border is not, the message ends
    // with roundImageOneBorder and tv_open_door_name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
