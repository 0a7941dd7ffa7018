/*
 * Sends a phone-change request and reports the result through a MyCallBack.CallBack, and logs the
 * user out by clearing local user and cart data, signing out of the cloud and chat services, and
 * returning to LoginActivity. The context given at construction is used both for toasts and for
 * starting the login screen. The callback gets httpEnd on success, failure and abnormal results
 * alike, and gets httpCallBack only on success.
 */
package cn.lorleren.app.model.mine.control;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.method.EventMethod;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.mine.Interface.MyCallBack;
import cn.lorleren.app.model.mine.BaseModel.model.ModifyPhoneModel;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.Map;

public class ModifyPhoneControl {
    Context context;
    MyCallBack.CallBack callBack;

    public ModifyPhoneControl(Context context, MyCallBack.CallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }


    public void httpModifyPhone(Map<String, Object> param) {
        // The general parameters are added to the caller's map in place before the request, so the
        // map passed in is changed.
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ModifyPhoneModel.class, new HttpUtilInterface<ModifyPhoneModel>() {
            @Override
            public void backSuccess(ModifyPhoneModel obj) {
                // httpEnd comes before httpCallBack, so the caller can end its loading state
                // before it handles the model.
                callBack.httpEnd();
                callBack.httpCallBack(obj);
            }

            @Override
            public void backFail(int state, String message) {
                // A failure shows the server's message as is, while an abnormal result shows the
                // fixed network-error string; neither path calls httpCallBack.
                ToastUtil.showToast(context, message);
                callBack.httpEnd();
            }

            @Override
            public void backAbnormal(int state) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                callBack.httpEnd();
            }
        });
    }

    /***
     * 退出登录
     */
    public void loginout() {
        // User info and cart data are cleared before the chat logout starts, so they are gone
        // however that logout ends.
        UserUtils.clearUserInfo();
        ShopManager.getInstance().clearData();//清除购物车数据
        new EventMethod().logoutClound();
        // The chat logout reports back asynchronously, and the four preference flags are reset
        // only in onSuccess; after onError they keep their values.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.e("logout", "退出成功");

                PreferenceUtil.putBoolean("SPCLITEST", false);
                PreferenceUtil.putBoolean("PNEUMONIA", false);
                PreferenceUtil.putBoolean("OBSESSION", false);
                PreferenceUtil.putBoolean("SUBHEALTH", false);

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.e("logout", "退出失败：" + code + "," + message);

            }
        });
        // Navigation does not wait for the logout callback: the login screen is started with the
        // "loginout" extra set to "1011", then every other activity except LoginActivity is
        // finished.
        Intent logoutIntent = new Intent(context, LoginActivity.class);
        logoutIntent.putExtra("loginout", "1011");
        context.startActivity(logoutIntent);
        App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
    }


}
