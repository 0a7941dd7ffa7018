// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds VisitorPhotoActivity. It first makes three views visible, then binds the back view as both
 * a field and a click target, and fills six more fields with the list, refresh and empty-state
 * views. unbind reverses this: it nulls the seven fields and removes the back listener.
 */
public class VisitorPhotoActivity_ViewBinding implements Unbinder {
  private VisitorPhotoActivity target;

  private View view7f0a0114;

  @UiThread
  public VisitorPhotoActivity_ViewBinding(VisitorPhotoActivity target) {
    // The lookup root is the window's decor view, so the content view must already be set; any
    // missing required id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorPhotoActivity_ViewBinding(final VisitorPhotoActivity target, View source) {
    this.target = target;

    View view;
    // the current screen shares this layout, which starts these parts of the older screen hidden
    for (int id : new int[] {R.id.line, R.id.smart_refresh_layout, R.id.tv_titlebar_txt}) {
      // This runs before the field lookups below. Two of these ids, smart_refresh_layout and
      // tv_titlebar_txt, are then also bound to fields.
      source.findViewById(id).setVisibility(View.VISIBLE);
    }
    // The back view is fetched once and then cast, because it is used both as mIvBack and as the
    // onClick source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this one view calls onClick from here; the debouncing listener drops a repeat tap
        // that comes before clicks are re-enabled.
        target.onClick(p0);
      }
    });
    // Each of these lookups throws if its id is absent or the view is not of the named class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_txt, "field 'mTvTitle'", TextView.class);
    target.swipeMenuListView = Utils.findRequiredViewAsType(source, R.id.swipelistview, "field 'swipeMenuListView'", SwipeMenuListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRelEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty_record, "field 'mRelEmpty'", RelativeLayout.class);
    target.mRelNet = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNet'", RelativeLayout.class);
    target.mTvEmptyTxt = Utils.findRequiredViewAsType(source, R.id.tv_empty_record_tip, "field 'mTvEmptyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.swipeMenuListView = null;
    target.smartRefreshLayout = null;
    target.mRelEmpty = null;
    target.mRelNet = null;
    target.mTvEmptyTxt = null;

    // The listener captures target, so it is removed to keep the back view from holding the
    // activity.
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
