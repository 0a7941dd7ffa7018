/*
 * Gives typed access to the input field, seek bar and labels of the fragment_vp_card3 layout,
 * whose root is a RelativeLayout. inflate builds the tree and passes its root to bind. bind
 * resolves thirteen views by id in a fixed order and constructs the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first view that is absent. Several id
 * names (ll_card_num, rl_root, txt_current_page, txt_sure, txt_total_page) also appear in
 * FragmentVpCard2Binding, but each binding only searches the tree it is given.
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

/**
 * All fields are final and set once; a returned instance never has a null field, because
 * construction happens only after every lookup passes.
 */
public final class FragmentVpCard3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputTz;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * bind casts the view found under seek_bar to SignSeekBar, so the layout must declare that class
   * or a subclass under this id.
   */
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
   * Private; bind is the only path to an instance, and it passes the thirteen found views plus the
   * cast root.
   */
  private FragmentVpCard3Binding(@NonNull RelativeLayout rootView, @NonNull EditText etInputTz,
      @NonNull LinearLayout llCardNum, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout rlRoot, @NonNull SignSeekBar seekBar,
      @NonNull TextView txtCardTips, @NonNull TextView txtCardTitle,
      @NonNull TextView txtCurrentPage, @NonNull TextView txtDanwei, @NonNull TextView txtMax,
      @NonNull TextView txtSure, @NonNull TextView txtTotalPage, @NonNull TextView txtWeight) {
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
  public static FragmentVpCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. A given parent only
    // shapes layout parameters, and attaching, if asked for, is done below.
    View root = inflater.inflate(R.layout.fragment_vp_card3, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpCard3Binding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up; a null lookup breaks out and reports it.
    String missingId;
    // Each lookup sets missingId first, so a break leaves it naming the failed view. The order
    // here decides which name is reported when several views are missing.
    missingId: {
      missingId = "etInputTz";
      // etInputTz is searched first, so a layout lacking every id reports etInputTz.
      EditText etInputTz = (EditText) rootView.findViewById(R.id.et_input_tz);
      if (etInputTz == null) {
        break missingId;
      }

      missingId = "llCardNum";
      LinearLayout llCardNum = (LinearLayout) rootView.findViewById(R.id.ll_card_num);
      if (llCardNum == null) {
        break missingId;
      }

      missingId = "llInput";
      LinearLayout llInput = (LinearLayout) rootView.findViewById(R.id.ll_input);
      if (llInput == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // rlRoot may be the same object as rootView, since findViewById also matches the view it is
      // called on if the root itself has the rl_root id.
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "seekBar";
      // A view with this id that is not a SignSeekBar throws ClassCastException here, bypassing
      // the missing-id message.
      SignSeekBar seekBar = (SignSeekBar) rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "txtCardTips";
      TextView txtCardTips = (TextView) rootView.findViewById(R.id.txt_card_tips);
      if (txtCardTips == null) {
        break missingId;
      }

      missingId = "txtCardTitle";
      TextView txtCardTitle = (TextView) rootView.findViewById(R.id.txt_card_title);
      if (txtCardTitle == null) {
        break missingId;
      }

      missingId = "txtCurrentPage";
      TextView txtCurrentPage = (TextView) rootView.findViewById(R.id.txt_current_page);
      if (txtCurrentPage == null) {
        break missingId;
      }

      missingId = "txtDanwei";
      TextView txtDanwei = (TextView) rootView.findViewById(R.id.txt_danwei);
      if (txtDanwei == null) {
        break missingId;
      }

      missingId = "txtMax";
      TextView txtMax = (TextView) rootView.findViewById(R.id.txt_max);
      if (txtMax == null) {
        break missingId;
      }

      missingId = "txtSure";
      TextView txtSure = (TextView) rootView.findViewById(R.id.txt_sure);
      if (txtSure == null) {
        break missingId;
      }

      missingId = "txtTotalPage";
      TextView txtTotalPage = (TextView) rootView.findViewById(R.id.txt_total_page);
      if (txtTotalPage == null) {
        break missingId;
      }

      missingId = "txtWeight";
      TextView txtWeight = (TextView) rootView.findViewById(R.id.txt_weight);
      if (txtWeight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; this
      // happens only after all thirteen lookups succeed.
      return new FragmentVpCard3Binding((RelativeLayout) rootView, etInputTz, llCardNum, llInput,
          rlRoot, seekBar, txtCardTips, txtCardTitle, txtCurrentPage, txtDanwei, txtMax, txtSure,
          txtTotalPage, txtWeight);
    }
    // Example: if the views up to txtMax are found but txt_sure is absent, missingId is "txtSure"
    // and the message reads "Missing required view with ID: txtSure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
