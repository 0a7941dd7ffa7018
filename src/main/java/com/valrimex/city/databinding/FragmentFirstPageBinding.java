/*
 * Gives callers typed, non-null references to the views of the fragment_first_page layout, so
 * screen code reaches them through fields instead of repeated lookups. Control starts in either
 * inflate overload, which builds the view tree and hands its root to bind. bind can also be called
 * directly on a tree that is already inflated. It looks up each view by resource ID in a fixed
 * order and wraps included sub-layouts in their own binding objects. It then passes all results to
 * the private constructor in one call; if any lookup fails it throws and no object is built.
 */
package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.home.view.CustomTextSwitcher;
import cn.lorleren.app.widget.MaxRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;
import com.youth.banner.Banner;

/**
 * Every field is final and set once, and the only constructor is private, so instances come only
 * from bind and their references never change afterwards.
 */
public final class FragmentFirstPageBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root it receives to LinearLayout, and getRoot
   * returns it with that narrower type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addKeyBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView estateName;

  /**
   * Holds the binding of an included sub-layout rather than a view; bind builds it from the view
   * it finds at R.id.free_test.
   */
  @NonNull
  public final FragmentFirstFreeTestBinding freeTest;

  @NonNull
  public final ImageView hasUnReadMsg;

  @NonNull
  public final ImageView ivHomeAnnouncement;

  @NonNull
  public final ImageView ivVistorPhoto;

  /**
   * Typed only as View, as is vCircle, so callers must cast before using any subtype method on it.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout llCityActivityMore;

  @NonNull
  public final LinearLayout llMealServiceMore;

  @NonNull
  public final LinearLayout llNoticeMore;

  @NonNull
  public final LinearLayout llSingleMore;

  @NonNull
  public final ImageView msgButton;

  @NonNull
  public final ImageView psitionIcon;

  @NonNull
  public final XfcLayoutPublicNoticeBinding publicNotice;

  @NonNull
  public final FragmentFirstRealtimeAssessmentBinding realtimeAssessment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final RelativeLayout relativeFace;

  @NonNull
  public final RelativeLayout rlCommunityActivities;

  @NonNull
  public final RelativeLayout rlCommunityNotice;

  @NonNull
  public final RelativeLayout rlHomeNotice;

  @NonNull
  public final RelativeLayout rlVistorPhoto;

  /**
   * Declared as MaxRecyclerView, while rvMainMenu is a plain RecyclerView; code that sets up these
   * lists has to respect that difference in type.
   */
  @NonNull
  public final MaxRecyclerView rvCityActivity;

  @NonNull
  public final MaxRecyclerView rvCommunityNotice;

  @NonNull
  public final RecyclerView rvMainMenu;

  @NonNull
  public final MaxRecyclerView rvMealService;

  @NonNull
  public final RelativeLayout selectEstateLy;

  @NonNull
  public final ScrollView slTop;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final CustomTextSwitcher tvNotic;

  @NonNull
  public final LayoutUnauthBinding unAuth;

  @NonNull
  public final View vCircle;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final FragmentFirstWeekDataBinding weekData;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so a
   * swapped argument in bind would still compile; the parameter order must match bind's argument
   * list exactly.
   */
  private FragmentFirstPageBinding(@NonNull LinearLayout rootView, @NonNull TextView addKeyBtn,
      @NonNull Banner banner, @NonNull ImageView downArrow, @NonNull TextView estateName,
      @NonNull FragmentFirstFreeTestBinding freeTest, @NonNull ImageView hasUnReadMsg,
      @NonNull ImageView ivHomeAnnouncement, @NonNull ImageView ivVistorPhoto,
      @NonNull View leftLine, @NonNull LinearLayout llCityActivityMore,
      @NonNull LinearLayout llMealServiceMore, @NonNull LinearLayout llNoticeMore,
      @NonNull LinearLayout llSingleMore, @NonNull ImageView msgButton,
      @NonNull ImageView psitionIcon, @NonNull XfcLayoutPublicNoticeBinding publicNotice,
      @NonNull FragmentFirstRealtimeAssessmentBinding realtimeAssessment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relBar,
      @NonNull RelativeLayout relativeFace, @NonNull RelativeLayout rlCommunityActivities,
      @NonNull RelativeLayout rlCommunityNotice, @NonNull RelativeLayout rlHomeNotice,
      @NonNull RelativeLayout rlVistorPhoto, @NonNull MaxRecyclerView rvCityActivity,
      @NonNull MaxRecyclerView rvCommunityNotice, @NonNull RecyclerView rvMainMenu,
      @NonNull MaxRecyclerView rvMealService, @NonNull RelativeLayout selectEstateLy,
      @NonNull ScrollView slTop, @NonNull Spinner spinner, @NonNull TextView tvMore,
      @NonNull CustomTextSwitcher tvNotic, @NonNull LayoutUnauthBinding unAuth,
      @NonNull View vCircle, @NonNull ImageView weatherIcon, @NonNull TextView weatherTv,
      @NonNull FragmentFirstWeekDataBinding weekData) {
    // Plain field assignments with no checks; non-null values rely on bind having rejected every
    // missing view before this point.
    this.rootView = rootView;
    this.addKeyBtn = addKeyBtn;
    this.banner = banner;
    this.downArrow = downArrow;
    this.estateName = estateName;
    this.freeTest = freeTest;
    this.hasUnReadMsg = hasUnReadMsg;
    this.ivHomeAnnouncement = ivHomeAnnouncement;
    this.ivVistorPhoto = ivVistorPhoto;
    this.leftLine = leftLine;
    this.llCityActivityMore = llCityActivityMore;
    this.llMealServiceMore = llMealServiceMore;
    this.llNoticeMore = llNoticeMore;
    this.llSingleMore = llSingleMore;
    this.msgButton = msgButton;
    this.psitionIcon = psitionIcon;
    this.publicNotice = publicNotice;
    this.realtimeAssessment = realtimeAssessment;
    this.refreshLayout = refreshLayout;
    this.relBar = relBar;
    this.relativeFace = relativeFace;
    this.rlCommunityActivities = rlCommunityActivities;
    this.rlCommunityNotice = rlCommunityNotice;
    this.rlHomeNotice = rlHomeNotice;
    this.rlVistorPhoto = rlVistorPhoto;
    this.rvCityActivity = rvCityActivity;
    this.rvCommunityNotice = rvCommunityNotice;
    this.rvMainMenu = rvMainMenu;
    this.rvMealService = rvMealService;
    this.selectEstateLy = selectEstateLy;
    this.slTop = slTop;
    this.spinner = spinner;
    this.tvMore = tvMore;
    this.tvNotic = tvNotic;
    this.unAuth = unAuth;
    this.vCircle = vCircle;
    this.weatherIcon = weatherIcon;
    this.weatherTv = weatherTv;
    this.weekData = weekData;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type; the result is the same object
   * that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root gets no parent-derived
   * layout params and stays detached.
   */
  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach is done
   * by calling parent.addView directly.
   */
  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false to the inflater, so the parent only supplies layout params
    // for the root. Attaching separately below means the inflater returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. A missing view therefore makes inflate throw
    // after the view is already attached.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains each required ID; the root
   * need not come from inflate.
   */
  @NonNull
  public static FragmentFirstPageBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, which is reported if the view is absent.
    String missingId;
    // The labeled block lets each failed check jump with one break straight to the throw at the
    // end. The return inside the block is reached only when no check breaks.
    missingView: {
      // Set before the lookup so that, when the break fires, missingId names the view that was not
      // found.
      missingId = "addKeyBtn";
      TextView addKeyBtn = rootView.findViewById(R.id.addKeyBtn);
      if (addKeyBtn == null) {
        break missingView;
      }

      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingView;
      }

      missingId = "downArrow";
      // The resource ID is down_arrow, but missingId holds the field name. An error therefore
      // reads "Missing required view with ID: downArrow" and must be mapped back to the resource
      // name by hand.
      ImageView downArrow = rootView.findViewById(R.id.down_arrow);
      if (downArrow == null) {
        break missingView;
      }

      missingId = "estateName";
      TextView estateName = rootView.findViewById(R.id.estateName);
      if (estateName == null) {
        break missingView;
      }

      missingId = "freeTest";
      // Looked up as a plain View because it is the root of an included layout. It is checked for
      // null before a binding is made from it.
      View freeTest = rootView.findViewById(R.id.free_test);
      if (freeTest == null) {
        break missingView;
      }
      // The field stores this wrapper object, not the View found above; callers go through it to
      // reach the included layout.
      FragmentFirstFreeTestBinding binding_freeTest = FragmentFirstFreeTestBinding.bind(freeTest);

      missingId = "hasUnReadMsg";
      ImageView hasUnReadMsg = rootView.findViewById(R.id.hasUnReadMsg);
      if (hasUnReadMsg == null) {
        break missingView;
      }

      missingId = "ivHomeAnnouncement";
      ImageView ivHomeAnnouncement = rootView.findViewById(R.id.iv_home_announcement);
      if (ivHomeAnnouncement == null) {
        break missingView;
      }

      missingId = "ivVistorPhoto";
      ImageView ivVistorPhoto = rootView.findViewById(R.id.iv_vistor_photo);
      if (ivVistorPhoto == null) {
        break missingView;
      }

      missingId = "leftLine";
      View leftLine = rootView.findViewById(R.id.leftLine);
      if (leftLine == null) {
        break missingView;
      }

      missingId = "llCityActivityMore";
      LinearLayout llCityActivityMore = rootView.findViewById(R.id.ll_city_activity_more);
      if (llCityActivityMore == null) {
        break missingView;
      }

      missingId = "llMealServiceMore";
      LinearLayout llMealServiceMore = rootView.findViewById(R.id.ll_meal_service_more);
      if (llMealServiceMore == null) {
        break missingView;
      }

      missingId = "llNoticeMore";
      LinearLayout llNoticeMore = rootView.findViewById(R.id.ll_notice_more);
      if (llNoticeMore == null) {
        break missingView;
      }

      missingId = "llSingleMore";
      LinearLayout llSingleMore = rootView.findViewById(R.id.ll_single_more);
      if (llSingleMore == null) {
        break missingView;
      }

      missingId = "msgButton";
      ImageView msgButton = rootView.findViewById(R.id.msgButton);
      if (msgButton == null) {
        break missingView;
      }

      missingId = "psitionIcon";
      ImageView psitionIcon = rootView.findViewById(R.id.psitionIcon);
      if (psitionIcon == null) {
        break missingView;
      }

      missingId = "publicNotice";
      View publicNotice = rootView.findViewById(R.id.public_notice);
      if (publicNotice == null) {
        break missingView;
      }
      // Same pattern as freeTest: the view found at R.id.public_notice goes to
      // XfcLayoutPublicNoticeBinding.bind, and only the resulting binding is kept.
      XfcLayoutPublicNoticeBinding binding_publicNotice = XfcLayoutPublicNoticeBinding.bind(publicNotice);

      missingId = "realtimeAssessment";
      View realtimeAssessment = rootView.findViewById(R.id.realtime_assessment);
      if (realtimeAssessment == null) {
        break missingView;
      }
      // Built before refreshLayout and the later IDs are checked, so the included binding already
      // exists when a later lookup fails and is simply discarded.
      FragmentFirstRealtimeAssessmentBinding binding_realtimeAssessment = FragmentFirstRealtimeAssessmentBinding.bind(realtimeAssessment);

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingView;
      }

      missingId = "relBar";
      RelativeLayout relBar = rootView.findViewById(R.id.rel_bar);
      if (relBar == null) {
        break missingView;
      }

      missingId = "relativeFace";
      RelativeLayout relativeFace = rootView.findViewById(R.id.relative_face);
      if (relativeFace == null) {
        break missingView;
      }

      missingId = "rlCommunityActivities";
      RelativeLayout rlCommunityActivities = rootView.findViewById(R.id.rl_community_activities);
      if (rlCommunityActivities == null) {
        break missingView;
      }

      missingId = "rlCommunityNotice";
      RelativeLayout rlCommunityNotice = rootView.findViewById(R.id.rl_community_notice);
      if (rlCommunityNotice == null) {
        break missingView;
      }

      missingId = "rlHomeNotice";
      RelativeLayout rlHomeNotice = rootView.findViewById(R.id.rl_home_notice);
      if (rlHomeNotice == null) {
        break missingView;
      }

      missingId = "rlVistorPhoto";
      RelativeLayout rlVistorPhoto = rootView.findViewById(R.id.rl_vistor_photo);
      if (rlVistorPhoto == null) {
        break missingView;
      }

      missingId = "rvCityActivity";
      MaxRecyclerView rvCityActivity = rootView.findViewById(R.id.rv_city_activity);
      if (rvCityActivity == null) {
        break missingView;
      }

      missingId = "rvCommunityNotice";
      MaxRecyclerView rvCommunityNotice = rootView.findViewById(R.id.rv_community_notice);
      if (rvCommunityNotice == null) {
        break missingView;
      }

      // rvMainMenu is the only list here declared as a plain RecyclerView; the other three list
      // lookups assign to MaxRecyclerView.
      missingId = "rvMainMenu";
      RecyclerView rvMainMenu = rootView.findViewById(R.id.rv_main_menu);
      if (rvMainMenu == null) {
        break missingView;
      }

      missingId = "rvMealService";
      MaxRecyclerView rvMealService = rootView.findViewById(R.id.rv_meal_service);
      if (rvMealService == null) {
        break missingView;
      }

      missingId = "selectEstateLy";
      RelativeLayout selectEstateLy = rootView.findViewById(R.id.selectEstateLy);
      if (selectEstateLy == null) {
        break missingView;
      }

      missingId = "slTop";
      ScrollView slTop = rootView.findViewById(R.id.sl_top);
      if (slTop == null) {
        break missingView;
      }

      missingId = "spinner";
      Spinner spinner = rootView.findViewById(R.id.spinner);
      if (spinner == null) {
        break missingView;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingView;
      }

      missingId = "tvNotic";
      // The typed local forces a cast of the found view, so a view of another class at
      // R.id.tv_notic throws ClassCastException here instead of reporting it as missing.
      CustomTextSwitcher tvNotic = rootView.findViewById(R.id.tv_notic);
      if (tvNotic == null) {
        break missingView;
      }

      missingId = "unAuth";
      View unAuth = rootView.findViewById(R.id.un_auth);
      if (unAuth == null) {
        break missingView;
      }
      // Another included layout: only the LayoutUnauthBinding built from the view at R.id.un_auth
      // reaches the constructor.
      LayoutUnauthBinding binding_unAuth = LayoutUnauthBinding.bind(unAuth);

      missingId = "vCircle";
      View vCircle = rootView.findViewById(R.id.v_circle);
      if (vCircle == null) {
        break missingView;
      }

      missingId = "weatherIcon";
      ImageView weatherIcon = rootView.findViewById(R.id.weatherIcon);
      if (weatherIcon == null) {
        break missingView;
      }

      missingId = "weatherTv";
      TextView weatherTv = rootView.findViewById(R.id.weatherTv);
      if (weatherTv == null) {
        break missingView;
      }

      missingId = "weekData";
      // Last lookup. Because checks run in this fixed order, only the first absent view in the
      // sequence is reported when several are missing.
      View weekData = rootView.findViewById(R.id.week_data);
      if (weekData == null) {
        break missingView;
      }
      FragmentFirstWeekDataBinding binding_weekData = FragmentFirstWeekDataBinding.bind(weekData);

      // The cast to LinearLayout happens only after all lookups pass. A root of another type fails
      // here with ClassCastException rather than a missing-view error.
      return new FragmentFirstPageBinding((LinearLayout) rootView, addKeyBtn, banner, downArrow,
          estateName, binding_freeTest, hasUnReadMsg, ivHomeAnnouncement, ivVistorPhoto, leftLine,
          llCityActivityMore, llMealServiceMore, llNoticeMore, llSingleMore, msgButton, psitionIcon,
          binding_publicNotice, binding_realtimeAssessment, refreshLayout, relBar, relativeFace,
          rlCommunityActivities, rlCommunityNotice, rlHomeNotice, rlVistorPhoto, rvCityActivity,
          rvCommunityNotice, rvMainMenu, rvMealService, selectEstateLy, slTop, spinner, tvMore,
          tvNotic, binding_unAuth, vCircle, weatherIcon, weatherTv, binding_weekData);
    }
    // Reached only through a break; missingId then holds the field name of the first absent view,
    // for example "weatherTv" when R.id.weatherTv is not in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
