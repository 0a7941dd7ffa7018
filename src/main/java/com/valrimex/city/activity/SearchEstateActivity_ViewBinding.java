// Generated code from Butter Knife. Do not modify!
package com.valrimex.city.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.valrimex.city.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SearchEstateActivity's results list, refresh layout and search box, and sends clicks on
 * btnCancel to clickBtnCancel.
 */
public class SearchEstateActivity_ViewBinding implements Unbinder {
  private SearchEstateActivity target;

  /**
   * Holds btnCancel only so unbind() can detach its listener; the activity has no field for it.
   */
  private View view7f0a02d2;

  @UiThread
  public SearchEstateActivity_ViewBinding(SearchEstateActivity target) {
    // The decor view is searched, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEstateActivity_ViewBinding(final SearchEstateActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    // A missing btnCancel throws IllegalStateException with the text "method 'clickBtnCancel'".
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'clickBtnCancel'");
    view7f0a02d2 = view;
    // Debounced, so a second tap that arrives before the main thread re-enables clicks does not
    // call clickBtnCancel again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEstateActivity target = this.target;
    // A repeated unbind() throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.searchEdit = null;

    // Removes the listener, which holds the activity, before dropping the view.
    view7f0a02d2.setOnClickListener(null);
    view7f0a02d2 = null;
  }
}
