// Stand-in for the boxuegu UpdateHelper (com.boxuegu.upgrade, not served): GETs the check URL, and
// when its versionCode is above the installed one asks to update, downloads the APK reporting
// progress, and (if asked) opens the installer.
package com.boxuegu.upgrade;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.boxuegu.upgrade.listener.OnUpdateListener;
import com.boxuegu.upgrade.pojo.UpdateInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateHelper {
    private final Context context;
    private final String checkUrl;
    private final boolean isAutoInstall;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateHelper(Builder builder) {
        context = builder.context;
        checkUrl = builder.checkUrl;
        isAutoInstall = builder.isAutoInstall;
    }

    public static class Builder {
        private final Context context;
        private String checkUrl;
        private boolean isAutoInstall = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder checkUrl(String checkUrl) {
            this.checkUrl = checkUrl;
            return this;
        }

        public Builder isAutoInstall(boolean isAutoInstall) {
            this.isAutoInstall = isAutoInstall;
            return this;
        }

        public UpdateHelper build() {
            return new UpdateHelper(this);
        }
    }

    public void check(final OnUpdateListener listener) {
        listener.onStartCheck();
        new Thread(() -> {
            UpdateInfo info = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(checkUrl).openConnection();
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    copy(conn.getInputStream(), out, -1, null);
                    info = UpdateInfo.fromJson(new JSONObject(out.toString("UTF-8")));
                }
                conn.disconnect();
            } catch (Exception e) {
                info = null;
            }
            final UpdateInfo result = info;
            main.post(() -> {
                listener.onFinishCheck(result);
                if (result != null && result.getVersionCode() > installedVersionCode()) {
                    askToUpdate(result, listener);
                }
            });
        }).start();
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void askToUpdate(final UpdateInfo info, final OnUpdateListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle(info.getUpdateTips().isEmpty() ? "发现新版本 " + info.getVersionName() : info.getUpdateTips())
                .setMessage(info.getChangeLog())
                .setCancelable(!info.isForceUpgrade())
                .setPositiveButton("立即更新", (d, w) -> download(info, listener));
        if (!info.isForceUpgrade()) {
            dialog.setNegativeButton("以后再说", null);
        }
        dialog.show();
    }

    private void download(final UpdateInfo info, final OnUpdateListener listener) {
        listener.onStartDownload();
        new Thread(() -> {
            File apk = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                    : context.getCacheDir(), context.getPackageName() + "_" + info.getVersionName() + ".apk");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(info.getApkUrl()).openConnection();
                try (OutputStream out = new FileOutputStream(apk)) {
                    copy(conn.getInputStream(), out, conn.getContentLength(),
                            progress -> main.post(() -> listener.onDownloading(progress)));
                }
                conn.disconnect();
            } catch (Exception e) {
                apk.delete();
                return;
            }
            main.post(() -> {
                listener.onFinshDownload();
                if (isAutoInstall) {
                    install(apk);
                }
            });
        }).start();
    }

    private interface Progress {
        void on(int percent);
    }

    private static void copy(InputStream in, OutputStream out, int total, Progress progress) throws Exception {
        byte[] buffer = new byte[8192];
        long done = 0;
        int last = -1;
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            done += n;
            int percent = total > 0 ? (int) (done * 100 / total) : 0;
            if (progress != null && percent != last) {
                progress.on(percent);
                last = percent;
            }
        }
        in.close();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
