/*
 * Gives typed access to the view_main_func_item layout: an ImageView, a TextView and a
 * LinearLayout found by id ll_root, all inside a LinearLayout root. inflate builds the tree and
 * calls bind. bind checks the three ids in order and builds the binding only if all of them are
 * present.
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

public final class ViewMainFuncItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewMainFuncIcon;

  /**
   * This view is found by id under the root, so it is separate from getRoot unless the layout
   * gives the root itself that id. That case is possible because findViewById also matches the
   * view it is called on.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvViewMainFuncName;

  private ViewMainFuncItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivViewMainFuncIcon, @NonNull LinearLayout llRoot,
      @NonNull TextView tvViewMainFuncName) {
    this.rootView = rootView;
    this.ivViewMainFuncIcon = ivViewMainFuncIcon;
    this.llRoot = llRoot;
    this.tvViewMainFuncName = tvViewMainFuncName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainFuncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainFuncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets parent supply layout parameters while
    // attachToParent alone decides attachment. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_func_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainFuncItemBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // If tv_view_main_func_name is missing, the first two checks pass and the message ends with
    // "tvViewMainFuncName".
    missingId: {
      missingId = "ivViewMainFuncIcon";
      ImageView ivViewMainFuncIcon = rootView.findViewById(R.id.iv_view_main_func_icon);
      if (ivViewMainFuncIcon == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tvViewMainFuncName";
      TextView tvViewMainFuncName = rootView.findViewById(R.id.tv_view_main_func_name);
      if (tvViewMainFuncName == null) {
        break missingId;
      }

      // The cast requires the root view passed in to be a LinearLayout.
      return new ViewMainFuncItemBinding((LinearLayout) rootView, ivViewMainFuncIcon, llRoot,
          tvViewMainFuncName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
