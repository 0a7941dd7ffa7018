/*
 * Holds references to the service-details layout under a ConstraintLayout root. These are two
 * ImageViews, four TextViews, a WebView, a ViewGroupSuper, and a nested binding for the included
 * title layout. inflate builds the tree from R.layout.activity_service_details and hands it to
 * bind. bind resolves the children in order and binds the title include through its own class. Any
 * null lookup stops the sequence and throws with the field name.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.ViewGroupSuper;

import com.valrimex.city.R;

public final class ActivityServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView longPic;

  /**
   * Not a view but the binding object for the included title layout, built in bind from the view
   * found under R.id.title.
   */
  @NonNull
  public final LayoutTransTitleRightIconBinding title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final ViewGroupSuper vgsGroup;

  @NonNull
  public final WebView wbDescription;

  /**
   * Private, so every instance comes from bind with all nine children resolved, including the
   * nested title binding.
   */
  private ActivityServiceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull ImageView longPic, @NonNull LayoutTransTitleRightIconBinding title,
      @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTerm, @NonNull ViewGroupSuper vgsGroup, @NonNull WebView wbDescription) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.longPic = longPic;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTerm = tvTerm;
    this.vgsGroup = vgsGroup;
    this.wbDescription = wbDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent only shapes layout parameters, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects; a missing view breaks out to the throw.
    String missingId;
    missingId: {
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "longPic";
      ImageView longPic = rootView.findViewById(R.id.long_pic);
      if (longPic == null) {
        break missingId;
      }

      missingId = "title";
      // Typed as plain View because only the root of the included layout is needed here. Its
      // children are resolved by the nested bind below.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Runs before the remaining lookups. An exception thrown by
      // LayoutTransTitleRightIconBinding.bind propagates out of this method as is, and tvBuy and
      // the later views are never checked.
      LayoutTransTitleRightIconBinding binding_title = LayoutTransTitleRightIconBinding.bind(title);

      missingId = "tvBuy";
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTerm";
      TextView tvTerm = rootView.findViewById(R.id.tv_term);
      if (tvTerm == null) {
        break missingId;
      }

      missingId = "vgsGroup";
      // ViewGroupSuper is a custom class from the cn.lorleren.app.widget package. A view of
      // another class under vgs_group throws ClassCastException at this assignment.
      ViewGroupSuper vgsGroup = rootView.findViewById(R.id.vgs_group);
      if (vgsGroup == null) {
        break missingId;
      }

      missingId = "wbDescription";
      WebView wbDescription = rootView.findViewById(R.id.wb_description);
      if (wbDescription == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after all lookups. A root of another class fails with
      // ClassCastException.
      return new ActivityServiceDetailsBinding((ConstraintLayout) rootView, ivTop, longPic,
          binding_title, tvBuy, tvName, tvPrice, tvTerm, vgsGroup, wbDescription);
    }
    // Reached only by a break, so the message names the first missing field. For example, with
    // title and tvTerm both absent, the message names title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
