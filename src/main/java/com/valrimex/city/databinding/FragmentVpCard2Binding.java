/*
 * Gives typed access to eight views of the fragment_vp_card2 layout, whose root is a
 * RelativeLayout. Creation runs inflate, then bind, then the private constructor. inflate builds
 * and optionally attaches the tree, and bind looks up each view by id in a fixed order. Any null
 * lookup ends the sequence with a NullPointerException naming that view. Nothing is cached beyond
 * the final references, so calling bind twice on the same root yields two instances that point at
 * the same views.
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

public final class FragmentVpCard2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMiddle;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llHealthCard;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView txtCurrentPage;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalPage;

  /**
   * Private; the only caller is bind, after all eight lookups have returned non-null views.
   */
  private FragmentVpCard2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMiddle,
      @NonNull LinearLayout llCardNum, @NonNull LinearLayout llHealthCard,
      @NonNull RelativeLayout rlRoot, @NonNull TextView txtCurrentPage, @NonNull TextView txtSure,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalPage) {
    this.rootView = rootView;
    this.imgMiddle = imgMiddle;
    this.llCardNum = llCardNum;
    this.llHealthCard = llHealthCard;
    this.rlRoot = rlRoot;
    this.txtCurrentPage = txtCurrentPage;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
    this.txtTotalPage = txtTotalPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root rather than the parent; the parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_vp_card2, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpCard2Binding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; a null lookup breaks out and reports it.
    String missingId;
    // missingId is reassigned before every lookup, so a break always carries the name of the view
    // just searched. Later lookups never run, so only the first gap is reported.
    missingId: {
      missingId = "imgMiddle";
      ImageView imgMiddle = (ImageView) rootView.findViewById(R.id.img_middle);
      if (imgMiddle == null) {
        break missingId;
      }

      missingId = "llCardNum";
      LinearLayout llCardNum = (LinearLayout) rootView.findViewById(R.id.ll_card_num);
      if (llCardNum == null) {
        break missingId;
      }

      missingId = "llHealthCard";
      LinearLayout llHealthCard = (LinearLayout) rootView.findViewById(R.id.ll_health_card);
      if (llHealthCard == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // rlRoot is found by id like any other view. Because findViewById also checks the view it is
      // called on, it is the same object as rootView if the layout's root carries the rl_root id.
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "txtCurrentPage";
      // A view found under this id but of a different class throws ClassCastException here rather
      // than reporting a missing id.
      TextView txtCurrentPage = (TextView) rootView.findViewById(R.id.txt_current_page);
      if (txtCurrentPage == null) {
        break missingId;
      }

      missingId = "txtSure";
      TextView txtSure = (TextView) rootView.findViewById(R.id.txt_sure);
      if (txtSure == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = (TextView) rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "txtTotalPage";
      TextView txtTotalPage = (TextView) rootView.findViewById(R.id.txt_total_page);
      if (txtTotalPage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentVpCard2Binding((RelativeLayout) rootView, imgMiddle, llCardNum,
          llHealthCard, rlRoot, txtCurrentPage, txtSure, txtTitle, txtTotalPage);
    }
    // Example: if img_middle, ll_card_num and ll_health_card exist but rl_root does not, missingId
    // is "rlRoot" and the message is "Missing required view with ID: rlRoot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
