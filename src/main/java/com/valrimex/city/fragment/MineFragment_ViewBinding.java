// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties a MineFragment to its inflated layout: the constructor fills the fragment's view fields and
 * wires fourteen click handlers, and unbind undoes both. An instance serves one binding, and once
 * unbind has run a second call throws.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null and uses that null to
   * recognise an already-cleared binding.
   */
  private MineFragment target;

  /**
   * Each view7f field keeps a clickable view only so unbind can detach the listener given to it;
   * the fragment never sees these fields.
   */
  private View view7f0a0487;

  private View view7f0a03b5;

  private View view7f0a0436;

  private View view7f0a03b6;

  private View view7f0a0302;

  private View view7f0a0485;

  private View view7f0a0484;

  private View view7f0a0431;

  private View view7f0a0432;

  private View view7f0a0430;

  private View view7f0a042a;

  private View view7f0a042f;

  private View view7f0a042e;

  private View view7f0a0486;

  /**
   * Touches views and sets listeners, so it runs on the UI thread. A required view that is missing
   * from source, or is of the wrong class, makes Utils throw, and fields assigned before the
   * failing lookup stay set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which bindings needed it.
    view = Utils.findRequiredView(source, R.id.ll_qingxi, "field 'll_qingxi' and method 'onClick'");
    // castView checks the found view against LinearLayout, so a layout that puts another widget
    // class under this id fails here rather than at a later use.
    target.ll_qingxi = Utils.castView(view, R.id.ll_qingxi, "field 'll_qingxi'", LinearLayout.class);
    // Kept for unbind, which calls setOnClickListener(null) on it without a null check; that holds
    // because findRequiredView throws rather than returning null.
    view7f0a0487 = view;
    // DebouncingOnClickListener drops a rapid repeat click before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Every listener here calls the same onClick, so the fragment
        // tells its fourteen sources apart only by that view; a tap on userIcon, for example,
        // arrives as the view found at R.id.userIcon.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userIcon, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.userIcon, "field 'mIvHead'", ImageView.class);
    view7f0a03b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onClick'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", TextView.class);
    view7f0a0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userPhone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.userPhone, "field 'mTvPhone'", TextView.class);
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener, so unbind only
    // clears their fields.
    target.mTvRenzhegnMsg = Utils.findRequiredViewAsType(source, R.id.tv_renzhegn_msg, "field 'mTvRenzhegnMsg'", TextView.class);
    target.mTvBi = Utils.findRequiredViewAsType(source, R.id.tv_bi, "field 'mTvBi'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onClick'");
    target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    view7f0a0302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMineAd = Utils.findRequiredViewAsType(source, R.id.iv_mine_ad, "field 'mIvMineAd'", ImageView.class);
    // A binding with only a method description has no fragment field; the view is held in
    // view7f0a0485 just for the click and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_baoxiu_his, "method 'onClick'");
    view7f0a0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoshi_his, "method 'onClick'");
    view7f0a0484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    view7f0a0431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yijian, "method 'onClick'");
    view7f0a0432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_renzheng_info, "method 'onClick'");
    view7f0a0430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinfubi, "method 'onClick'");
    view7f0a042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_item_health_doc, "method 'onClick'");
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_item_health_counselor, "method 'onClick'");
    view7f0a042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homegroup, "method 'onClick'");
    view7f0a0486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then removes the listeners, so the fragment no longer
   * points at views and the views no longer point back at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran, and the IllegalStateException makes a double unbind
    // show up instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, which work on the local copy, so any later call hits the
    // check above.
    this.target = null;

    target.ll_qingxi = null;
    target.mIvHead = null;
    target.userName = null;
    target.mTvPhone = null;
    target.mTvRenzhegnMsg = null;
    target.mTvBi = null;
    target.refreshLayout = null;
    target.mTvHelp = null;
    target.mIvMineAd = null;

    // Each anonymous listener captures target, so leaving it attached would let the view keep the
    // fragment reachable.
    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a03b5.setOnClickListener(null);
    view7f0a03b5 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a0302.setOnClickListener(null);
    view7f0a0302 = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
    view7f0a0484.setOnClickListener(null);
    view7f0a0484 = null;
    view7f0a0431.setOnClickListener(null);
    view7f0a0431 = null;
    view7f0a0432.setOnClickListener(null);
    view7f0a0432 = null;
    view7f0a0430.setOnClickListener(null);
    view7f0a0430 = null;
    view7f0a042a.setOnClickListener(null);
    view7f0a042a = null;
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
    view7f0a0486.setOnClickListener(null);
    view7f0a0486 = null;
  }
}
