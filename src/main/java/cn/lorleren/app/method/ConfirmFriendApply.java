/*
 * Shows a system-level dialog for a new follow request. If the user accepts, it sends an approval
 * request for that id to the server and reports the result in a toast. showDialog stores the id as
 * the dialog's parameter, and the sure callback passes it to addFriend. The dialogs are built from
 * the application instance and use the system alert window type. showButtonDialog is a private
 * builder that maps a title-to-listener map onto the dialog's buttons.
 */
package cn.lorleren.app.method;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.Comfirm2Dialog;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfirmFriendApply {

    public static void showDialog(Context context, String id) {
        // The dialog carries a String parameter that is handed back unchanged in sure.
        Comfirm2Dialog<String> dialog = new Comfirm2Dialog<>(App.getInst(), R.style.comfirmDialog);
        dialog.setParam(id);
        dialog.setContentText("您有新的家庭圈关注申请");
        dialog.setCallPhoneCallback(new Comfirm2Dialog.OnCallBack<String>() {
            @Override
            public void sure(String param) {
                addFriend(param);
            }

            @Override
            public void cancelClick() {

            }
        });
        dialog.setSureText("添加");
        // A dialog built on the application instance has no activity window to attach to, so it is
        // given the system alert window type before show.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }

    private static void showButtonDialog(Context context, String message, String title,
                                         HashMap<String, DialogInterface.OnClickListener> buttonTitleToClickEvent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(App.getInst().getApplicationContext());
        builder.setMessage(message);
        builder.setTitle(title);
        boolean first = true;
        boolean sec = true;
        // Buttons follow the HashMap's key order, which is not defined. The first key becomes
        // positive, the second negative, and every later key neutral. Each neutral call replaces
        // the previous one, so only the last survives.
        for (String title0 : buttonTitleToClickEvent.keySet()) {
            if (first) {
                builder.setPositiveButton(title0, buttonTitleToClickEvent.get(title0));
                first = false;
            } else if (sec) {
                builder.setNegativeButton(title0, buttonTitleToClickEvent.get(title0));
                sec = false;
            } else {
                builder.setNeutralButton(title0, buttonTitleToClickEvent.get(title0));
            }


        }
        // Not cancelable, so the back key or an outside tap cannot dismiss it; only a button can.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }

    public static void addFriend(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "new_follow_agree_app");
        // Shared parameters are added to the same map after the request-specific ones.
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(params, new HttpUtilInterface<String>() {
            @Override
            public void backSuccess(String obj) {
                ToastUtil.showToast(App.getInst(), "添加成功");
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(App.getInst(), msg);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(App.getInst(), App.getInst().getString(R.string.net_error));

            }
        });
    }
}
