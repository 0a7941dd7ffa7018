/*
 * Binds the identity form layout, with a LinearLayout root, to twenty typed views. These are a
 * phone input, name and phone fields with their labels, a commit view, and three groups named
 * yezhu, zhuhu and zuke. Each group has an ImageView, two CheckBoxes and a LinearLayout. inflate
 * always funnels into bind. bind resolves the views in the order they are declared and builds the
 * instance only when all are present.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;
import com.valrimex.city.views.PhoneNumInputView;

public final class ActivityIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom PhoneNumInputView, not a stock widget. The layout's view with this id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneNumInputView againPaypswdPet;

  /**
   * Declared as TextView, so any click handling is attached to a TextView, not a Button.
   */
  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nametr;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneNumBefore;

  @NonNull
  public final TextView phoneNumEnd;

  @NonNull
  public final TextView phoneStr;

  /**
   * In each of the three groups, the field ending in Cb is an ImageView while the ones ending in
   * Img and Tv are CheckBoxes. Go by these types, not by the suffixes, when reading or setting
   * checked state.
   */
  @NonNull
  public final ImageView yezhuCb;

  @NonNull
  public final CheckBox yezhuImg;

  /**
   * One LinearLayout per group (yezhuLy, zhuhuLy, zukeLy) holds the group's image and checkboxes,
   * judging by the shared prefix. Only the ids tie them together here.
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
   * Many parameters share a type, such as the TextViews, CheckBoxes, ImageViews and LinearLayouts
   * of the three groups. An argument moved to the wrong position in bind still compiles, so the
   * parameter order and the call in bind must change together.
   */
  private ActivityIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneNumInputView againPaypswdPet, @NonNull TextView commitBtn,
      @NonNull EditText nameEt, @NonNull TextView nametr, @NonNull EditText phoneEt,
      @NonNull TextView phoneNumBefore, @NonNull TextView phoneNumEnd, @NonNull TextView phoneStr,
      @NonNull ImageView yezhuCb, @NonNull CheckBox yezhuImg, @NonNull LinearLayout yezhuLy,
      @NonNull CheckBox yezhuTv, @NonNull ImageView zhuhuCb, @NonNull CheckBox zhuhuImg,
      @NonNull LinearLayout zhuhuLy, @NonNull CheckBox zhuhuTv, @NonNull ImageView zukeCb,
      @NonNull CheckBox zukeImg, @NonNull LinearLayout zukeLy, @NonNull CheckBox zukeTv) {
    this.rootView = rootView;
    this.againPaypswdPet = againPaypswdPet;
    this.commitBtn = commitBtn;
    this.nameEt = nameEt;
    this.nametr = nametr;
    this.phoneEt = phoneEt;
    this.phoneNumBefore = phoneNumBefore;
    this.phoneNumEnd = phoneNumEnd;
    this.phoneStr = phoneStr;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView only when requested.
    // Requesting it without a parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups begin here and follow the field order. The string stored in missingId is always
      // the camelCase field name, never the snake_case resource name; phoneNum_before, for
      // example, is reported as "phoneNumBefore".
      id = R.id.again_paypswd_pet;
      missingId = "againPaypswdPet";
      PhoneNumInputView againPaypswdPet = rootView.findViewById(id);
      if (againPaypswdPet == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      missingId = "commitBtn";
      TextView commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.nameEt;
      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nametr;
      missingId = "nametr";
      TextView nametr = rootView.findViewById(id);
      if (nametr == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      missingId = "phoneEt";
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneNum_before;
      missingId = "phoneNumBefore";
      TextView phoneNumBefore = rootView.findViewById(id);
      if (phoneNumBefore == null) {
        break missingId;
      }

      id = R.id.phoneNum_end;
      missingId = "phoneNumEnd";
      TextView phoneNumEnd = rootView.findViewById(id);
      if (phoneNumEnd == null) {
        break missingId;
      }

      id = R.id.phoneStr;
      missingId = "phoneStr";
      TextView phoneStr = rootView.findViewById(id);
      if (phoneStr == null) {
        break missingId;
      }

      // Example: if the yezhu group's ImageView has been removed from the layout, all eight views
      // above it are found. The break then fires with missingId "yezhuCb", and the zhuhu and zuke
      // groups are never searched.
      id = R.id.yezhuCb;
      missingId = "yezhuCb";
      ImageView yezhuCb = rootView.findViewById(id);
      if (yezhuCb == null) {
        break missingId;
      }

      id = R.id.yezhuImg;
      missingId = "yezhuImg";
      CheckBox yezhuImg = rootView.findViewById(id);
      if (yezhuImg == null) {
        break missingId;
      }

      id = R.id.yezhuLy;
      missingId = "yezhuLy";
      LinearLayout yezhuLy = rootView.findViewById(id);
      if (yezhuLy == null) {
        break missingId;
      }

      id = R.id.yezhuTv;
      missingId = "yezhuTv";
      CheckBox yezhuTv = rootView.findViewById(id);
      if (yezhuTv == null) {
        break missingId;
      }

      id = R.id.zhuhuCb;
      missingId = "zhuhuCb";
      ImageView zhuhuCb = rootView.findViewById(id);
      if (zhuhuCb == null) {
        break missingId;
      }

      id = R.id.zhuhuImg;
      missingId = "zhuhuImg";
      CheckBox zhuhuImg = rootView.findViewById(id);
      if (zhuhuImg == null) {
        break missingId;
      }

      id = R.id.zhuhuLy;
      missingId = "zhuhuLy";
      LinearLayout zhuhuLy = rootView.findViewById(id);
      if (zhuhuLy == null) {
        break missingId;
      }

      id = R.id.zhuhuTv;
      missingId = "zhuhuTv";
      CheckBox zhuhuTv = rootView.findViewById(id);
      if (zhuhuTv == null) {
        break missingId;
      }

      id = R.id.zukeCb;
      missingId = "zukeCb";
      ImageView zukeCb = rootView.findViewById(id);
      if (zukeCb == null) {
        break missingId;
      }

      id = R.id.zukeImg;
      missingId = "zukeImg";
      CheckBox zukeImg = rootView.findViewById(id);
      if (zukeImg == null) {
        break missingId;
      }

      id = R.id.zukeLy;
      missingId = "zukeLy";
      LinearLayout zukeLy = rootView.findViewById(id);
      if (zukeLy == null) {
        break missingId;
      }

      id = R.id.zukeTv;
      missingId = "zukeTv";
      CheckBox zukeTv = rootView.findViewById(id);
      if (zukeTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all twenty lookups succeed.
      return new ActivityIdentityBinding((LinearLayout) rootView, againPaypswdPet, commitBtn,
          nameEt, nametr, phoneEt, phoneNumBefore, phoneNumEnd, phoneStr, yezhuCb, yezhuImg,
          yezhuLy, yezhuTv, zhuhuCb, zhuhuImg, zhuhuLy, zhuhuTv, zukeCb, zukeImg, zukeLy, zukeTv);
    }
    // Reached only through a break, so missingId always names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
