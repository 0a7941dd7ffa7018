/*
 * Runs an app update check as soon as the model is built. The constructor calls checkVersion,
 * which sends the request while a progress dialog shows and keeps the reply in appUpdateInfo. When
 * the reply has items, updateApp hands the version, download link, required flag and detail to an
 * UpdateManager, and also writes the required flag and latest version to preferences. doCheck
 * reuses that same manager, so it does nothing until a successful check has created one.
 */
package cn.lorleren.app.model.main;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.bean.AppUpdateInfo;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UpdateManager;

import java.util.HashMap;
import java.util.Map;

public class CheckUpdateModel extends MyBaseModel {
    UpdateManager manager;
    AppUpdateInfo appUpdateInfo;

    public CheckUpdateModel(ViewBinding dataBind, Activity context) {
        super(dataBind, context);
        checkVersion();
    }

    @Override
    public int getStateBarColor() {
        return -1;
    }

    @Override
    public void onClick(View v) {

    }

    private void checkVersion() {
        showProgressDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "app_update_info_app");
        // The version sent is the fixed value 33; it is not read from the installed package.
        param.put("version", 33);
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, AppUpdateInfo.class,
                new HttpUtilInterface<AppUpdateInfo>() {
                    @Override
                    public void backSuccess(AppUpdateInfo obj) {
                        cancelProgressDialog();
                        appUpdateInfo = obj;
                        // appUpdateInfo is assigned before this check, so a null or item-less
                        // reply still replaces any earlier value. Only a reply with items reaches
                        // updateApp, whose chained getters rely on both being non-null.
                        if (obj == null || obj.getItems() == null) return;
                        updateApp();
                    }

                    @Override
                    public void backFail(int code, String msg) {
                        cancelProgressDialog();
                    }

                    @Override
                    public void backAbnormal(int code) {
                        cancelProgressDialog();
                    }
                });
    }

    public void updateApp() {
        Map<String, String> map = new HashMap<>();
        map.put("latest_version", appUpdateInfo.getItems().getVersion());
        map.put("url", appUpdateInfo.getItems().getDownload());
        map.put("size", "22");
        map.put("must", appUpdateInfo.getItems().getRequired() + "");
        PreferenceUtil.getInstance(context).edit().putInt("update_is_required", appUpdateInfo.getItems().getRequired()).commit();
        PreferenceUtil.getInstance(context).edit().putString("updata_latest_version", appUpdateInfo.getItems().getVersion()).commit();
        map.put("content", appUpdateInfo.getItems().getDetail());
        manager = new UpdateManager(context, map);
        manager.checkUpdate();
    }

    public void doCheck() {
        // manager stays null until updateApp has run, so both conditions are needed before
        // checkUpdate is called again.
        if (manager != null && manager.isUpdate()) {
            manager.checkUpdate();
        }
    }
}
