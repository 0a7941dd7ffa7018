/*
 * Runs the settings screen: a title with a face-authentication hint, navigation rows, a logout
 * action, and a list of server-defined switches. The switch rows are rebuilt each time an
 * "event_app_switch_fetched" event arrives on LiveEventBus. The constructor requests the first
 * fetch, and each successful toggle request fetches again, so the rows follow the server after
 * every change. The door-order row decides between a toast, a dialog or DoorOrderBySettingActivity
 * from the cached door list and the current community.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.method.EventMethod;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.activity.FaceManagementCenterActivity;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.main.DoorOrderBySettingActivity;
import cn.lorleren.app.model.mine.activity.AboutUsActivity;
import cn.lorleren.app.model.mine.activity.FunctionIntroductionActivity;
import cn.lorleren.app.model.mine.activity.ModifyPasswordByOldActivity;
import cn.lorleren.app.model.mine.activity.ModifyPhoneActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActSettingBinding;
import com.valrimex.city.entity.response.ResAppSwitch;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.AppSwitchItem;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.HashMap;
import java.util.Map;

public class SettingModel extends MyBaseModel<ActSettingBinding> implements AppSwitchItem.OnCheckedChangeListener {


    private NormalTitleModel normalTitleModel;
    private DescriptionTitleModel descriptionTitleModel;


    public SettingModel(ActSettingBinding binding, Activity context) {
        super(binding, context);
        descriptionTitleModel=new DescriptionTitleModel(binding.title,context);
        descriptionTitleModel.setTitleText("设置");
        descriptionTitleModel.setDescriptionText("开通人脸认证，才可以使用人脸识别功能哦～");
        // Only these seven rows reach onClick; any other view id falls to the default branch.
        bindListener(binding.rlUpdatePhone,binding.rlFaceVerify,binding.rlAdout,binding.rlUpdatePwd,binding.rlOpenOrder,binding.tvLogout,binding.rlFunctionIntroduction);

        binding.tvVersionname.setText("版本0.24");

        // One switch row per item of the fetched list; the list is fetched again after a change.
        LiveEventBus.get().with("event_app_switch_fetched", ResAppSwitch.class).observe((AppCompatActivity) context, resAppSwitch -> {
            // The container is emptied first, so each fetch replaces the rows instead of
            // appending. A null or unsuccessful result, or null items, leaves it empty.
            binding.llSettingSwitchContainer.removeAllViews();
            if (resAppSwitch != null && resAppSwitch.isSuccess() && resAppSwitch.items != null) {
                for (ResAppSwitch.ItemsEntity item : resAppSwitch.items) {
                    AppSwitchItem switchItem = new AppSwitchItem(context);
                    switchItem.bindData(item);
                    // Each row fills the width and is 54 dp high, converted to pixels for this
                    // context.
                    binding.llSettingSwitchContainer.addView(switchItem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getPixByDp(54, context)));
                    // Every switch row reports its toggles to this model's onCheckedChanged,
                    // together with the item it was bound to.
                    switchItem.setOnCheckedChangeListener(this);
                }
            }
        });
        // The observer is registered before the fetch is requested.
        new EventMethod().fetchAppSwitch();
    }

    @Override
    public void onClick(View v) {
        // Rows that set intent are launched together at the end; rows that launch or show
        // something themselves leave it null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_update_phone:
                intent = new Intent(context, ModifyPhoneActivity.class);
                break;
            case R.id.rl_face_verify:
                // Without a valid community, intent stays null and the tap does nothing.
                if(ShopManager.getInstance().hasValidCommunity()){
                    intent=new Intent(App.getInst(), FaceManagementCenterActivity.class);
                }
                break;
            case R.id.rl_adout:
                intent = new Intent(context, AboutUsActivity.class);
                break;
            case R.id.rl_update_pwd:
                intent = new Intent(context, ModifyPasswordByOldActivity.class);
                break;
            case R.id.rl_function_introduction:
                // Launched directly, so intent stays null and the final block does not start it a
                // second time.
                startActivityAnim(new Intent(context, FunctionIntroductionActivity.class));
                break;
            // Decision from the cached door list under "key_door_list_info": one door shows a
            // toast, and two or more (say 3) open DoorOrderBySettingActivity. A missing or empty
            // list shows a no-smart-door toast if a current community exists, and otherwise a
            // dialog asking the user to register.
            case R.id.rl_open_order:
                ResponseDoorList responseDoorList= PreferenceUtil.getEntityFromJson(context,"key_door_list_info", ResponseDoorList.class);
                if(responseDoorList!=null&&responseDoorList.getItems().size()!=0){
                    if(responseDoorList.getItems().size()==1){
                        ToastUtil.showToast(context,"该小区下只有一个门，无需设置");
                    }else{
                        startActivityAnim(new Intent(context, DoorOrderBySettingActivity.class));
                    }
                }else{
                    if(ShopManager.getInstance().getCurrentCommunity()!=null){
                        ToastUtil.showToast(context,"该小区暂无智能门禁");
                    }else {
                        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
                        comfirm3Dialog.setContent("您尚未入住任何小区\n请先去物业登记住户信息","刷脸开门，APP开门，在线保修报事\n更多功能等来探索！");
                        comfirm3Dialog.show();
                    }
                }
                // Returns rather than breaks, skipping the shared launch at the end; intent is
                // still null here.
                return;
            case R.id.tv_logout:
                // User and shop data are cleared and the cloud logout is requested synchronously.
                // The chat logout below runs asynchronously, so navigation to LoginActivity does
                // not wait for it.
                UserUtils.clearUserInfo();
                ShopManager.getInstance().clearData();
                new EventMethod().logoutClound();


                //退出登录
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        Log.e("SettingModel","退出成功");
                        // Four boolean preference flags are reset only when the chat logout
                        // succeeds; on error they keep their values and the failure is only
                        // logged.
                        cn.lorleren.app.utils.PreferenceUtil.putBoolean("SPCLITEST",false);
                        cn.lorleren.app.utils.PreferenceUtil.putBoolean("PNEUMONIA",false);
                        cn.lorleren.app.utils.PreferenceUtil.putBoolean("OBSESSION",false);
                        cn.lorleren.app.utils.PreferenceUtil.putBoolean("SUBHEALTH",false);
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("SettingModel","退出失败："+code+"," +
                                ""+message);
                    }
                });

                // As in the password screen, LoginActivity gets the "loginout" extra "1011" and is
                // started before every other activity is finished through App's activity manager.
                Intent logoutIntent=new Intent(context, LoginActivity.class);
                logoutIntent.putExtra("loginout", "1011");
                startActivityAnim(logoutIntent);
                App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
                break;
            default:
                break;

        }
        if (intent != null) {
            startActivityAnim(intent);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, ResAppSwitch.ItemsEntity itemsEntity) {
        // A toggle with no bound item sends nothing.
        if(itemsEntity!=null){
            Map<String,Object> map=new HashMap<>();
            map.put("aid", UserUtils.getUserInfo().getUser_id());
            map.put("biz","set_app_switch_app");
            map.put("key",itemsEntity.key);
            // The checked state is sent as the string "1" or "0", under the item's key.
            map.put("value",isChecked?"1":"0");
            // The stored user id is sent as both "aid" and "account_id".
            map.put("account_id",UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(map);
            // Every callback below cancels the dialog, so it closes whatever the outcome.
            showProgressDialog();
            new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {

                @Override
                public void backSuccess(Object obj) {
                    cancelProgressDialog();
                    // Only success fetches the list again, which rebuilds every row through the
                    // observer. On failure no fetch happens, and the row keeps the state the
                    // toggle left.
                    new EventMethod().fetchAppSwitch();
                }

                @Override
                public void backFail(int code, String msg) {
                    ToastUtil.showToast(context, msg);
                    cancelProgressDialog();
                }

                @Override
                public void backAbnormal(int code) {
                    ToastUtil.showToast(context, context.getString(R.string.net_error));
                    cancelProgressDialog();
                }
            });

        }
    }
}
