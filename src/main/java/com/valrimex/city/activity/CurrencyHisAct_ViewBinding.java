/*
 * ButterKnife binding for the coin history screen. The constructor looks up the five views by id
 * in a source view and assigns them to the activity's fields. unbind clears those fields and its
 * own target reference.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

public class CurrencyHisAct_ViewBinding implements Unbinder {
  private CurrencyHisAct target;

  public CurrencyHisAct_ViewBinding(CurrencyHisAct target) {
    // By default the lookup searches the window's decor view, so it must run after the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CurrencyHisAct_ViewBinding(CurrencyHisAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRelNetRoot = Utils.findRequiredViewAsType(source, R.id.rel_net_root, "field 'mRelNetRoot'", RelativeLayout.class);
    target.mTvEmptyRecordTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_record_tip, "field 'mTvEmptyRecordTip'", TextView.class);
    target.mRelEmptyRecord = Utils.findRequiredViewAsType(source, R.id.rel_empty_record, "field 'mRelEmptyRecord'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CurrencyHisAct target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
    target.mSmartRefreshLayout = null;
    target.mRelNetRoot = null;
    target.mTvEmptyRecordTip = null;
    target.mRelEmptyRecord = null;
  }
}
