/*
 * Binds RepairActivity's view fields and routes clicks from nine views to the activity's single
 * onClick method. The two-argument constructor either looks up each id as a typed field or, for
 * clickable views, looks it up once, casts it into a field where one exists, and attaches a
 * DebouncingOnClickListener. Each clickable view is also kept in a private field here, so unbind
 * can detach its listener after the activity's fields are nulled. The constructor must run before
 * any of the activity's bound fields are read, and unbind may run only once.
 */
package com.valrimex.city.activity.Complain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrimex.city.R;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  /**
   * These nine fields are the only references the binding itself keeps to clickable views; unbind
   * needs them because it nulls target's fields before removing listeners.
   */
  private View viewSubmit;

  private View viewElectric;

  private View viewWater;

  private View viewGas;

  private View viewHouse;

  private View viewCommonInfo;

  private View viewHistoryRecord;

  private View viewBack;

  /**
   * Unlike the other eight, this view has no matching field on target, so this field is the only
   * way to reach it again for unbinding.
   */
  private View viewCurrentTime;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public RepairActivity_ViewBinding(RepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; they call target.onClick
   * directly rather than reading this.target.
   */
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn.
    View view;
    // A missing id or wrong view type makes the lookup throw; fields assigned before that point
    // stay set on target.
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
    target.comlain_repair_et_1 = Utils.findRequiredViewAsType(source, R.id.comlain_repair_et_1, "field 'comlain_repair_et_1'", EditText.class);
    // The untyped lookup comes first because the same View object must be cast into the field,
    // stored in viewSubmit and given a listener; the description names both field and method so an
    // error message covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_repair_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_repair_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener suppresses a click arriving while an earlier debounced click is
    // still pending, so fast repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward to the same method, so onClick must tell the source apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_electric, "field 'mLLElectric' and method 'onClick'");
    target.mLLElectric = Utils.castView(view, R.id.ll_electric, "field 'mLLElectric'", LinearLayout.class);
    viewElectric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_water, "field 'mLLWater' and method 'onClick'");
    target.mLLWater = Utils.castView(view, R.id.ll_water, "field 'mLLWater'", LinearLayout.class);
    viewWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gas, "field 'mLLGas' and method 'onClick'");
    target.mLLGas = Utils.castView(view, R.id.ll_gas, "field 'mLLGas'", LinearLayout.class);
    viewGas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house, "field 'mLLHouse' and method 'onClick'");
    target.mLLHouse = Utils.castView(view, R.id.ll_house, "field 'mLLHouse'", LinearLayout.class);
    viewHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same id is bound in ComplainActivity_ViewBinding, but only here does it also get a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_common_info, "field 'mRelCommonInfo' and method 'onClick'");
    target.mRelCommonInfo = Utils.castView(view, R.id.ll_common_info, "field 'mRelCommonInfo'", LinearLayout.class);
    viewCommonInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is stored into mTvHistotyRecord here, while ComplainActivity_ViewBinding binds it to
    // mTvHistoryRecord; the names must match the activity's fields exactly.
    view = Utils.findRequiredView(source, R.id.tv_history_record, "field 'mTvHistotyRecord' and method 'onClick'");
    target.mTvHistotyRecord = Utils.castView(view, R.id.tv_history_record, "field 'mTvHistotyRecord'", TextView.class);
    viewHistoryRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views are typed fields only and get no click listener.
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.iv_electric = Utils.findRequiredViewAsType(source, R.id.iv_electric, "field 'iv_electric'", ImageView.class);
    target.iv_water = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'iv_water'", ImageView.class);
    target.iv_gas = Utils.findRequiredViewAsType(source, R.id.iv_gas, "field 'iv_gas'", ImageView.class);
    target.iv_house = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'iv_house'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvback' and method 'onClick'");
    target.mIvback = Utils.castView(view, R.id.iv_back, "field 'mIvback'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here and no target field is assigned, so the activity sees this
    // view only as onClick's argument.
    view = Utils.findRequiredView(source, R.id.currentTimeShow, "method 'onClick'");
    viewCurrentTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls target's fields first, then detaches each stored view's listener; the second step can't
   * rely on target's fields because they are already null by then.
   */
  @Override
  public void unbind() {
    RepairActivity target = this.target;
    // A second call finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mIvback = null;

    // Removing the listener drops the view's hold on the captured target; nulling the field
    // afterwards drops this binding's hold on the view.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewElectric.setOnClickListener(null);
    viewElectric = null;
    viewWater.setOnClickListener(null);
    viewWater = null;
    viewGas.setOnClickListener(null);
    viewGas = null;
    viewHouse.setOnClickListener(null);
    viewHouse = null;
    viewCommonInfo.setOnClickListener(null);
    viewCommonInfo = null;
    viewHistoryRecord.setOnClickListener(null);
    viewHistoryRecord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    // Cleared here even though no target field was nulled for it, because it is the only remaining
    // reference to that listener.
    viewCurrentTime.setOnClickListener(null);
    viewCurrentTime = null;
  }
}
