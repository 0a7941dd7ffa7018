/*
 * Holds typed references to the views of the R.layout.fragment_mine layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required id under that root and stops at the first
 * one it cannot find; otherwise it passes every view to the private constructor. The view with id
 * ll_main_menu is wrapped in an IncludeMyMenuBinding instead of being stored as a raw view. Fields
 * are final, and getRoot returns the same LinearLayout that bind received.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 * Every public field below has therefore passed bind's null check.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which overrides the interface method with a
   * LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinFeedback;

  @NonNull
  public final LinearLayout LinRecord;

  @NonNull
  public final LinearLayout LinSafety;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final LinearLayout headePart;

  @NonNull
  public final ImageView ivMineAd;

  @NonNull
  public final TextView jifenNum;

  @NonNull
  public final LinearLayout leftPart;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llHealthReport;

  /**
   * Unlike the other fields, this holds a binding, not a view: it wraps the view with id
   * ll_main_menu, and its children are reached through it.
   */
  @NonNull
  public final IncludeMyMenuBinding llMainMenu;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llSearchDevice;

  @NonNull
  public final LinearLayout llTwoCode;

  @NonNull
  public final LinearLayout llXinfubi;

  @NonNull
  public final LinearLayout myHelp;

  @NonNull
  public final LinearLayout myKey;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout relHead;

  @NonNull
  public final LinearLayout rightPart;

  @NonNull
  public final RelativeLayout rlMineItemHealthCounselor;

  @NonNull
  public final RelativeLayout rlMineItemHealthDoc;

  @NonNull
  public final RelativeLayout rlRenzhengInfo;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlYijian;

  @NonNull
  public final LinearLayout settingIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRenzhegnMsg;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinFeedback, @NonNull LinearLayout LinRecord,
      @NonNull LinearLayout LinSafety, @NonNull TextView centerText,
      @NonNull TextView couponNum, @NonNull LinearLayout headePart, @NonNull ImageView ivMineAd,
      @NonNull TextView jifenNum, @NonNull LinearLayout leftPart, @NonNull LinearLayout llFamily,
      @NonNull LinearLayout llHealthReport, @NonNull IncludeMyMenuBinding llMainMenu,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llSearchDevice,
      @NonNull LinearLayout llTwoCode, @NonNull LinearLayout llXinfubi, @NonNull LinearLayout myHelp,
      @NonNull LinearLayout myKey, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout relHead, @NonNull LinearLayout rightPart,
      @NonNull RelativeLayout rlMineItemHealthCounselor,
      @NonNull RelativeLayout rlMineItemHealthDoc, @NonNull RelativeLayout rlRenzhengInfo,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlYijian,
      @NonNull LinearLayout settingIcon, @NonNull RelativeLayout titleLayout, @NonNull TextView tvBi,
      @NonNull TextView tvHelp, @NonNull TextView tvRenzhegnMsg, @NonNull ImageView userIcon,
      @NonNull TextView userName, @NonNull TextView userPhone) {
    // Stores the arguments as given, with no checks; the non-null guarantee comes from bind, its
    // only caller.
    this.rootView = rootView;
    this.LinFeedback = LinFeedback;
    this.LinRecord = LinRecord;
    this.LinSafety = LinSafety;
    this.centerText = centerText;
    this.couponNum = couponNum;
    this.headePart = headePart;
    this.ivMineAd = ivMineAd;
    this.jifenNum = jifenNum;
    this.leftPart = leftPart;
    this.llFamily = llFamily;
    this.llHealthReport = llHealthReport;
    this.llMainMenu = llMainMenu;
    this.llMsg = llMsg;
    this.llSearchDevice = llSearchDevice;
    this.llTwoCode = llTwoCode;
    this.llXinfubi = llXinfubi;
    this.myHelp = myHelp;
    this.myKey = myKey;
    this.refreshLayout = refreshLayout;
    this.relHead = relHead;
    this.rightPart = rightPart;
    this.rlMineItemHealthCounselor = rlMineItemHealthCounselor;
    this.rlMineItemHealthDoc = rlMineItemHealthDoc;
    this.rlRenzhengInfo = rlRenzhengInfo;
    this.rlSetting = rlSetting;
    this.rlYijian = rlYijian;
    this.settingIcon = settingIcon;
    this.titleLayout = titleLayout;
    this.tvBi = tvBi;
    this.tvHelp = tvHelp;
    this.tvRenzhegnMsg = tvRenzhegnMsg;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call; after inflate, this is the top of the fragment_mine
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and the inflater has no parent to
    // derive the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // and not parent. A given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent makes
    // addView fail with a NullPointerException, so a parent is required whenever attaching is
    // asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is set before each lookup. missingId records the field name of the first view not found
    // and is read only after a break leaves the labeled block.
    int id;
    String missingId;
    // The labeled block serves as a single failure exit: each null check breaks out to the throw
    // below, and only a pass with every view found reaches the return inside the block.
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // of the layout. Views are checked in field order, and the first absent one ends the search.
      id = R.id.Lin_feedback;
      // findViewById is generic, so the assignment to LinearLayout is an implicit cast. A view
      // with this id but of another class throws ClassCastException here instead of being reported
      // as missing.
      LinearLayout LinFeedback = rootView.findViewById(id);
      if (LinFeedback == null) {
        missingId = "LinFeedback";
        break missingId;
      }

      id = R.id.Lin_Record;
      LinearLayout LinRecord = rootView.findViewById(id);
      if (LinRecord == null) {
        missingId = "LinRecord";
        break missingId;
      }

      id = R.id.Lin_safety;
      LinearLayout LinSafety = rootView.findViewById(id);
      if (LinSafety == null) {
        missingId = "LinSafety";
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        missingId = "centerText";
        break missingId;
      }

      id = R.id.couponNum;
      TextView couponNum = rootView.findViewById(id);
      if (couponNum == null) {
        missingId = "couponNum";
        break missingId;
      }

      id = R.id.headePart;
      LinearLayout headePart = rootView.findViewById(id);
      if (headePart == null) {
        missingId = "headePart";
        break missingId;
      }

      id = R.id.iv_mine_ad;
      ImageView ivMineAd = rootView.findViewById(id);
      if (ivMineAd == null) {
        missingId = "ivMineAd";
        break missingId;
      }

      id = R.id.jifenNum;
      TextView jifenNum = rootView.findViewById(id);
      if (jifenNum == null) {
        missingId = "jifenNum";
        break missingId;
      }

      id = R.id.leftPart;
      LinearLayout leftPart = rootView.findViewById(id);
      if (leftPart == null) {
        missingId = "leftPart";
        break missingId;
      }

      id = R.id.ll_family;
      LinearLayout llFamily = rootView.findViewById(id);
      if (llFamily == null) {
        missingId = "llFamily";
        break missingId;
      }

      id = R.id.ll_health_report;
      LinearLayout llHealthReport = rootView.findViewById(id);
      if (llHealthReport == null) {
        missingId = "llHealthReport";
        break missingId;
      }

      id = R.id.ll_main_menu;
      // Fetched as a plain View and then handed to IncludeMyMenuBinding.bind. A missing
      // ll_main_menu fails here, before that call is made.
      View llMainMenu = rootView.findViewById(id);
      if (llMainMenu == null) {
        missingId = "llMainMenu";
        break missingId;
      }
      // This binding is created before the later checks run; if any view below is missing, it is
      // dropped along with the thrown exception.
      IncludeMyMenuBinding binding_llMainMenu = IncludeMyMenuBinding.bind(llMainMenu);

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        missingId = "llMsg";
        break missingId;
      }

      id = R.id.ll_search_device;
      LinearLayout llSearchDevice = rootView.findViewById(id);
      if (llSearchDevice == null) {
        missingId = "llSearchDevice";
        break missingId;
      }

      id = R.id.ll_two_code;
      LinearLayout llTwoCode = rootView.findViewById(id);
      if (llTwoCode == null) {
        missingId = "llTwoCode";
        break missingId;
      }

      id = R.id.ll_xinfubi;
      LinearLayout llXinfubi = rootView.findViewById(id);
      if (llXinfubi == null) {
        missingId = "llXinfubi";
        break missingId;
      }

      id = R.id.myHelp;
      LinearLayout myHelp = rootView.findViewById(id);
      if (myHelp == null) {
        missingId = "myHelp";
        break missingId;
      }

      id = R.id.myKey;
      LinearLayout myKey = rootView.findViewById(id);
      if (myKey == null) {
        missingId = "myKey";
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rel_head;
      LinearLayout relHead = rootView.findViewById(id);
      if (relHead == null) {
        missingId = "relHead";
        break missingId;
      }

      id = R.id.rightPart;
      LinearLayout rightPart = rootView.findViewById(id);
      if (rightPart == null) {
        missingId = "rightPart";
        break missingId;
      }

      id = R.id.rl_mine_item_health_counselor;
      RelativeLayout rlMineItemHealthCounselor = rootView.findViewById(id);
      if (rlMineItemHealthCounselor == null) {
        missingId = "rlMineItemHealthCounselor";
        break missingId;
      }

      id = R.id.rl_mine_item_health_doc;
      RelativeLayout rlMineItemHealthDoc = rootView.findViewById(id);
      if (rlMineItemHealthDoc == null) {
        missingId = "rlMineItemHealthDoc";
        break missingId;
      }

      id = R.id.rl_renzheng_info;
      RelativeLayout rlRenzhengInfo = rootView.findViewById(id);
      if (rlRenzhengInfo == null) {
        missingId = "rlRenzhengInfo";
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        missingId = "rlSetting";
        break missingId;
      }

      id = R.id.rl_yijian;
      RelativeLayout rlYijian = rootView.findViewById(id);
      if (rlYijian == null) {
        missingId = "rlYijian";
        break missingId;
      }

      id = R.id.settingIcon;
      LinearLayout settingIcon = rootView.findViewById(id);
      if (settingIcon == null) {
        missingId = "settingIcon";
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        missingId = "titleLayout";
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = rootView.findViewById(id);
      if (tvBi == null) {
        missingId = "tvBi";
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        missingId = "tvHelp";
        break missingId;
      }

      id = R.id.tv_renzhegn_msg;
      TextView tvRenzhegnMsg = rootView.findViewById(id);
      if (tvRenzhegnMsg == null) {
        missingId = "tvRenzhegnMsg";
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        missingId = "userIcon";
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        missingId = "userName";
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        missingId = "userPhone";
        break missingId;
      }

      // Every local is non-null at this point. The cast requires the layout's root to be a
      // LinearLayout; bind called on another view type throws ClassCastException even after all
      // lookups succeed.
      return new FragmentMineBinding((LinearLayout) rootView, LinFeedback, LinRecord, LinSafety,
          centerText, couponNum, headePart, ivMineAd, jifenNum, leftPart, llFamily, llHealthReport,
          binding_llMainMenu, llMsg, llSearchDevice, llTwoCode, llXinfubi, myHelp, myKey,
          refreshLayout, relHead, rightPart, rlMineItemHealthCounselor, rlMineItemHealthDoc,
          rlRenzhengInfo, rlSetting, rlYijian, settingIcon, titleLayout, tvBi, tvHelp,
          tvRenzhegnMsg, userIcon, userName, userPhone);
    }
    // Reached only through a break, and the message names the Java field, not the resource id. For
    // example, with no view of id Lin_feedback, it reads "Missing required view with ID:
    // LinFeedback".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
