/*
 * Binds the views of the activity_bao_shi_bao_xiu layout to typed public final fields, so an
 * activity can reach them without doing its own lookups. Both inflate overloads inflate the layout
 * and end in bind, and bind can also be called on a hierarchy inflated elsewhere. bind looks up 35
 * views by resource ID and creates an instance only after every lookup succeeds, so every field
 * holds a non-null view from the one hierarchy under rootView. If any view is absent, no binding
 * is returned and a NullPointerException names the first missing field.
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

public final class ActivityBaoShiBaoXiuBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is private and reached only through getRoot, and it is typed
   * as LinearLayout because bind casts the view it was given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relTitlebar;

  @NonNull
  public final RelativeLayout rlBaoxiu;

  @NonNull
  public final RelativeLayout rlMyBaoshi;

  @NonNull
  public final RelativeLayout rlMyBaoxiu;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlWeixinList;

  @NonNull
  public final RelativeLayout rlWeixiu;

  @NonNull
  public final ImageView serviceTimeArrow;

  @NonNull
  public final TextView tvBaoshiHistoryRecord;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvMyBaoshi;

  @NonNull
  public final TextView tvMyBaoxiu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout viewFenge;

  @NonNull
  public final View viewMyBaoshi;

  @NonNull
  public final View viewMyBaoxiu;

  /**
   * The yezhu, zhuhu and zuke groups each hold an ImageView, a CheckBox, a LinearLayout and a
   * second CheckBox, declared and looked up in the same order for all three groups.
   */
  @NonNull
  public final ImageView yezhuCb;

  @NonNull
  public final CheckBox yezhuImg;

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
   * Private, so bind is the only caller, and it runs only after all 35 lookups have succeeded;
   * that is what makes every field non-null. The fields are final, so a binding points at the same
   * views for its whole lifetime.
   */
  private ActivityBaoShiBaoXiuBinding(@NonNull LinearLayout rootView, @NonNull EditText ETAddress,
      @NonNull EditText ETName, @NonNull EditText ETPhone, @NonNull EditText comlainRepairEt1,
      @NonNull TextView currentTimeShow, @NonNull GridView gw, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relTitlebar, @NonNull RelativeLayout rlBaoxiu,
      @NonNull RelativeLayout rlMyBaoshi, @NonNull RelativeLayout rlMyBaoxiu,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlWeixinList,
      @NonNull RelativeLayout rlWeixiu, @NonNull ImageView serviceTimeArrow,
      @NonNull TextView tvBaoshiHistoryRecord, @NonNull TextView tvHistoryRecord,
      @NonNull TextView tvMyBaoshi, @NonNull TextView tvMyBaoxiu, @NonNull TextView tvTime,
      @NonNull RelativeLayout viewFenge, @NonNull View viewMyBaoshi, @NonNull View viewMyBaoxiu,
      @NonNull ImageView yezhuCb, @NonNull CheckBox yezhuImg, @NonNull LinearLayout yezhuLy,
      @NonNull CheckBox yezhuTv, @NonNull ImageView zhuhuCb, @NonNull CheckBox zhuhuImg,
      @NonNull LinearLayout zhuhuLy, @NonNull CheckBox zhuhuTv, @NonNull ImageView zukeCb,
      @NonNull CheckBox zukeImg, @NonNull LinearLayout zukeLy, @NonNull CheckBox zukeTv) {
    this.rootView = rootView;
    this.ETAddress = ETAddress;
    this.ETName = ETName;
    this.ETPhone = ETPhone;
    this.comlainRepairEt1 = comlainRepairEt1;
    this.currentTimeShow = currentTimeShow;
    this.gw = gw;
    this.ivBack = ivBack;
    this.relTitlebar = relTitlebar;
    this.rlBaoxiu = rlBaoxiu;
    this.rlMyBaoshi = rlMyBaoshi;
    this.rlMyBaoxiu = rlMyBaoxiu;
    this.rlTime = rlTime;
    this.rlWeixinList = rlWeixinList;
    this.rlWeixiu = rlWeixiu;
    this.serviceTimeArrow = serviceTimeArrow;
    this.tvBaoshiHistoryRecord = tvBaoshiHistoryRecord;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvMyBaoshi = tvMyBaoshi;
    this.tvMyBaoxiu = tvMyBaoxiu;
    this.tvTime = tvTime;
    this.viewFenge = viewFenge;
    this.viewMyBaoshi = viewMyBaoshi;
    this.viewMyBaoxiu = viewMyBaoxiu;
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
   * Returns the same view object that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent: the returned root has no parent and nothing is
   * attached, so the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityBaoShiBaoXiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoShiBaoXiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout root rather
    // than parent; bind needs that root because it casts it to LinearLayout and searches beneath
    // it. Passing a non-null parent still lets the root's layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.activity_bao_shi_bao_xiu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so if a view is missing, the exception is thrown
    // after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoShiBaoXiuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Not assigned at declaration. Every break path sets it just before breaking, and the path
    // that finishes the block returns, so the throw below only ever reads an assigned value, as
    // Java's definite-assignment check requires.
    String missingId;
    // The labeled block works as a forward jump: any failed lookup breaks out to the throw below,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.ET_address;
      // findViewById searches rootView and its descendants and returns the first match, cast to
      // the declared type. A view with this ID but a different class would raise a
      // ClassCastException here rather than the missing-view message.
      EditText ETAddress = rootView.findViewById(id);
      if (ETAddress == null) {
        // The message uses the field name, not the resource name, so a missing ET_address is
        // reported as "ETAddress".
        missingId = "ETAddress";
        break missingId;
      }

      id = R.id.ET_name;
      EditText ETName = rootView.findViewById(id);
      if (ETName == null) {
        missingId = "ETName";
        break missingId;
      }

      id = R.id.ET_phone;
      EditText ETPhone = rootView.findViewById(id);
      if (ETPhone == null) {
        missingId = "ETPhone";
        break missingId;
      }

      id = R.id.comlain_repair_et_1;
      EditText comlainRepairEt1 = rootView.findViewById(id);
      if (comlainRepairEt1 == null) {
        missingId = "comlainRepairEt1";
        break missingId;
      }

      id = R.id.currentTimeShow;
      TextView currentTimeShow = rootView.findViewById(id);
      if (currentTimeShow == null) {
        missingId = "currentTimeShow";
        break missingId;
      }

      // Example: if the six lookups above succeed but R.id.gw is absent, missingId becomes "gw"
      // and bind throws "Missing required view with ID: gw" without looking up the remaining 28
      // views.
      id = R.id.gw;
      GridView gw = rootView.findViewById(id);
      if (gw == null) {
        missingId = "gw";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rel_titlebar;
      RelativeLayout relTitlebar = rootView.findViewById(id);
      if (relTitlebar == null) {
        missingId = "relTitlebar";
        break missingId;
      }

      id = R.id.rl_baoxiu;
      RelativeLayout rlBaoxiu = rootView.findViewById(id);
      if (rlBaoxiu == null) {
        missingId = "rlBaoxiu";
        break missingId;
      }

      id = R.id.rl_my_baoshi;
      RelativeLayout rlMyBaoshi = rootView.findViewById(id);
      if (rlMyBaoshi == null) {
        missingId = "rlMyBaoshi";
        break missingId;
      }

      id = R.id.rl_my_baoxiu;
      RelativeLayout rlMyBaoxiu = rootView.findViewById(id);
      if (rlMyBaoxiu == null) {
        missingId = "rlMyBaoxiu";
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        missingId = "rlTime";
        break missingId;
      }

      id = R.id.rl_weixin_list;
      RelativeLayout rlWeixinList = rootView.findViewById(id);
      if (rlWeixinList == null) {
        missingId = "rlWeixinList";
        break missingId;
      }

      id = R.id.rl_weixiu;
      RelativeLayout rlWeixiu = rootView.findViewById(id);
      if (rlWeixiu == null) {
        missingId = "rlWeixiu";
        break missingId;
      }

      id = R.id.service_time_arrow;
      ImageView serviceTimeArrow = rootView.findViewById(id);
      if (serviceTimeArrow == null) {
        missingId = "serviceTimeArrow";
        break missingId;
      }

      id = R.id.tv_baoshi_history_record;
      TextView tvBaoshiHistoryRecord = rootView.findViewById(id);
      if (tvBaoshiHistoryRecord == null) {
        missingId = "tvBaoshiHistoryRecord";
        break missingId;
      }

      id = R.id.tv_history_record;
      TextView tvHistoryRecord = rootView.findViewById(id);
      if (tvHistoryRecord == null) {
        missingId = "tvHistoryRecord";
        break missingId;
      }

      id = R.id.tv_my_baoshi;
      TextView tvMyBaoshi = rootView.findViewById(id);
      if (tvMyBaoshi == null) {
        missingId = "tvMyBaoshi";
        break missingId;
      }

      id = R.id.tv_my_baoxiu;
      TextView tvMyBaoxiu = rootView.findViewById(id);
      if (tvMyBaoxiu == null) {
        missingId = "tvMyBaoxiu";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.view_fenge;
      RelativeLayout viewFenge = rootView.findViewById(id);
      if (viewFenge == null) {
        missingId = "viewFenge";
        break missingId;
      }

      id = R.id.view_my_baoshi;
      // Declared as plain View, so a view of any class with this ID satisfies the lookup; only its
      // absence fails.
      View viewMyBaoshi = rootView.findViewById(id);
      if (viewMyBaoshi == null) {
        missingId = "viewMyBaoshi";
        break missingId;
      }

      id = R.id.view_my_baoxiu;
      View viewMyBaoxiu = rootView.findViewById(id);
      if (viewMyBaoxiu == null) {
        missingId = "viewMyBaoxiu";
        break missingId;
      }

      id = R.id.yezhuCb;
      ImageView yezhuCb = rootView.findViewById(id);
      if (yezhuCb == null) {
        missingId = "yezhuCb";
        break missingId;
      }

      id = R.id.yezhuImg;
      CheckBox yezhuImg = rootView.findViewById(id);
      if (yezhuImg == null) {
        missingId = "yezhuImg";
        break missingId;
      }

      id = R.id.yezhuLy;
      LinearLayout yezhuLy = rootView.findViewById(id);
      if (yezhuLy == null) {
        missingId = "yezhuLy";
        break missingId;
      }

      id = R.id.yezhuTv;
      CheckBox yezhuTv = rootView.findViewById(id);
      if (yezhuTv == null) {
        missingId = "yezhuTv";
        break missingId;
      }

      id = R.id.zhuhuCb;
      ImageView zhuhuCb = rootView.findViewById(id);
      if (zhuhuCb == null) {
        missingId = "zhuhuCb";
        break missingId;
      }

      id = R.id.zhuhuImg;
      CheckBox zhuhuImg = rootView.findViewById(id);
      if (zhuhuImg == null) {
        missingId = "zhuhuImg";
        break missingId;
      }

      id = R.id.zhuhuLy;
      LinearLayout zhuhuLy = rootView.findViewById(id);
      if (zhuhuLy == null) {
        missingId = "zhuhuLy";
        break missingId;
      }

      id = R.id.zhuhuTv;
      CheckBox zhuhuTv = rootView.findViewById(id);
      if (zhuhuTv == null) {
        missingId = "zhuhuTv";
        break missingId;
      }

      id = R.id.zukeCb;
      ImageView zukeCb = rootView.findViewById(id);
      if (zukeCb == null) {
        missingId = "zukeCb";
        break missingId;
      }

      id = R.id.zukeImg;
      CheckBox zukeImg = rootView.findViewById(id);
      if (zukeImg == null) {
        missingId = "zukeImg";
        break missingId;
      }

      id = R.id.zukeLy;
      LinearLayout zukeLy = rootView.findViewById(id);
      if (zukeLy == null) {
        missingId = "zukeLy";
        break missingId;
      }

      id = R.id.zukeTv;
      CheckBox zukeTv = rootView.findViewById(id);
      if (zukeTv == null) {
        missingId = "zukeTv";
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The cast requires the layout root to
      // be a LinearLayout; otherwise a ClassCastException is thrown instead of a binding being
      // returned.
      return new ActivityBaoShiBaoXiuBinding((LinearLayout) rootView, ETAddress, ETName, ETPhone,
          comlainRepairEt1, currentTimeShow, gw, ivBack, relTitlebar, rlBaoxiu, rlMyBaoshi,
          rlMyBaoxiu, rlTime, rlWeixinList, rlWeixiu, serviceTimeArrow, tvBaoshiHistoryRecord,
          tvHistoryRecord, tvMyBaoshi, tvMyBaoxiu, tvTime, viewFenge, viewMyBaoshi, viewMyBaoxiu,
          yezhuCb, yezhuImg, yezhuLy, yezhuTv, zhuhuCb, zhuhuImg, zhuhuLy, zhuhuTv, zukeCb,
          zukeImg, zukeLy, zukeTv);
    }
    // Reached only through a break, so missingId always holds the name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
