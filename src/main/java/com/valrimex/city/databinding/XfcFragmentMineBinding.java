/*
 * Holds direct references to the views of the xfc_fragment_mine layout, so callers can reach them
 * without repeated lookups. Instances come only from bind, either on an existing view tree or
 * through inflate, which inflates the layout and then calls bind. bind looks up every required
 * child by id in a fixed order. It either returns a binding holding all of them or throws on the
 * first one it cannot find. The layout root must be a ConstraintLayout, and the fields never
 * change once the constructor has run.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.widget.CornerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public final class XfcFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ProductOrder;

  @NonNull
  public final LinearLayout ServiceOrder;

  @NonNull
  public final CornerView cv;

  @NonNull
  public final CornerView cv1;

  @NonNull
  public final TextView dottedLine;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMineAd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rvNavi;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvFeedbackNavi;

  @NonNull
  public final TextView tvHelpCenterNavi;

  @NonNull
  public final TextView tvIdentifyNavi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * Typed ImageView despite its tv prefix, so the view under tv_service_turn_left must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException; the same holds
   * for tvServiceTurnRight.
   */
  @NonNull
  public final ImageView tvServiceTurnLeft;

  @NonNull
  public final ImageView tvServiceTurnRight;

  @NonNull
  public final TextView tvSettingNavi;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null; the constructor itself only stores them.
   */
  private XfcFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ProductOrder, @NonNull LinearLayout ServiceOrder,
      @NonNull CornerView cv, @NonNull CornerView cv1, @NonNull TextView dottedLine,
      @NonNull ImageView imageView8, @NonNull ImageView ivBg, @NonNull ImageView ivHead,
      @NonNull ImageView ivMineAd, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rvNavi, @NonNull TextView textView9, @NonNull TextView tv1,
      @NonNull TextView tvCoins, @NonNull TextView tvCoinsNum, @NonNull TextView tvFeedbackNavi,
      @NonNull TextView tvHelpCenterNavi, @NonNull TextView tvIdentifyNavi, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvServiceName, @NonNull TextView tvServiceTime,
      @NonNull ImageView tvServiceTurnLeft, @NonNull ImageView tvServiceTurnRight,
      @NonNull TextView tvSettingNavi) {
    this.rootView = rootView;
    this.ProductOrder = ProductOrder;
    this.ServiceOrder = ServiceOrder;
    this.cv = cv;
    this.cv1 = cv1;
    this.dottedLine = dottedLine;
    this.imageView8 = imageView8;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivMineAd = ivMineAd;
    this.refreshLayout = refreshLayout;
    this.rvNavi = rvNavi;
    this.textView9 = textView9;
    this.tv1 = tv1;
    this.tvCoins = tvCoins;
    this.tvCoinsNum = tvCoinsNum;
    this.tvFeedbackNavi = tvFeedbackNavi;
    this.tvHelpCenterNavi = tvHelpCenterNavi;
    this.tvIdentifyNavi = tvIdentifyNavi;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTurnLeft = tvServiceTurnLeft;
    this.tvServiceTurnRight = tvServiceTurnRight;
    this.tvSettingNavi = tvSettingNavi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, typed as ConstraintLayout because bind casts it to
    // that type.
    return rootView;
  }

  @NonNull
  public static XfcFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XfcFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params that
    // match the parent type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.xfc_fragment_mine, parent, false);
    // Attaching by hand keeps the inflated value equal to the layout's own root; if the inflater
    // attached it, inflate would return the parent instead. A true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XfcFragmentMineBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and ends up holding the id of the last view searched;
    // only missingId goes into the error message.
    int id;
    String missingId;
    // Labeled block: each failed lookup sets missingId and breaks to the throw after the block,
    // and success falls through to the return inside it, so the throw is reached only once
    // missingId has been set.
    missingId: {
      id = R.id.Product_order;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. The assignment also casts to the declared type, so a view of another class under this
      // id fails with ClassCastException rather than giving null.
      LinearLayout ProductOrder = rootView.findViewById(id);
      if (ProductOrder == null) {
        // The reported name is the field name, not the resource id; for example, a layout without
        // Product_order makes bind throw "Missing required view with ID: ProductOrder".
        missingId = "ProductOrder";
        break missingId;
      }

      id = R.id.Service_order;
      LinearLayout ServiceOrder = rootView.findViewById(id);
      if (ServiceOrder == null) {
        missingId = "ServiceOrder";
        break missingId;
      }

      id = R.id.cv;
      CornerView cv = rootView.findViewById(id);
      if (cv == null) {
        missingId = "cv";
        break missingId;
      }

      id = R.id.cv_1;
      CornerView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        missingId = "cv1";
        break missingId;
      }

      id = R.id.dotted_line;
      TextView dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        missingId = "dottedLine";
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        missingId = "imageView8";
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.iv_mine_ad;
      ImageView ivMineAd = rootView.findViewById(id);
      if (ivMineAd == null) {
        missingId = "ivMineAd";
        break missingId;
      }

      // Lookups run in field order; if both refreshLayout and tvName were missing, only
      // refreshLayout would be reported, because the block exits at the first null.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rv_navi;
      LinearLayout rvNavi = rootView.findViewById(id);
      if (rvNavi == null) {
        missingId = "rvNavi";
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        missingId = "textView9";
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(id);
      if (tvCoins == null) {
        missingId = "tvCoins";
        break missingId;
      }

      id = R.id.tv_coins_num;
      TextView tvCoinsNum = rootView.findViewById(id);
      if (tvCoinsNum == null) {
        missingId = "tvCoinsNum";
        break missingId;
      }

      id = R.id.tv_feedback_navi;
      TextView tvFeedbackNavi = rootView.findViewById(id);
      if (tvFeedbackNavi == null) {
        missingId = "tvFeedbackNavi";
        break missingId;
      }

      id = R.id.tv_help_center_navi;
      TextView tvHelpCenterNavi = rootView.findViewById(id);
      if (tvHelpCenterNavi == null) {
        missingId = "tvHelpCenterNavi";
        break missingId;
      }

      id = R.id.tv_identify_navi;
      TextView tvIdentifyNavi = rootView.findViewById(id);
      if (tvIdentifyNavi == null) {
        missingId = "tvIdentifyNavi";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        missingId = "tvServiceName";
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        missingId = "tvServiceTime";
        break missingId;
      }

      id = R.id.tv_service_turn_left;
      ImageView tvServiceTurnLeft = rootView.findViewById(id);
      if (tvServiceTurnLeft == null) {
        missingId = "tvServiceTurnLeft";
        break missingId;
      }

      id = R.id.tv_service_turn_right;
      ImageView tvServiceTurnRight = rootView.findViewById(id);
      if (tvServiceTurnRight == null) {
        missingId = "tvServiceTurnRight";
        break missingId;
      }

      id = R.id.tv_setting_navi;
      TextView tvSettingNavi = rootView.findViewById(id);
      if (tvSettingNavi == null) {
        missingId = "tvSettingNavi";
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new XfcFragmentMineBinding((ConstraintLayout) rootView, ProductOrder, ServiceOrder, cv,
          cv1, dottedLine, imageView8, ivBg, ivHead, ivMineAd, refreshLayout, rvNavi, textView9,
          tv1, tvCoins, tvCoinsNum, tvFeedbackNavi, tvHelpCenterNavi, tvIdentifyNavi, tvName,
          tvPhone, tvServiceName, tvServiceTime, tvServiceTurnLeft, tvServiceTurnRight,
          tvSettingNavi);
    }
    // The message joins the fixed prefix with the field name of the first missing view, and the
    // exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
