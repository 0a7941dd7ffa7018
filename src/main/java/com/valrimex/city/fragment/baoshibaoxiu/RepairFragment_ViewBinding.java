/*
 * Connects a RepairFragment to its views. The constructor finds each view by resource id, stores
 * it in the fragment's fields, and attaches listeners to nine views. Each listener forwards the
 * click to target.onClick, which tells the views apart by id. Every lookup is required, so a
 * missing view or a wrong type fails during construction with a message naming the field or
 * method. The clickable views are also kept here so unbind can detach their listeners; unbind
 * clears the fragment's fields and may run only once.
 */
package com.valrimex.city.fragment.baoshibaoxiu;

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

/**
 * Handle kept for the bound fragment; unbind should be called when its views go away so they are
 * not held past their life.
 */
public class RepairFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private RepairFragment target;

  /**
   * Held only so unbind can remove the listener; the same holds for each View field below.
   */
  private View submitView;

  private View electricLayoutView;

  private View waterLayoutView;

  private View gasLayoutView;

  private View houseLayoutView;

  private View commonInfoView;

  private View historyRecordView;

  private View backView;

  /**
   * currentTimeShow has no field on the fragment, so this is the only reference to it that the
   * binding keeps.
   */
  private View currentTimeView;

  /**
   * Binds against the decor view of the target's window, so ids are searched across the whole
   * window hierarchy.
   */
  public RepairFragment_ViewBinding(RepairFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched. All lookups happen here in one pass, so the fragment's
   * fields can be used as soon as this constructor returns.
   */
  public RepairFragment_ViewBinding(final RepairFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type; the quoted text is what that error reports.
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
    // This field is named after the id itself, unlike the m-prefixed fields around it.
    target.comlain_repair_et_1 = Utils.findRequiredViewAsType(source, R.id.comlain_repair_et_1, "field 'comlain_repair_et_1'", EditText.class);
    // Reused for each clickable view, which is found once, cast into its field, stored for unbind,
    // and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_repair_submit, "field 'mTvSubmit' and method 'onClick'");
    // The cast is checked apart from the lookup, so the error message can name either the field or
    // the click method.
    target.mTvSubmit = Utils.castView(view, R.id.tv_repair_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The option rows send their clicks to the same onClick, so the handler must branch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_electric, "field 'mLLElectric' and method 'onClick'");
    target.mLLElectric = Utils.castView(view, R.id.ll_electric, "field 'mLLElectric'", LinearLayout.class);
    electricLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_water, "field 'mLLWater' and method 'onClick'");
    target.mLLWater = Utils.castView(view, R.id.ll_water, "field 'mLLWater'", LinearLayout.class);
    waterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gas, "field 'mLLGas' and method 'onClick'");
    // Cast as LinearLayout; the binding fails at once if the layout declares another view type for
    // this id.
    target.mLLGas = Utils.castView(view, R.id.ll_gas, "field 'mLLGas'", LinearLayout.class);
    gasLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house, "field 'mLLHouse' and method 'onClick'");
    target.mLLHouse = Utils.castView(view, R.id.ll_house, "field 'mLLHouse'", LinearLayout.class);
    houseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_info, "field 'mRelCommonInfo' and method 'onClick'");
    // Also bound as LinearLayout, so the layout element for ll_common_info must be a LinearLayout
    // or a subclass of it.
    target.mRelCommonInfo = Utils.castView(view, R.id.ll_common_info, "field 'mRelCommonInfo'", LinearLayout.class);
    commonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_record, "field 'mTvHistotyRecord' and method 'onClick'");
    target.mTvHistotyRecord = Utils.castView(view, R.id.tv_history_record, "field 'mTvHistotyRecord'", TextView.class);
    historyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with no listener; this binding sends clicks on these image views nowhere.
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.iv_electric = Utils.findRequiredViewAsType(source, R.id.iv_electric, "field 'iv_electric'", ImageView.class);
    target.iv_water = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'iv_water'", ImageView.class);
    target.iv_gas = Utils.findRequiredViewAsType(source, R.id.iv_gas, "field 'iv_gas'", ImageView.class);
    target.iv_house = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'iv_house'", ImageView.class);
    // The back button also goes through onClick, so closing the screen is decided in the fragment,
    // not here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvback' and method 'onClick'");
    target.mIvback = Utils.castView(view, R.id.iv_back, "field 'mIvback'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound for this id, and the view is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.currentTimeShow, "method 'onClick'");
    currentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads target and clears it before anything else, so a second call throws instead of quietly
   * nulling fields again.
   */
  @Override
  public void unbind() {
    RepairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's hold on the view tree; code that reads them after
    // unbind gets null.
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

    // Each listener captures target, so leaving one attached would keep the fragment reachable
    // from its views.
    submitView.setOnClickListener(null);
    submitView = null;
    electricLayoutView.setOnClickListener(null);
    electricLayoutView = null;
    waterLayoutView.setOnClickListener(null);
    waterLayoutView = null;
    gasLayoutView.setOnClickListener(null);
    gasLayoutView = null;
    houseLayoutView.setOnClickListener(null);
    houseLayoutView = null;
    commonInfoView.setOnClickListener(null);
    commonInfoView = null;
    historyRecordView.setOnClickListener(null);
    historyRecordView = null;
    backView.setOnClickListener(null);
    backView = null;
    // This is the last listener, and once it is removed the binding holds no view references.
    currentTimeView.setOnClickListener(null);
    currentTimeView = null;
  }
}
