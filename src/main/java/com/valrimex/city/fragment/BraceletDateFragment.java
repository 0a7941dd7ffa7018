/*
 * Shows a wearable's health summary and lets the user pick the displayed device.
 * BraceletDateFragment_ViewBinding fills the TextView fields and routes clicks to the click
 * methods. onCreateView reads the stored device name and the saved heart rate, distance and
 * calorie values from PreferenceUtil and writes them into those views, with fixed placeholders
 * elsewhere. Three rows open detail activities, and the back icon finishes the host activity. The
 * bracelet icon builds a selection popup on its first tap and reuses it afterwards; choosing an
 * entry updates the shown name and curDevicesInfo.
 */
package com.valrimex.city.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.Bracelet.HeartRateActivity;
import com.valrimex.city.activity.Bracelet.SleepTimeActivity;
import com.valrimex.city.activity.Bracelet.SportStepActivity;
import com.valrimex.city.bean.DevicesInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.views.SelectBraceletPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class BraceletDateFragment extends BaseFragment {

   @BindView(R.id.braceletName) TextView braceletName;
   @BindView(R.id.center_text) TextView center_text;
    @BindView(R.id.heart_one)
    TextView heartOne;
    @BindView(R.id.heart_two)
    TextView heartTwo;
    @BindView(R.id.heart_three)
    TextView heartThree;
    @BindView(R.id.sleep_one)
    TextView sleepOne;
    @BindView(R.id.sleep_two)
    TextView sleepTwo;
    @BindView(R.id.sleep_three)
    TextView sleepThree;
    @BindView(R.id.sport_one)
    TextView sportOne;
    @BindView(R.id.sport_two)
    TextView sportTwo;
    @BindView(R.id.sport_three)
    TextView sportThree;

    /**
     * Device last chosen in the popup: set to the single built entry when the popup is first
     * created, then replaced on each item click.
     */
    private DevicesInfo curDevicesInfo;
    /**
     * Built once, on the first tap of the bracelet icon, so its device list reflects the stored
     * name at that moment only.
     */
    private SelectBraceletPopupWindow mSelectBraceletPopupWindow;
    public static BraceletDateFragment newInstance() {
        return new BraceletDateFragment();
    }


    @Override
    public void onCreateView() {
        center_text.setText("健康数据");
        // A default name is passed, so getObject has a non-null value to call toString on even
        // when "ble_name" was never saved.
        String Devicename = PreferenceUtil.getObject(App.mInst, "ble_name","LakalaB3_587").toString();
        // Wrapped as a one-element array because initBraceletInfo reads index 0.
        String[] mBraceletInfos ={Devicename};
        initBraceletInfo(mBraceletInfos);
        updateBraceletDate();
    }

    /**
     * Rereads preferences on every call. Heart rate defaults to "80" and gets a "pm" suffix, so a
     * stored "72" shows "72pm"; distance and calorie default to "--".
     */
    public void updateBraceletDate(){

        String HeartOne = PreferenceUtil.getObject(App.mInst, "heart_rate","80").toString();
        heartOne.setText(HeartOne +"pm");
        heartTwo.setText( "--");
        heartThree.setText("--");

        sleepOne.setText( "--");
        sleepTwo.setText( "--");
        sleepThree.setText("--");
        String Three = PreferenceUtil.getObject(App.mInst, "calorie","--").toString();
        String One = PreferenceUtil.getObject(App.mInst, "distance","--").toString();

        // Distance goes to the first sport slot and calorie to the third.
        sportOne.setText(One);
        sportTwo.setText("33");
        sportThree.setText(Three);
    }

    /**
     * Requires at least one element; an empty array makes index 0 throw
     * ArrayIndexOutOfBoundsException.
     */
    private void initBraceletInfo(String[] mBraceletInfos){
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, mBraceletInfos);
        // 设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        braceletName.setText(mBraceletInfos[0]);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_bracelet_date;
    }



    /**
     * Finishes the whole host activity, not just this fragment.
     */
    @OnClick(R.id.left_icon) void clickBack(View view) {
        getActivity().finish();
    }

    /**
     * Opens the step screen, whatever the method name suggests.
     */
    @OnClick(R.id.Linearlayout_MC) void clickMsg(View view) {
        startActivity(new Intent(getContext(), SportStepActivity.class));
    }

    @OnClick(R.id.Linearlayout_ST) void clickSetting(View view) {
        startActivity(new Intent(getContext(), SleepTimeActivity.class));
    }
    @OnClick(R.id.Linearlayout_HR)
    public  void clickFeedback(View view) {
         startActivity(new Intent(getContext(), HeartRateActivity.class));
    }

    @OnClick(R.id.braceletIcon)
    public void clickFArrow(View view) {
        // Only the first tap builds the list and listener; later taps just reshow the same popup.
        if(mSelectBraceletPopupWindow==null){
            List<DevicesInfo> infos = new ArrayList<>();
            String Devicename = PreferenceUtil.getObject(App.mInst, "ble_name","LakalaB3_587").toString();
            infos.add(new DevicesInfo("1",Devicename, true,"0"));
            mSelectBraceletPopupWindow = new SelectBraceletPopupWindow(getActivity(), infos,
                    new RecyclerViewItemClickListener<DevicesInfo>() {
                        @Override
                        public void itemClick(DevicesInfo info) {
                            // Dismisses before updating, so the popup closes even if the new name
                            // is the same.
                            mSelectBraceletPopupWindow.dismiss();
                            curDevicesInfo =  info;
                            braceletName.setText(info.deviceName);
                        }

                        @Override
                        public void setOnLongClick(DevicesInfo info) {
                            mSelectBraceletPopupWindow.dismiss();
                        }
                    });
            // Defaults the selection to the only entry so curDevicesInfo is set even if the user
            // picks nothing.
            curDevicesInfo = infos.get(0);
        }

        // Anchored below the name label; update() applies any changed popup state while it is
        // shown.
        mSelectBraceletPopupWindow.showAsDropDown(braceletName);
        mSelectBraceletPopupWindow.update();
    }
}
