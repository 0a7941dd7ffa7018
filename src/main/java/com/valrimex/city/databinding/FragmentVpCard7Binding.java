/*
 * Wraps the layout fragment_vp_card7 in an object holding typed references to its root
 * RelativeLayout and eleven child views. Unlike the card4 to card6 bindings it has no input field
 * or seek bar, and binds the txt_end1 to txt_end4 group instead. The inflate overloads build the
 * view tree and pass its root to bind. bind checks each id in order and either builds the binding
 * or throws with the first missing name.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class FragmentVpCard7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llEnd;

  /**
   * Looked up by the id rl_root; if the root itself has that id, findViewById returns the root and
   * the two references coincide.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView txtCurrentPage;

  @NonNull
  public final TextView txtEnd1;

  @NonNull
  public final TextView txtEnd2;

  @NonNull
  public final TextView txtEnd3;

  @NonNull
  public final TextView txtEnd4;

  @NonNull
  public final TextView txtEndTitle;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTotalPage;

  /**
   * Private, so every instance passes through bind's null checks before the fields are set.
   */
  private FragmentVpCard7Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCardNum, @NonNull LinearLayout llEnd,
      @NonNull RelativeLayout rlRoot, @NonNull TextView txtCurrentPage, @NonNull TextView txtEnd1,
      @NonNull TextView txtEnd2, @NonNull TextView txtEnd3, @NonNull TextView txtEnd4,
      @NonNull TextView txtEndTitle, @NonNull TextView txtSure, @NonNull TextView txtTotalPage) {
    this.rootView = rootView;
    this.llCardNum = llCardNum;
    this.llEnd = llEnd;
    this.rlRoot = rlRoot;
    this.txtCurrentPage = txtCurrentPage;
    this.txtEnd1 = txtEnd1;
    this.txtEnd2 = txtEnd2;
    this.txtEnd3 = txtEnd3;
    this.txtEnd4 = txtEnd4;
    this.txtEndTitle = txtEndTitle;
    this.txtSure = txtSure;
    this.txtTotalPage = txtTotalPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpCard7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpCard7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root even when a parent is given.
    // The parent still shapes the root's LayoutParams, and the RelativeLayout cast in bind depends
    // on getting the layout root.
    View root = inflater.inflate(R.layout.fragment_vp_card7, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpCard7Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks out of this block, past the return, so the throw sees missingId
    // naming that view.
    missingId: {
      missingId = "llCardNum";
      LinearLayout llCardNum = rootView.findViewById(R.id.ll_card_num);
      if (llCardNum == null) {
        break missingId;
      }

      missingId = "llEnd";
      LinearLayout llEnd = rootView.findViewById(R.id.ll_end);
      if (llEnd == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "txtCurrentPage";
      TextView txtCurrentPage = rootView.findViewById(R.id.txt_current_page);
      if (txtCurrentPage == null) {
        break missingId;
      }

      missingId = "txtEnd1";
      // The numbered views are checked in ascending order, so if txt_end2 and txt_end4 were both
      // absent the error names txtEnd2.
      TextView txtEnd1 = rootView.findViewById(R.id.txt_end1);
      if (txtEnd1 == null) {
        break missingId;
      }

      missingId = "txtEnd2";
      TextView txtEnd2 = rootView.findViewById(R.id.txt_end2);
      if (txtEnd2 == null) {
        break missingId;
      }

      missingId = "txtEnd3";
      TextView txtEnd3 = rootView.findViewById(R.id.txt_end3);
      if (txtEnd3 == null) {
        break missingId;
      }

      missingId = "txtEnd4";
      TextView txtEnd4 = rootView.findViewById(R.id.txt_end4);
      if (txtEnd4 == null) {
        break missingId;
      }

      missingId = "txtEndTitle";
      TextView txtEndTitle = rootView.findViewById(R.id.txt_end_title);
      if (txtEndTitle == null) {
        break missingId;
      }

      missingId = "txtSure";
      TextView txtSure = rootView.findViewById(R.id.txt_sure);
      if (txtSure == null) {
        break missingId;
      }

      missingId = "txtTotalPage";
      TextView txtTotalPage = rootView.findViewById(R.id.txt_total_page);
      if (txtTotalPage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's top-level view is not a RelativeLayout.
      return new FragmentVpCard7Binding((RelativeLayout) rootView, llCardNum, llEnd, rlRoot,
          txtCurrentPage, txtEnd1, txtEnd2, txtEnd3, txtEnd4, txtEndTitle, txtSure, txtTotalPage);
    }
    // Gives, for example, "Missing required view with ID: txtEndTitle", the field name rather than
    // the resource id txt_end_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
