/*
 * Holds the views of the activity_special_detail layout, whose root is a RelativeLayout. inflate
 * builds the tree and bind resolves the background image, the child list, the title and the number
 * text by id. The title is wrapped in a nested LayoutTitleNormalBinding, so its inner views are
 * reached through that object. Any required id that is absent makes bind throw a
 * NullPointerException naming the field, and no binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivitySpecialDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RecyclerView rlvChild;

  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView txtNum;

  private ActivitySpecialDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull RecyclerView rlvChild, @NonNull LayoutTitleNormalBinding title,
      @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.rlvChild = rlvChild;
    this.title = title;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToRoot false and then added to parent by hand. This way the
    // attach and no-attach cases both pass the same root to bind.
    View root = inflater.inflate(R.layout.activity_special_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDetailBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      missingId = "imgBg";
      ImageView imgBg = (ImageView) rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      missingId = "rlvChild";
      RecyclerView rlvChild = (RecyclerView) rootView.findViewById(R.id.rlv_child);
      if (rlvChild == null) {
        break missingId;
      }

      missingId = "title";
      // The title is fetched as a plain View because its wrapper binding, not the view itself, is
      // stored in the field.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before txtNum is looked up. If txtNum is missing, the title binding
      // is still built and then dropped when the throw below runs.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      missingId = "txtNum";
      TextView txtNum = (TextView) rootView.findViewById(R.id.txt_num);
      if (txtNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type getRoot returns; any other root fails
      // this cast.
      return new ActivitySpecialDetailBinding((RelativeLayout) rootView, imgBg, rlvChild,
          binding_title, txtNum);
    }
    // A missing txt_num gives "Missing required view with ID: txtNum"; the message uses the field
    // name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
