/*
 * Holds typed references to the views of the activity_repair layout, so callers reach them without
 * doing their own lookups. You get an instance in one of two ways. inflate builds the layout and
 * hands its root to bind, or you call bind directly on a view that is already inflated. bind looks
 * up all twenty-three child views by ID and then either builds the object or throws on the first
 * view it cannot find. Every field is final and set once in the private constructor, so a binding
 * always points at one fixed view tree.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

public final class ActivityRepairBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four EditText fields hold the views themselves, not their text, so any input must be read
   * from them when needed rather than at bind time.
   */
  @NonNull
  public final EditText ETAddress;

  @NonNull
  public final EditText ETName;

  @NonNull
  public final EditText ETPhone;

  @NonNull
  public final EditText comlainRepairEt1;

  @NonNull
  public final TextView currentTimeShow;

  @NonNull
  public final GridView gw;

  /**
   * ivBack, relTitlebar and serviceTimeArrow are plain references; the binding attaches no
   * listeners, so any behaviour comes from the code that uses these fields.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relTitlebar;

  @NonNull
  public final ImageView serviceTimeArrow;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Each field's type comes from the cast in bind, not from its name: yezhuCb, zhuhuCb and zukeCb
   * are ImageViews, while the ...Img and ...Tv fields of each prefix are CheckBoxes.
   */
  @NonNull
  public final ImageView yezhuCb;

  @NonNull
  public final CheckBox yezhuImg;

  /**
   * yezhuLy, zhuhuLy and zukeLy are the three LinearLayouts, each sharing its prefix with one
   * ImageView and two CheckBoxes.
   */
  @NonNull
  public final LinearLayout yezhuLy;

  @NonNull
  public final CheckBox yezhuTv;

  @NonNull
  public final ImageView zhuhuCb;

  @NonNull
  public final CheckBox zhuhuImg;

  @NonNull
  public final LinearLayout zhuhuLy;

  @NonNull
  public final CheckBox zhuhuTv;

  @NonNull
  public final ImageView zukeCb;

  @NonNull
  public final CheckBox zukeImg;

  @NonNull
  public final LinearLayout zukeLy;

  @NonNull
  public final CheckBox zukeTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these views is null.
   */
  private ActivityRepairBinding(@NonNull RelativeLayout rootView, @NonNull EditText ETAddress,
      @NonNull EditText ETName, @NonNull EditText ETPhone, @NonNull EditText comlainRepairEt1,
      @NonNull TextView currentTimeShow, @NonNull GridView gw, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relTitlebar, @NonNull ImageView serviceTimeArrow,
      @NonNull TextView tvHistoryRecord, @NonNull TextView tvTime, @NonNull ImageView yezhuCb,
      @NonNull CheckBox yezhuImg, @NonNull LinearLayout yezhuLy, @NonNull CheckBox yezhuTv,
      @NonNull ImageView zhuhuCb, @NonNull CheckBox zhuhuImg, @NonNull LinearLayout zhuhuLy,
      @NonNull CheckBox zhuhuTv, @NonNull ImageView zukeCb, @NonNull CheckBox zukeImg,
      @NonNull LinearLayout zukeLy, @NonNull CheckBox zukeTv) {
    this.rootView = rootView;
    this.ETAddress = ETAddress;
    this.ETName = ETName;
    this.ETPhone = ETPhone;
    this.comlainRepairEt1 = comlainRepairEt1;
    this.currentTimeShow = currentTimeShow;
    this.gw = gw;
    this.ivBack = ivBack;
    this.relTitlebar = relTitlebar;
    this.serviceTimeArrow = serviceTimeArrow;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvTime = tvTime;
    this.yezhuCb = yezhuCb;
    this.yezhuImg = yezhuImg;
    this.yezhuLy = yezhuLy;
    this.yezhuTv = yezhuTv;
    this.zhuhuCb = zhuhuCb;
    this.zhuhuImg = zhuhuImg;
    this.zhuhuLy = zhuhuLy;
    this.zhuhuTv = zhuhuTv;
    this.zukeCb = zukeCb;
    this.zukeImg = zukeImg;
    this.zukeLy = zukeLy;
    this.zukeTv = zukeTv;
  }

  /**
   * Returns the same RelativeLayout object on every call; this is the view to place on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is used only to build the root's
    // layout params. Inflating with true would return the parent instead of the layout's root, and
    // bind could not use that.
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required view is absent. Throws ClassCastException if
   * rootView is not a RelativeLayout or a found view has a different type than its cast.
   */
  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    String missingId;
    // In this labeled block, each failed lookup stores the missing field's name and breaks out,
    // skipping the constructor and landing on the throw below. Only the first missing view is
    // reported, in the order the lookups appear.
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match, so an
      // ID repeated in the layout binds to whichever copy is found first.
      EditText ETAddress = (EditText) rootView.findViewById(R.id.ET_address);
      if (ETAddress == null) {
        // The reported name is the field name, not the resource name: a missing R.id.ET_address is
        // reported as "ETAddress".
        missingId = "ETAddress";
        break missingId;
      }

      EditText ETName = (EditText) rootView.findViewById(R.id.ET_name);
      if (ETName == null) {
        missingId = "ETName";
        break missingId;
      }

      EditText ETPhone = (EditText) rootView.findViewById(R.id.ET_phone);
      if (ETPhone == null) {
        missingId = "ETPhone";
        break missingId;
      }

      EditText comlainRepairEt1 = (EditText) rootView.findViewById(R.id.comlain_repair_et_1);
      if (comlainRepairEt1 == null) {
        missingId = "comlainRepairEt1";
        break missingId;
      }

      TextView currentTimeShow = (TextView) rootView.findViewById(R.id.currentTimeShow);
      if (currentTimeShow == null) {
        missingId = "currentTimeShow";
        break missingId;
      }

      GridView gw = (GridView) rootView.findViewById(R.id.gw);
      if (gw == null) {
        missingId = "gw";
        break missingId;
      }

      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      RelativeLayout relTitlebar = (RelativeLayout) rootView.findViewById(R.id.rel_titlebar);
      if (relTitlebar == null) {
        missingId = "relTitlebar";
        break missingId;
      }

      ImageView serviceTimeArrow = (ImageView) rootView.findViewById(R.id.service_time_arrow);
      if (serviceTimeArrow == null) {
        missingId = "serviceTimeArrow";
        break missingId;
      }

      TextView tvHistoryRecord = (TextView) rootView.findViewById(R.id.tv_history_record);
      if (tvHistoryRecord == null) {
        missingId = "tvHistoryRecord";
        break missingId;
      }

      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      ImageView yezhuCb = (ImageView) rootView.findViewById(R.id.yezhuCb);
      if (yezhuCb == null) {
        missingId = "yezhuCb";
        break missingId;
      }

      CheckBox yezhuImg = (CheckBox) rootView.findViewById(R.id.yezhuImg);
      if (yezhuImg == null) {
        missingId = "yezhuImg";
        break missingId;
      }

      LinearLayout yezhuLy = (LinearLayout) rootView.findViewById(R.id.yezhuLy);
      if (yezhuLy == null) {
        missingId = "yezhuLy";
        break missingId;
      }

      CheckBox yezhuTv = (CheckBox) rootView.findViewById(R.id.yezhuTv);
      if (yezhuTv == null) {
        missingId = "yezhuTv";
        break missingId;
      }

      ImageView zhuhuCb = (ImageView) rootView.findViewById(R.id.zhuhuCb);
      if (zhuhuCb == null) {
        missingId = "zhuhuCb";
        break missingId;
      }

      CheckBox zhuhuImg = (CheckBox) rootView.findViewById(R.id.zhuhuImg);
      if (zhuhuImg == null) {
        missingId = "zhuhuImg";
        break missingId;
      }

      LinearLayout zhuhuLy = (LinearLayout) rootView.findViewById(R.id.zhuhuLy);
      if (zhuhuLy == null) {
        missingId = "zhuhuLy";
        break missingId;
      }

      CheckBox zhuhuTv = (CheckBox) rootView.findViewById(R.id.zhuhuTv);
      if (zhuhuTv == null) {
        missingId = "zhuhuTv";
        break missingId;
      }

      ImageView zukeCb = (ImageView) rootView.findViewById(R.id.zukeCb);
      if (zukeCb == null) {
        missingId = "zukeCb";
        break missingId;
      }

      CheckBox zukeImg = (CheckBox) rootView.findViewById(R.id.zukeImg);
      if (zukeImg == null) {
        missingId = "zukeImg";
        break missingId;
      }

      LinearLayout zukeLy = (LinearLayout) rootView.findViewById(R.id.zukeLy);
      if (zukeLy == null) {
        missingId = "zukeLy";
        break missingId;
      }

      CheckBox zukeTv = (CheckBox) rootView.findViewById(R.id.zukeTv);
      if (zukeTv == null) {
        missingId = "zukeTv";
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view, which is what lets every field be
      // marked NonNull.
      return new ActivityRepairBinding((RelativeLayout) rootView, ETAddress, ETName, ETPhone,
          comlainRepairEt1, currentTimeShow, gw, ivBack, relTitlebar, serviceTimeArrow,
          tvHistoryRecord, tvTime, yezhuCb, yezhuImg, yezhuLy, yezhuTv, zhuhuCb, zhuhuImg, zhuhuLy,
          zhuhuTv, zukeCb, zukeImg, zukeLy, zukeTv);
    }
    // Reachable only through a break. For example, if ET_address is present but ET_name is absent,
    // the message reads "Missing required view with ID: ETName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
