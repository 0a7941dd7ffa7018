/*
 * Wraps the layout fragment_vp_card5 in an object holding typed references to its root
 * RelativeLayout and thirteen child views, each looked up once by id. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves the ids in a fixed order and returns a
 * binding only when every one is found; otherwise it throws with the first missing name. This file
 * binds the same ids as the card6 binding and differs only in the layout it inflates.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.health.SignSeekBar;

import com.valrimex.city.R;

public final class FragmentVpCard5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputTz;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Looked up by the id rl_root; because findViewById also tests the view it is called on, this is
   * the root itself if the root carries that id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SignSeekBar seekBar;

  @NonNull
  public final TextView txtCardTips;

  @NonNull
  public final TextView txtCardTitle;

  @NonNull
  public final TextView txtCurrentPage;

  @NonNull
  public final TextView txtDanwei;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTotalPage;

  @NonNull
  public final TextView txtWeight;

  /**
   * Private constructor reached only from bind, after every view has been found, so none of the
   * stored fields is ever null.
   */
  private FragmentVpCard5Binding(@NonNull RelativeLayout rootView, @NonNull EditText etInputTz,
      @NonNull LinearLayout llCardNum, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout rlRoot, @NonNull SignSeekBar seekBar, @NonNull TextView txtCardTips,
      @NonNull TextView txtCardTitle, @NonNull TextView txtCurrentPage, @NonNull TextView txtDanwei,
      @NonNull TextView txtMax, @NonNull TextView txtSure, @NonNull TextView txtTotalPage,
      @NonNull TextView txtWeight) {
    this.rootView = rootView;
    this.etInputTz = etInputTz;
    this.llCardNum = llCardNum;
    this.llInput = llInput;
    this.rlRoot = rlRoot;
    this.seekBar = seekBar;
    this.txtCardTips = txtCardTips;
    this.txtCardTitle = txtCardTitle;
    this.txtCurrentPage = txtCurrentPage;
    this.txtDanwei = txtDanwei;
    this.txtMax = txtMax;
    this.txtSure = txtSure;
    this.txtTotalPage = txtTotalPage;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpCard5Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpCard5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from the parent
    // while still returning the layout root. Passing true would return the parent itself and break
    // the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.fragment_vp_card5, parent, false);
    // parent must be non-null when attachToParent is true; attaching happens before bind looks up
    // any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpCard5Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Any failed lookup leaves this block via break, skipping the return; missingId then holds the
    // name of the view that was not found.
    missingId: {
      missingId = "etInputTz";
      // Checks run top to bottom, so with several views absent only the first is reported; for
      // example, if et_input_tz and txt_weight were both missing, the error names etInputTz.
      EditText etInputTz = rootView.findViewById(R.id.et_input_tz);
      if (etInputTz == null) {
        break missingId;
      }

      missingId = "llCardNum";
      LinearLayout llCardNum = rootView.findViewById(R.id.ll_card_num);
      if (llCardNum == null) {
        break missingId;
      }

      missingId = "llInput";
      LinearLayout llInput = rootView.findViewById(R.id.ll_input);
      if (llInput == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "seekBar";
      SignSeekBar seekBar = rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "txtCardTips";
      TextView txtCardTips = rootView.findViewById(R.id.txt_card_tips);
      if (txtCardTips == null) {
        break missingId;
      }

      missingId = "txtCardTitle";
      TextView txtCardTitle = rootView.findViewById(R.id.txt_card_title);
      if (txtCardTitle == null) {
        break missingId;
      }

      missingId = "txtCurrentPage";
      TextView txtCurrentPage = rootView.findViewById(R.id.txt_current_page);
      if (txtCurrentPage == null) {
        break missingId;
      }

      missingId = "txtDanwei";
      TextView txtDanwei = rootView.findViewById(R.id.txt_danwei);
      if (txtDanwei == null) {
        break missingId;
      }

      missingId = "txtMax";
      TextView txtMax = rootView.findViewById(R.id.txt_max);
      if (txtMax == null) {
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

      missingId = "txtWeight";
      TextView txtWeight = rootView.findViewById(R.id.txt_weight);
      if (txtWeight == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires the layout's top-level view to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new FragmentVpCard5Binding((RelativeLayout) rootView, etInputTz, llCardNum, llInput,
          rlRoot, seekBar, txtCardTips, txtCardTitle, txtCurrentPage, txtDanwei, txtMax, txtSure,
          txtTotalPage, txtWeight);
    }
    // The message carries the field name, for example "Missing required view with ID: txtWeight",
    // rather than the resource id txt_weight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
