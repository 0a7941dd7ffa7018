// Stand-in for the boxuegu UpdateHelper (com.boxuegu.upgrade, not served): the steps of a version check and download.
package com.boxuegu.upgrade.listener;

import com.boxuegu.upgrade.pojo.UpdateInfo;

public interface OnUpdateListener {
    void onStartCheck();

    void onFinishCheck(UpdateInfo info);

    void onStartDownload();

    void onDownloading(int progress);

    void onFinshDownload();
}
