/*
 * Binds the xfc_layout_health_navigation layout, a ConstraintLayout root holding a BarrageView,
 * six images, a RadioGroup and two text views. inflate creates the tree, and bind resolves the ten
 * children by id in field order. The first view not found aborts with a NullPointerException that
 * names it; otherwise bind returns a binding with all ten in final fields. Instances come only
 * through bind, because the constructor is private.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.easybarrage.BarrageView;

import com.valrimex.city.R;

public final class XfcLayoutHealthNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BarrageView, so the view under the barrageView id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFaceCure;

  @NonNull
  public final ImageView ivFamilyCircle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOnlineConsult;

  @NonNull
  public final ImageView ivTongueCure;

  /**
   * Bound only as the group; the buttons inside it get no fields of their own here.
   */
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvHealthRecord;

  @NonNull
  public final TextView tvName;

  private XfcLayoutHealthNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarrageView barrageView, @NonNull ImageView ivBg, @NonNull ImageView ivFaceCure,
      @NonNull ImageView ivFamilyCircle, @NonNull ImageView ivHead,
      @NonNull ImageView ivOnlineConsult, @NonNull ImageView ivTongueCure,
      @NonNull RadioGroup rgTab, @NonNull TextView tvHealthRecord, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.ivBg = ivBg;
    this.ivFaceCure = ivFaceCure;
    this.ivFamilyCircle = ivFamilyCircle;
    this.ivHead = ivHead;
    this.ivOnlineConsult = ivOnlineConsult;
    this.ivTongueCure = ivTongueCure;
    this.rgTab = rgTab;
    this.tvHealthRecord = tvHealthRecord;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XfcLayoutHealthNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfcLayoutHealthNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from the
    // parent; addView then attaches the root only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xfc_layout_health_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfcLayoutHealthNavigationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On every null lookup the block records the field name and breaks to the throw below, so the
    // return inside the block runs only when all ten views exist.
    missingId: {
      id = R.id.barrageView;
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        missingId = "barrageView";
        break missingId;
      }

      // ivBg, ivHead and tvName use ids also looked up in the mine layout binding; each lookup
      // searches only this rootView's subtree, so the same id in another inflated layout does not
      // interfere.
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_face_cure;
      ImageView ivFaceCure = rootView.findViewById(id);
      if (ivFaceCure == null) {
        missingId = "ivFaceCure";
        break missingId;
      }

      id = R.id.iv_family_circle;
      ImageView ivFamilyCircle = rootView.findViewById(id);
      if (ivFamilyCircle == null) {
        missingId = "ivFamilyCircle";
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.iv_online_consult;
      ImageView ivOnlineConsult = rootView.findViewById(id);
      if (ivOnlineConsult == null) {
        missingId = "ivOnlineConsult";
        break missingId;
      }

      id = R.id.iv_tongue_cure;
      ImageView ivTongueCure = rootView.findViewById(id);
      if (ivTongueCure == null) {
        missingId = "ivTongueCure";
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        missingId = "rgTab";
        break missingId;
      }

      id = R.id.tv_health_record;
      TextView tvHealthRecord = rootView.findViewById(id);
      if (tvHealthRecord == null) {
        missingId = "tvHealthRecord";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      return new XfcLayoutHealthNavigationBinding((ConstraintLayout) rootView, barrageView, ivBg,
          ivFaceCure, ivFamilyCircle, ivHead, ivOnlineConsult, ivTongueCure, rgTab, tvHealthRecord,
          tvName);
    }
    // For example, a layout that has the six images but lacks rg_tab passes those lookups and
    // throws "Missing required view with ID: rgTab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
