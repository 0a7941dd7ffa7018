// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;
import com.valrimex.city.views.AutoTextView;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects FirstPageFragment's view fields and click handling to the views under source when
 * constructed, and undoes that in unbind. Every click listener set here forwards to the same
 * target.onViewClicked with the clicked view, so that method must tell the views apart by the view
 * it receives, for example by its id.
 */
public class FirstPageFragment_ViewBinding implements Unbinder {
  private FirstPageFragment target;

  /**
   * Fields like this one hold each view that received a listener, so unbind can remove the
   * listener again; nothing else in this class reads them.
   */
  private View view7f0a03cf;

  private View view7f0a047b;

  private View view7f0a047c;

  private View view7f0a047d;

  private View view7f0a047f;

  private View view7f0a0481;

  private View view7f0a0482;

  private View view7f0a047e;

  private View view7f0a0480;

  private View view7f0a03ea;

  private View view7f0a03f4;

  private View view7f0a03f3;

  private View view7f0a03e5;

  private View view7f0a03f2;

  private View view7f0a03d7;

  private View view7f0a03f1;

  private View view7f0a03e2;

  private View view7f0a03d6;

  private View view7f0a03ed;

  private View view7f0a03eb;

  /**
   * Must run on the main thread, since views may only be touched there. source must be the
   * inflated layout holding every id looked up below: a missing required view or one of the wrong
   * type makes the lookup throw IllegalStateException, and binding stops part way with the earlier
   * fields already set.
   */
  @UiThread
  public FirstPageFragment_ViewBinding(final FirstPageFragment target, View source) {
    this.target = target;

    // view is reused for each view that gets a listener, with or without a field.
    View view;
    // the current home shares this layout, which starts these entries of the older home hidden
    for (int id : new int[] {R.id.include_main_func, R.id.curBigDoorLy, R.id.cursmallDoorLy, R.id.moreLy, R.id.noticeTv, R.id.rel_notice,
        R.id.spinner, R.id.addKeyBtn, R.id.bigKeyBtn, R.id.smallKeyBtn, R.id.weatherIcon, R.id.iv_first_page_unauth}) {
      // findViewById returns null for an id not in source, so each id in this array must be
      // present or setVisibility throws NullPointerException; the views are made visible before
      // any field is bound, and unbind does not hide them again.
      source.findViewById(id).setVisibility(View.VISIBLE);
    }
    // Views bound with findRequiredViewAsType get a field but no listener.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // This view serves both a field and a click handler, so findRequiredView takes it untyped
    // first and castView then checks it against ImageView; the same object goes into the field,
    // into view7f0a03cf and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_home_announcement, "field 'mIvHomeAnnouncement' and method 'onViewClicked'");
    target.mIvHomeAnnouncement = Utils.castView(view, R.id.iv_home_announcement, "field 'mIvHomeAnnouncement'", ImageView.class);
    view7f0a03cf = view;
    // DebouncingOnClickListener drops a click that arrives while another click on a view bound
    // this way is still being handled in the same frame, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight tv_home_* views, from here to tv_home_repair, follow the same pattern as the
    // announcement view, and each click ends in the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_home_civilian_phone, "field 'mTvCivilianPhone' and method 'onViewClicked'");
    target.mTvCivilianPhone = Utils.castView(view, R.id.tv_home_civilian_phone, "field 'mTvCivilianPhone'", TextView.class);
    view7f0a047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_clean_hourse, "field 'mTvCleanHourse' and method 'onViewClicked'");
    target.mTvCleanHourse = Utils.castView(view, R.id.tv_home_clean_hourse, "field 'mTvCleanHourse'", TextView.class);
    view7f0a047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_distric_report, "field 'mTvHomeDistricReport' and method 'onViewClicked'");
    target.mTvHomeDistricReport = Utils.castView(view, R.id.tv_home_distric_report, "field 'mTvHomeDistricReport'", TextView.class);
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_more, "field 'mTvHomeMore' and method 'onViewClicked'");
    target.mTvHomeMore = Utils.castView(view, R.id.tv_home_more, "field 'mTvHomeMore'", TextView.class);
    view7f0a047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_temp_pwd, "field 'mTvTempPwd' and method 'onViewClicked'");
    target.mTvTempPwd = Utils.castView(view, R.id.tv_home_temp_pwd, "field 'mTvTempPwd'", TextView.class);
    view7f0a0481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_visitor_photo, "field 'mTvVisitorPhoto' and method 'onViewClicked'");
    target.mTvVisitorPhoto = Utils.castView(view, R.id.tv_home_visitor_photo, "field 'mTvVisitorPhoto'", TextView.class);
    view7f0a0482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_face_verify, "field 'mTvFaceVirify' and method 'onViewClicked'");
    target.mTvFaceVirify = Utils.castView(view, R.id.tv_home_face_verify, "field 'mTvFaceVirify'", TextView.class);
    view7f0a047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_repair, "field 'mTvHomeRepair' and method 'onViewClicked'");
    target.mTvHomeRepair = Utils.castView(view, R.id.tv_home_repair, "field 'mTvHomeRepair'", TextView.class);
    view7f0a0480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is only stored; no refresh listener is set here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // bigKeyBtn and smallKeyBtn are among the ids the loop above made visible, and each gets both
    // a field and a click listener.
    view = Utils.findRequiredView(source, R.id.bigKeyBtn, "field 'bigKeyBtn' and method 'onViewClicked'");
    target.bigKeyBtn = Utils.castView(view, R.id.bigKeyBtn, "field 'bigKeyBtn'", ImageView.class);
    view7f0a03ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smallKeyBtn, "field 'smallKeyBtn' and method 'onViewClicked'");
    target.smallKeyBtn = Utils.castView(view, R.id.smallKeyBtn, "field 'smallKeyBtn'", ImageView.class);
    view7f0a03f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cursmallDoorTv = Utils.findRequiredViewAsType(source, R.id.cursmallDoorTv, "field 'cursmallDoorTv'", TextView.class);
    target.curBigDoorTv = Utils.findRequiredViewAsType(source, R.id.curBigDoorTv, "field 'curBigDoorTv'", TextView.class);
    target.estateName = Utils.findRequiredViewAsType(source, R.id.estateName, "field 'estateName'", TextView.class);
    target.mIvCmntymore = Utils.findRequiredViewAsType(source, R.id.down_arrow, "field 'mIvCmntymore'", ImageView.class);
    target.mRelbar = Utils.findRequiredViewAsType(source, R.id.rel_bar, "field 'mRelbar'", RelativeLayout.class);
    // rel_notice, noticeTv and moreLy are also in the visibility list above and, like the key
    // buttons, get both a field and a listener.
    view = Utils.findRequiredView(source, R.id.rel_notice, "field 'mRelNotice' and method 'onViewClicked'");
    target.mRelNotice = Utils.castView(view, R.id.rel_notice, "field 'mRelNotice'", RelativeLayout.class);
    view7f0a03f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner is only stored; no selection listener is set here.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.mSltop = Utils.findRequiredViewAsType(source, R.id.sl_top, "field 'mSltop'", ScrollView.class);
    target.mIvFirstPageUnauth = Utils.findRequiredViewAsType(source, R.id.iv_first_page_unauth, "field 'mIvFirstPageUnauth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    view7f0a03e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticeTv, "field 'noticeTv' and method 'onViewClicked'");
    // castView checks noticeTv against AutoTextView, the app's own view class, so the layout must
    // declare that class for this id, not a plain TextView.
    target.noticeTv = Utils.castView(view, R.id.noticeTv, "field 'noticeTv'", AutoTextView.class);
    view7f0a03f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlMainFuncContainer is typed as ViewGroup, so any layout container is accepted for
    // ll_main_func_container.
    target.mLlMainFuncContainer = Utils.findRequiredViewAsType(source, R.id.ll_main_func_container, "field 'mLlMainFuncContainer'", ViewGroup.class);
    target.mLl_gonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'mLl_gonggao'", LinearLayout.class);
    target.hasUnReadMsg = Utils.findRequiredViewAsType(source, R.id.hasUnReadMsg, "field 'hasUnReadMsg'", ImageView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weatherIcon, "field 'weatherIcon'", ImageView.class);
    target.weatherTv = Utils.findRequiredViewAsType(source, R.id.weatherTv, "field 'weatherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.psitionIcon, "field 'mPsitionIcon' and method 'onViewClicked'");
    target.mPsitionIcon = Utils.castView(view, R.id.psitionIcon, "field 'mPsitionIcon'", ImageView.class);
    view7f0a03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreLy, "field 'moreLy' and method 'onViewClicked'");
    target.moreLy = Utils.castView(view, R.id.moreLy, "field 'moreLy'", LinearLayout.class);
    view7f0a03f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views get a listener only, with no field on the target, so unbind clears their
    // listeners but has no target field to null for them.
    view = Utils.findRequiredView(source, R.id.selectEstateLy, "method 'onViewClicked'");
    view7f0a03e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msgButton, "method 'onViewClicked'");
    view7f0a03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cursmallDoorLy, "method 'onViewClicked'");
    view7f0a03ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.curBigDoorLy, "method 'onViewClicked'");
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set and may run only once: target is read and this.target
   * cleared first, so a second call finds null and throws IllegalStateException instead of
   * touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FirstPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views, so any use of these fields after unbind throws
    // NullPointerException.
    target.mBanner = null;
    target.mIvHomeAnnouncement = null;
    target.mTvCivilianPhone = null;
    target.mTvCleanHourse = null;
    target.mTvHomeDistricReport = null;
    target.mTvHomeMore = null;
    target.mTvTempPwd = null;
    target.mTvVisitorPhoto = null;
    target.mTvFaceVirify = null;
    target.mTvHomeRepair = null;
    target.mRefreshLayout = null;
    target.bigKeyBtn = null;
    target.smallKeyBtn = null;
    target.cursmallDoorTv = null;
    target.curBigDoorTv = null;
    target.estateName = null;
    target.mIvCmntymore = null;
    target.mRelbar = null;
    target.mRelNotice = null;
    target.spinner = null;
    target.mSltop = null;
    target.mIvFirstPageUnauth = null;
    target.mTvMore = null;
    target.noticeTv = null;
    target.mLlMainFuncContainer = null;
    target.mLl_gonggao = null;
    target.hasUnReadMsg = null;
    target.weatherIcon = null;
    target.weatherTv = null;
    target.mPsitionIcon = null;
    target.moreLy = null;

    // Each listener is removed before its holding field is nulled, because afterwards that field
    // is the only way left to reach the view; removing the listeners also drops each listener's
    // hold on target.
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
    view7f0a047b.setOnClickListener(null);
    view7f0a047b = null;
    view7f0a047c.setOnClickListener(null);
    view7f0a047c = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a047f.setOnClickListener(null);
    view7f0a047f = null;
    view7f0a0481.setOnClickListener(null);
    view7f0a0481 = null;
    view7f0a0482.setOnClickListener(null);
    view7f0a0482 = null;
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a0480.setOnClickListener(null);
    view7f0a0480 = null;
    view7f0a03ea.setOnClickListener(null);
    view7f0a03ea = null;
    view7f0a03f4.setOnClickListener(null);
    view7f0a03f4 = null;
    view7f0a03f3.setOnClickListener(null);
    view7f0a03f3 = null;
    view7f0a03e5.setOnClickListener(null);
    view7f0a03e5 = null;
    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
    view7f0a03d7.setOnClickListener(null);
    view7f0a03d7 = null;
    view7f0a03f1.setOnClickListener(null);
    view7f0a03f1 = null;
    view7f0a03e2.setOnClickListener(null);
    view7f0a03e2 = null;
    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
    view7f0a03ed.setOnClickListener(null);
    view7f0a03ed = null;
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
  }
}
