/*
 * Settings screen that builds server-driven toggle rows and routes taps to password change,
 * logout, about page, door ordering and face registration. onCreate asks the App to fetch switches
 * and observes the "event_app_switch_fetched" bus event, whose payload rebuilds the rows through
 * refreshSwitch; flipping a row posts the new value and fetches again, so the same event redraws
 * the list. Each onResume re-queries the door list for the stored community id into itemsBeanList
 * and sets dateStatus, and the door-order tap checks both before opening DoorSettingOrderAct.
 */
package com.valrimex.city.activity;

import cn.lorleren.app.model.webview.WebViewActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.face.FaceRegisterActivity;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAppSwitch;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.fragment.FirstPageFragment;
import cn.lorleren.app.method.EventMethod;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.AppSwitchItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingAct extends BaseActivity implements AppSwitchItem.OnCheckedChangeListener {
    private Handler mHandlerB = new Handler();
    protected EMCallStateChangeListener callStateListener;
    EventMethod logoutPresenter;
    @BindView(R.id.ll_setting_switch_container)
    LinearLayout mLlSettingSwitchContainer;
    String swith_one_state;
    /**
     * Door list from the latest successful checkDoorInfo response; it stays null until one
     * arrives, and the door-order tap uses its size to choose between a toast and the ordering
     * screen.
     */
    List<ResponseDoorList.ItemsBean> itemsBeanList=null;
    /**
     * Becomes true once a door-list response with code "1000" has been parsed; before that the
     * door-order tap only shows a wait toast. Nothing here sets it back to false, so later failed
     * queries keep the previous list.
     */
    boolean dateStatus=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        initTitleLayout("设置");
        logoutPresenter = new EventMethod();
        ButterKnife.bind(this);
        // The switch list comes back through the bus event observed below, bound to this
        // activity's lifecycle, not as a return value.
        App.getInst().fetchAppSwitch();
        LiveEventBus.get().with("event_app_switch_fetched", ResAppSwitch.class).observe(this, new Observer<ResAppSwitch>() {
            @Override
            public void onChanged(ResAppSwitch resAppSwitch) {
                // A null or unsuccessful payload clears every row, because refreshSwitch(null)
                // only removes the existing views.
                if (resAppSwitch != null && resAppSwitch.isSuccess()) {
                    refreshSwitch(resAppSwitch.items);
                } else {
                    refreshSwitch(null);
                }
            }
        });
    }

    /**
     * Rebuilds the container from scratch: old rows are removed first so repeated events never
     * stack duplicates, then each item becomes one AppSwitchItem 54 dp tall whose toggle reports
     * back to onCheckedChanged together with its item.
     */
    private void refreshSwitch(List<ResAppSwitch.ItemsEntity> items) {
        mLlSettingSwitchContainer.removeAllViews();
        if (items != null && items.size() > 0) {
            for (ResAppSwitch.ItemsEntity item : items) {
                AppSwitchItem switchItem = new AppSwitchItem(this);
                switchItem.bindData(item);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getPixByDp(54, this));
                mLlSettingSwitchContainer.addView(switchItem, llp);
                switchItem.setOnCheckedChangeListener(this);
            }
        }
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.act_setting;
    }

    /**
     * Shared click handler: branches that set intent have it started at the end, while logout and
     * door ordering start their screens directly and leave intent null.
     */
    @OnClick({R.id.rl_update_pwd, R.id.tv_logout,R.id.rl_adout,R.id.rl_open_order,R.id.rl_face_verify})
    void click(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_update_pwd:
                //修改密码
                intent = new Intent(this, ModifyPasswordActivity.class);
                break;
            case R.id.tv_logout:
                //  把用户信息都设为null
                UserUtils.clearUserInfo();
                startActivity(new Intent(this, LoginActivity.class));
                App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
                EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
                logoutPresenter.logoutClound();
                FirstPageFragment.loginOut();
                //退出后清理当前选中小区数据
                ShopManager.getInstance().clearData();

                break;
            case R.id.rl_adout:
                if ("xfc".equals("lsj")) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title", "关于我们");
                    intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_lsj_about_us");
                }else {
                    intent = new Intent(this, AboutUsActivity.class);
                }
                break;
            case R.id.rl_open_order:
                /**
                 * 设置门的排序
                 */

                if (dateStatus) {
                    // Once the door list has loaded, fewer than two doors only produce a toast;
                    // for example a single door shows the one-door message and returns before the
                    // shared startActivity.
                    if (itemsBeanList == null || itemsBeanList.size() == 0 ) {
                        ToastUtil.showToast(this, "该小区暂无智能门禁");
                        return;
                    } else if (itemsBeanList.size() == 1){
                        ToastUtil.showToast(this, "该小区下只有一个门，无需设置");
                        return;
                    } else if (itemsBeanList.size() > 1){

                int itesSize=itemsBeanList.size();

                    // No extras are attached, so itemsBeanList itself is not handed to the
                    // ordering screen.
                    Intent intentOrerDoor = new Intent(this, DoorSettingOrderAct.class);

                     startActivity(intentOrerDoor);
                    }

                } else {
                    // Until the first successful door query sets dateStatus, the tap only asks the
                    // user to wait.
                    ToastUtil.showToast(this, "正在查询门信息，请稍后...");
                }
                break;
            case R.id.rl_face_verify:
                // Face registration opens only when ShopManager reports a valid community;
                // otherwise intent stays null and nothing starts.
                if (ShopManager.getInstance().hasValidCommunity()) {
                    intent = new Intent(App.getInst(), FaceRegisterActivity.class);
                } else {
                    ToastUtil.showToastTxt(this, "请先办理入住");
                }
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        // The door list is queried again on every resume, so coming back to this screen refreshes
        // itemsBeanList.
        checkDoorInfo();
        super.onResume();
    }

    /**
     * Shows the progress dialog, posts a door-list query for the stored community id, and keeps
     * the parsed items when the code is "1000"; each of the three callbacks closes the dialog.
     */
    private void checkDoorInfo() {
        showProgressDialog();
        // Reads the community id saved under "user_cmid" with an empty-string default, so an empty
        // id is still sent.
        String cmId=(String) PreferenceUtil.getObject(this, "user_cmid","");
        if (cmId==null){
            return;
        }
        Log.e("c..mid-", cmId);
    String url = "https://api.community.example";
    Map<String, String> param = new HashMap<>();
    param.put("biz", "account_1st_door_app");
    param.put("aid", UserUtils.getUserInfo().getUser_id());
    param.put("cmid", cmId);
    HttpUtils.getInstance().postRequestInfoNew(url, param, null, new HttpUtils.OnHttpRequestCallBack() {
        @Override
        public void onHttpRequestSuccess(final Object result) {
            Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
            // Parsing and the field updates are posted to the UI thread, so itemsBeanList and
            // dateStatus, which the click handler reads, are written only on the main thread.
            SettingAct.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    ResponseDoorList data = gson.fromJson(result.toString(), ResponseDoorList.class);
                    // Any other code, or a null parse result, leaves dateStatus and the previous
                    // list unchanged but still closes the dialog.
                    if (data != null && "1000".equals(data.getCode())) {
                        itemsBeanList = data.getItems();
                        dateStatus=true;
                        int size = 0;
                        if (itemsBeanList != null) {
                            size = itemsBeanList.size();
                        }
                    }

                    cancelProgressDialog();
                }
            });
            // The raw response is stored under "key_info" on the callback's own thread,
            // independently of the parsing runnable.
            PreferenceUtil.putObject(App.getInst(), "key_info", result);

        }

        @Override
        public void onHttpRequestFail(int statusCode, String msg) {
            cancelProgressDialog();
        }

        @Override
        public void onNetworkError() {
            cancelProgressDialog();
        }
    });
}


    /**
     * Reorders fresh doors by a saved order stored under "key_door_order" plus cmid: doors found
     * in the saved list come first in saved order, then the remaining fresh doors in their
     * original order. With no saved order, or no shared door ids, the input list is returned as
     * is. Example: saved [B, A] and fresh [A, B, C] give [B, A, C].
     */
    private List<ResponseDoorList.ItemsBean> chuli(List<ResponseDoorList.ItemsBean> itemsBeans,String cmid) {

             Object door_list_str = PreferenceUtil.getObject(this, "key_door_order" + cmid, null);
             if (door_list_str==null){
                return  itemsBeans;
             }
             ResponseDoorList responseDoorList=new Gson().fromJson(door_list_str.toString(), ResponseDoorList.class);
             List<ResponseDoorList.ItemsBean> itemsBeanList = responseDoorList.getItems();
             List<ResponseDoorList.ItemsBean> itemsBeansNew = new ArrayList<>();
             List<String> doorIdList=new ArrayList<>();
             for (int i = 0; i < itemsBeanList.size(); i++) {
                 for (int j = 0; j < itemsBeans.size(); j++) {
                     if (itemsBeanList.get(i).getDoorid().equals(itemsBeans.get(j).getDoorid())){
                          itemsBeansNew.add(itemsBeans.get(j));
                          doorIdList.add(itemsBeans.get(j).getDoorid());
                     }
                 }
             }
             if (doorIdList.size()==0){
                 return  itemsBeans;
             }
        for (int j = 0; j < itemsBeans.size(); j++) {
            if (!doorIdList.contains(itemsBeans.get(j).getDoorid())){
                itemsBeansNew.add(itemsBeans.get(j));
            }
        }


             return itemsBeansNew;


    }


    /**
     * 开关状态变化监听
     * @param buttonView
     * @param isChecked
     * @param itemsEntity
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, ResAppSwitch.ItemsEntity itemsEntity) {
        // Null items are ignored. The request sends the item's key and "1" or "0" for the new
        // state; on success the switches are fetched again, which republishes the bus event and
        // rebuilds every row from server data.
        if (itemsEntity != null) {
            Map<String, String> map = new HashMap<>();
            map.put("aid", UserUtils.getUserInfo().getUser_id());
            map.put("biz", "set_app_switch_app");
            map.put("key", itemsEntity.key);
            map.put("value", isChecked ? "1" : "0");
            showProgressDialog();
            HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
                @Override
                public void onHttpRequestSuccess(Object result) {
                    cancelProgressDialog();
                    App.getInst().fetchAppSwitch();
                }

                @Override
                public void onHttpRequestFail(int statusCode, String msg) {
                    // The failure paths only close the dialog and do not fetch the switches again.
                    cancelProgressDialog();
                }

                @Override
                public void onNetworkError() {
                    cancelProgressDialog();
                }
            });
        }
    }
}
