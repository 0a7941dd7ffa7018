/*
 * Wires MyEstateActivity for ButterKnife: it sets the RecyclerView field and attaches a click on
 * searchTitleLy that calls clicktitle. Both lookups are required, so a layout missing either id
 * fails at bind time. unbind clears both, and a second call throws.
 */
package com.valrimex.city.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class MyEstateActivity_ViewBinding implements Unbinder {
  private MyEstateActivity target;

  private View searchTitleLyView;

  public MyEstateActivity_ViewBinding(MyEstateActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyEstateActivity_ViewBinding(final MyEstateActivity target, View source) {
    this.target = target;

    View view;
    target.myKeyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'myKeyRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchTitleLy, "method 'clicktitle'");
    searchTitleLyView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach clicktitle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktitle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyEstateActivity target = this.target;
    // Guards against a second unbind after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myKeyRecyclerview = null;

    searchTitleLyView.setOnClickListener(null);
    searchTitleLyView = null;
  }
}
