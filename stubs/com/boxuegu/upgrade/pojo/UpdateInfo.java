// Stand-in for the boxuegu UpdateHelper (com.boxuegu.upgrade, not served): the check URL's JSON reply.
package com.boxuegu.upgrade.pojo;

import org.json.JSONObject;

public class UpdateInfo {
    private String appName;
    private int versionCode;
    private String versionName;
    private String apkUrl;
    private String changeLog;
    private String updateTips;
    private boolean forceUpgrade;

    public static UpdateInfo fromJson(JSONObject json) {
        UpdateInfo info = new UpdateInfo();
        info.appName = json.optString("appName");
        info.versionCode = json.optInt("versionCode");
        info.versionName = json.optString("versionName");
        info.apkUrl = json.optString("apkUrl");
        info.changeLog = json.optString("changeLog");
        info.updateTips = json.optString("updateTips");
        info.forceUpgrade = json.optBoolean("forceUpgrade");
        return info;
    }

    public String getAppName() {
        return appName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public String getUpdateTips() {
        return updateTips;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }
}
