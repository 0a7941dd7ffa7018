/*
 * Lists the user's bracelet devices and lets each entry be switched on or off. onCreate sets up
 * the title bar with a right-hand action. updateAdapter then builds a single entry named from the
 * stored ble_name value and registers this activity as the list's click listener. A click flips
 * that entry's switch flag, redraws the list and shows a toast, and the right icon opens
 * AddDevicesActivity. Two further methods send the switch setting and read it back through
 * HttpUtils.
 */
package com.valrimex.city.activity.Bracelet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.BaseActivity;
import com.valrimex.city.adapter.MyDevicesListAdapter;
import com.valrimex.city.bean.DevicesInfo;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDevicesActivity extends BaseActivity
        implements
        MyDevicesListAdapter.OnItemClickListener {
    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_bracelet_my_device;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MyDevicesListAdapter adapter;
    private List<DevicesInfo> infoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("我的设备");
        titleCenterText.setTextColor(getResources().getColor(R.color.text_black));
        titleLayout.setBackgroundColor(getResources().getColor(R.color.white));
        titleRightText.setText("添加设备");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setTextColor(getResources().getColor(R.color.green));
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        updateAdapter();
    }


    private void updateAdapter() {
        // The value read for ble_name becomes the device name of the only entry in the list.
        String connected_dev = PreferenceUtil.getObject(App.mInst, "ble_name", "LakalaB3_587").toString();
        infoList.add(new DevicesInfo("AH002", connected_dev, true, "0"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new MyDevicesListAdapter(this, infoList);
        recyclerview.setAdapter(adapter);
        // The listener is registered on the same adapter instance that was just attached, so row
        // clicks arrive in clickCourseItem.
        adapter.setOnItemClickListener(this);
    }


    /**
     * Opens the add-device screen without finishing this activity, so going back returns here.
     */
    @OnClick({R.id.right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_icon:
                Intent intent = new Intent(this, AddDevicesActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 设置设备开关信息
     */
    public void setSwithState() {

        // The request carries the current user's id, the biz action name, and the switch key and
        // its new value, both fixed at 1.
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "set_app_switch_app");
        map.put("key", "1");
        map.put("value", "1");
        HttpUtils.getInstance().postRequestInfoNew("https://api.app.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object data) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + data.toString());
                try {
                    // The response's item field is parsed as a nested JSON object. A malformed
                    // body or a missing item makes new JSONObject throw, and the exception is only
                    // printed.
                    JSONObject jsonResult = new JSONObject(String.valueOf(data));
                    JSONObject item = new JSONObject(jsonResult.optString("item"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String result) {
                // The failure and network-error paths call cancelProgressDialog; the success path
                // leaves the dialog as it is.
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });
    }

    /**
     * 获取设备开关信息
     */
    public void getSwithState() {
        // Same request as setSwithState, but with the get action and without a value entry.
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "get_app_switch_app");
        map.put("key", "1");
        HttpUtils.getInstance().postRequestInfoNew("https://api.app.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object data) {
                Log.i("2018", "onResponse:>>>>>>>>>>>>> " + data.toString());
                try {
                    JSONObject jsonResult = new JSONObject(String.valueOf(data));
                    // The parsed item is not read further, so a successful reply changes nothing
                    // on screen.
                    JSONObject item = new JSONObject(jsonResult.optString("item"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpRequestFail(int code, String result) {
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });
    }

    @Override
    public void clickCourseItem(DevicesInfo info) {
        info.deviceSwitch = !info.deviceSwitch;
        adapter.notifyDataSetChanged();
        switchDevice(info);
    }

    /**
     * Only reports the new state: a toast of the device name followed by one of two suffixes, the
     * first chosen when deviceSwitch is true.
     */
    private void switchDevice(DevicesInfo info) {


        ToastUtil.showToast(this, info.deviceName + (info.deviceSwitch ? "开了" : "关了"));
    }
}
