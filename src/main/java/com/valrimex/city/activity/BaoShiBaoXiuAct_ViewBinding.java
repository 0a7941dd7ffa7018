/*
 * Binds the views of a BaoShiBaoXiuAct layout into the activity's fields and routes clicks on ten
 * views to the activity's onClickNew. The constructor looks up each view by id, casts it to the
 * field's type and attaches a debouncing listener where needed. unbind then nulls every bound
 * field and removes those listeners. The instance is built once and unbound once; a second unbind
 * throws.
 */
package com.valrimex.city.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class BaoShiBaoXiuAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private BaoShiBaoXiuAct target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View viewTvBaoshiHistoryRecord;

  private View viewTvRepairSubmit;

  private View viewLlElectric;

  private View viewLlWater;

  private View viewLlGas;

  private View viewLlHouse;

  private View viewLlCommonInfo;

  private View viewTvHistoryRecord;

  private View viewIvBack;

  /**
   * This view is clickable but has no field in the activity, so it is kept only here.
   */
  private View viewCurrentTimeShow;

  public BaoShiBaoXiuAct_ViewBinding(BaoShiBaoXiuAct target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BaoShiBaoXiuAct_ViewBinding(final BaoShiBaoXiuAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names when the id is missing.
    // castView then checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_baoshi_history_record, "field 'mTvBaoshiHistoryRecord' and method 'onClickNew'");
    target.mTvBaoshiHistoryRecord = Utils.castView(view, R.id.tv_baoshi_history_record, "field 'mTvBaoshiHistoryRecord'", TextView.class);
    viewTvBaoshiHistoryRecord = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. It passes the clicked view on, so onClickNew has to tell its ten sources apart by
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    // These views are only read or updated by the activity; they are looked up and cast in one
    // call and get no listener.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_repaire_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_repair_address, "field 'mTvAddress'", TextView.class);
    target.mRbElectric = Utils.findRequiredViewAsType(source, R.id.rb_repair_electric, "field 'mRbElectric'", RadioButton.class);
    target.mRbWater = Utils.findRequiredViewAsType(source, R.id.rb_repair_water, "field 'mRbWater'", RadioButton.class);
    target.mRbGas = Utils.findRequiredViewAsType(source, R.id.rb_repair_gas, "field 'mRbGas'", RadioButton.class);
    target.mRbHouse = Utils.findRequiredViewAsType(source, R.id.rb_repair_house, "field 'mRbHouse'", RadioButton.class);
    target.mIvEletricIcon = Utils.findRequiredViewAsType(source, R.id.iv_eletric_icon, "field 'mIvEletricIcon'", ImageView.class);
    target.mTvEletricTitle = Utils.findRequiredViewAsType(source, R.id.tv_electric_title, "field 'mTvEletricTitle'", TextView.class);
    target.mTvEletricDes = Utils.findRequiredViewAsType(source, R.id.tv_eletric_dec, "field 'mTvEletricDes'", TextView.class);
    target.mIvWaterIcon = Utils.findRequiredViewAsType(source, R.id.iv_water_icon, "field 'mIvWaterIcon'", ImageView.class);
    target.mTvWaterTitle = Utils.findRequiredViewAsType(source, R.id.tv_water_title, "field 'mTvWaterTitle'", TextView.class);
    target.mTvWaterDes = Utils.findRequiredViewAsType(source, R.id.tv_water_des, "field 'mTvWaterDes'", TextView.class);
    target.mIvGasIcon = Utils.findRequiredViewAsType(source, R.id.iv_gas_icon, "field 'mIvGasIcon'", ImageView.class);
    target.mTvGasTitle = Utils.findRequiredViewAsType(source, R.id.tv_gas_title, "field 'mTvGasTitle'", TextView.class);
    target.mTvGasDes = Utils.findRequiredViewAsType(source, R.id.tv_gas_des, "field 'mTvGasDes'", TextView.class);
    target.mIvHouseIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_icon, "field 'mIvHouseIcon'", ImageView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseDes = Utils.findRequiredViewAsType(source, R.id.tv_house_des, "field 'mTvHouseDes'", TextView.class);
    // The single text input on the form, stored under the activity's own field name.
    target.comlain_repair_et_1 = Utils.findRequiredViewAsType(source, R.id.comlain_repair_et_1, "field 'comlain_repair_et_1'", EditText.class);
    // Submit shares the same onClickNew handler as the category rows and history links.
    view = Utils.findRequiredView(source, R.id.tv_repair_submit, "field 'mTvSubmit' and method 'onClickNew'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_repair_submit, "field 'mTvSubmit'", TextView.class);
    viewTvRepairSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    // Each of the four category rows below is cast to LinearLayout, so changing its layout type
    // would make the cast fail at bind time.
    view = Utils.findRequiredView(source, R.id.ll_electric, "field 'mLLElectric' and method 'onClickNew'");
    target.mLLElectric = Utils.castView(view, R.id.ll_electric, "field 'mLLElectric'", LinearLayout.class);
    viewLlElectric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_water, "field 'mLLWater' and method 'onClickNew'");
    target.mLLWater = Utils.castView(view, R.id.ll_water, "field 'mLLWater'", LinearLayout.class);
    viewLlWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gas, "field 'mLLGas' and method 'onClickNew'");
    target.mLLGas = Utils.castView(view, R.id.ll_gas, "field 'mLLGas'", LinearLayout.class);
    viewLlGas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house, "field 'mLLHouse' and method 'onClickNew'");
    target.mLLHouse = Utils.castView(view, R.id.ll_house, "field 'mLLHouse'", LinearLayout.class);
    viewLlHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    // The common-info view is declared as a LinearLayout even though its field name suggests
    // another layout type.
    view = Utils.findRequiredView(source, R.id.ll_common_info, "field 'mRelCommonInfo' and method 'onClickNew'");
    target.mRelCommonInfo = Utils.castView(view, R.id.ll_common_info, "field 'mRelCommonInfo'", LinearLayout.class);
    viewLlCommonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_record, "field 'mTvHistotyRecord' and method 'onClickNew'");
    target.mTvHistotyRecord = Utils.castView(view, R.id.tv_history_record, "field 'mTvHistotyRecord'", TextView.class);
    viewTvHistoryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.iv_electric = Utils.findRequiredViewAsType(source, R.id.iv_electric, "field 'iv_electric'", ImageView.class);
    target.iv_water = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'iv_water'", ImageView.class);
    target.iv_gas = Utils.findRequiredViewAsType(source, R.id.iv_gas, "field 'iv_gas'", ImageView.class);
    target.iv_house = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'iv_house'", ImageView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    // view_fenge is cast to RelativeLayout, so the layout must declare it as one.
    target.view_fenge = Utils.findRequiredViewAsType(source, R.id.view_fenge, "field 'view_fenge'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvback' and method 'onClickNew'");
    target.mIvback = Utils.castView(view, R.id.iv_back, "field 'mIvback'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
    // Only a method is named in the error text because no field receives this view.
    view = Utils.findRequiredView(source, R.id.currentTimeShow, "method 'onClickNew'");
    viewCurrentTimeShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoShiBaoXiuAct target = this.target;
    // A second call throws here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity holds no references to its views after unbinding.
    target.mTvBaoshiHistoryRecord = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mRbElectric = null;
    target.mRbWater = null;
    target.mRbGas = null;
    target.mRbHouse = null;
    target.mIvEletricIcon = null;
    target.mTvEletricTitle = null;
    target.mTvEletricDes = null;
    target.mIvWaterIcon = null;
    target.mTvWaterTitle = null;
    target.mTvWaterDes = null;
    target.mIvGasIcon = null;
    target.mTvGasTitle = null;
    target.mTvGasDes = null;
    target.mIvHouseIcon = null;
    target.mTvHouseTitle = null;
    target.mTvHouseDes = null;
    target.comlain_repair_et_1 = null;
    target.mTvSubmit = null;
    target.mLLElectric = null;
    target.mLLWater = null;
    target.mLLGas = null;
    target.mLLHouse = null;
    target.mRelCommonInfo = null;
    target.mTvHistotyRecord = null;
    target.mIvRight = null;
    target.iv_electric = null;
    target.iv_water = null;
    target.iv_gas = null;
    target.iv_house = null;
    target.rl_time = null;
    target.view_fenge = null;
    target.mIvback = null;

    // Each listener captures the activity through the final constructor parameter, so removing
    // them cuts the views' link back to it.
    viewTvBaoshiHistoryRecord.setOnClickListener(null);
    viewTvBaoshiHistoryRecord = null;
    viewTvRepairSubmit.setOnClickListener(null);
    viewTvRepairSubmit = null;
    viewLlElectric.setOnClickListener(null);
    viewLlElectric = null;
    viewLlWater.setOnClickListener(null);
    viewLlWater = null;
    viewLlGas.setOnClickListener(null);
    viewLlGas = null;
    viewLlHouse.setOnClickListener(null);
    viewLlHouse = null;
    viewLlCommonInfo.setOnClickListener(null);
    viewLlCommonInfo = null;
    viewTvHistoryRecord.setOnClickListener(null);
    viewTvHistoryRecord = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    // currentTimeShow is cleared last. Like the other nine views, it only had a listener to
    // remove.
    viewCurrentTimeShow.setOnClickListener(null);
    viewCurrentTimeShow = null;
  }
}
