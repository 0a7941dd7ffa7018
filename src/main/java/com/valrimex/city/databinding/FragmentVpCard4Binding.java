/*
 * Wraps the layout fragment_vp_card4 in an object holding typed references to its root
 * RelativeLayout and thirteen child views, each looked up once by id. Both inflate overloads build
 * the view tree and pass its root to bind, which resolves the ids in a fixed order and either
 * builds the binding or throws, naming the first absent view. The binding keeps only these final
 * view references.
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

public final class FragmentVpCard4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputTz;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Found by the id rl_root anywhere under the root; if the root view itself carries that id,
   * findViewById returns it and this field is the same object as getRoot().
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
  public final TextView txtHeight;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTotalPage;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private FragmentVpCard4Binding(@NonNull RelativeLayout rootView, @NonNull EditText etInputTz,
      @NonNull LinearLayout llCardNum, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout rlRoot, @NonNull SignSeekBar seekBar, @NonNull TextView txtCardTips,
      @NonNull TextView txtCardTitle, @NonNull TextView txtCurrentPage, @NonNull TextView txtDanwei,
      @NonNull TextView txtHeight, @NonNull TextView txtMax, @NonNull TextView txtSure,
      @NonNull TextView txtTotalPage) {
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
    this.txtHeight = txtHeight;
    this.txtMax = txtMax;
    this.txtSure = txtSure;
    this.txtTotalPage = txtTotalPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpCard4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpCard4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for. The parent is still used to build
    // the root's LayoutParams, and inflate returns the layout's own root rather than the parent,
    // which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_vp_card4, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added before bind runs, so
    // lookups see a view already in the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpCard4Binding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // The labeled block is an early exit: a failed lookup breaks past the return straight to the
    // throw, with missingId still naming that view.
    missingId: {
      missingId = "etInputTz";
      // Lookup order decides which name is reported: if txt_max and txt_sure were both absent, the
      // message names txtMax because it is checked first.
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

      missingId = "txtHeight";
      TextView txtHeight = rootView.findViewById(R.id.txt_height);
      if (txtHeight == null) {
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

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's top-level view is not a RelativeLayout.
      return new FragmentVpCard4Binding((RelativeLayout) rootView, etInputTz, llCardNum, llInput,
          rlRoot, seekBar, txtCardTips, txtCardTitle, txtCurrentPage, txtDanwei, txtHeight, txtMax,
          txtSure, txtTotalPage);
    }
    // Gives, for example, "Missing required view with ID: txtHeight", which is the Java field
    // name, not the resource id txt_height.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
