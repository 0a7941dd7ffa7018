/*
 * Turns the JSON text from an update check into an UpdateEntity. Gson maps the text onto
 * AppUpdateInfo. When its items block is present, the version, notes and download link are copied
 * over with hasUpdate set to true; otherwise the method returns null.
 */
package com.valrimex.city.Parser;

import com.google.gson.Gson;
import com.valrimex.city.bean.AppUpdateInfo;
import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * 更新检查解析器，这里可根据项目的实际情况进行解析，然后将数据组装成UpdateEntity
 */
public class CustomUpdateParser {


    public UpdateEntity parseJson(String json) throws Exception {
        //解析json串到自己的数据对象
        AppUpdateInfo result = new Gson().fromJson(json, AppUpdateInfo.class);
        if (result != null&&result.getItems()!=null) {
            boolean isIgnorable;
            // A required value of 0 makes the update non-ignorable, and any other value lets the
            // user skip it.
            if (result.getItems().getRequired() == 0) {
                isIgnorable = false;
            } else {
                isIgnorable = true;
            }
            // 版本号第三段作为versionCode
            int versionCode = Integer.parseInt(result.getItems().getVersion().split("\\.")[2]);
            return new UpdateEntity()
                    .setHasUpdate(true)
                    .setIsIgnorable(isIgnorable)
                    .setVersionCode(versionCode)
                    .setVersionName(result.getItems().getVersion())
                    .setUpdateContent(result.getItems().getDetail())
                    .setDownloadUrl(result.getItems().getDownload())
                    .setSize(29L);

        }

        return null;
    }
}
