/*
 * Binds the act_door_setting_order layout, whose LinearLayout root holds a SlideAndDragListView
 * and an included title view. inflate loads the layout and delegates to bind. bind finds the list,
 * then finds the title view and wraps it in LayoutTitleNormalBinding, then passes the root and
 * both to the private constructor.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.yydcdut.sdlv.SlideAndDragListView;

public final class ActDoorSettingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideAndDragListView sadlvDoorList;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActDoorSettingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SlideAndDragListView sadlvDoorList, @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.sadlvDoorList = sadlvDoorList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDoorSettingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDoorSettingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_door_setting_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDoorSettingOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The list is looked up first, then the title; the first one missing sets missingId and skips
    // past the return to the throw.
    missingId: {
      id = R.id.sadlv_door_list;
      SlideAndDragListView sadlvDoorList = rootView.findViewById(id);
      if (sadlvDoorList == null) {
        missingId = "sadlvDoorList";
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // Wrapping happens only after the title view is confirmed non-null, so this method never
      // hands null to LayoutTitleNormalBinding.bind.
      LayoutTitleNormalBinding titleBinding = LayoutTitleNormalBinding.bind(title);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActDoorSettingOrderBinding((LinearLayout) rootView, sadlvDoorList, titleBinding);
    }
    // Example: with sadlv_door_list absent, the message is Missing required view with ID:
    // sadlvDoorList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
