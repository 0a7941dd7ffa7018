/*
 * Takes a version map from the caller (keys "must", "content", "latest_version", "url") and offers
 * an optional or a forced update, downloads the APK on a background thread and installs it.
 * Install happens only when the APK's package name and signatures match the running app. When
 * "must" is "0", a notice is shown that can be dismissed. Otherwise it first tries to install an
 * APK already on disk, then shows a forced notice whose cancel button closes every activity. The
 * download thread reports progress through mHandler and saves the file path and size under
 * "updata_download_info", so a later check can install without downloading again.
 */
package com.valrimex.city.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import cn.lorleren.app.handler.HandlerUtilInterface;
import cn.lorleren.app.handler.MyHandler;
import cn.lorleren.sdk.manager.MyActivityManager;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.valrimex.city.R;
import com.valrimex.city.dao.QuXiaoButton;
import com.valrimex.city.dao.QueDingButton;
import com.valrimex.city.entity.response.UpdateDownLoadEntity;
import com.xuexiang.xupdate._XUpdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UpdateManager implements HandlerUtilInterface {
    private Context mContext;
    /**
     * Message codes sent by the download thread and the cancel paths, and handled in
     * handleMessage.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_CANCEL = 3;
    HashMap<String, String> mHashMap;
    private String mSavePath;
    /**
     * A percentage written by the download thread; at exactly 100, a tap on the notification
     * installs instead of cancelling.
     */
    private int progress;
    /**
     * Set by the cancel button, the dialog's cancel listener and a tap on the notification before
     * the download completes; the download loop checks it after each chunk; checkUpdate resets it.
     */
    private boolean cancelUpdate = false;
    Map<String, String> versionMap = new HashMap<>();
    private NotificationUtils notificationUtils;
    public static final String TAG = "UpdateManager";
    private TextView tv_update_mesg;
    /**
     * Static, so it is shared across instances; only the forced download dialog sets it, and every
     * download thread clears it when it ends.
     */
    public static boolean isDownload = false;//用于判断是否处在下载中 防止多次重复下载
    /**
     * -1 until a download reports its length; checkUpdate compares it with the file size on disk
     * to decide whether the file is complete.
     */
    private long totalSize = -1l;

    private MyHandler mHandler;

    public UpdateManager(Context context, Map map) {
        this.mContext = context;
        mHandler = new MyHandler<>(this, mContext);
        versionMap = map;
    }

    public void checkUpdate() {
        cancelUpdate = false;
        Log.e(TAG, "checkUpdate: update" );
        if (isDownload) {
            return;
        }
        // A tap while the download is not finished cancels it; at 100 percent it installs the APK.
        notificationUtils = new NotificationUtils(mContext, new NotificationUtils.OnClickListner() {
            @Override
            public void onClick() {
                Log.e(TAG, "onClick:notifi" );
                if (progress != 100) {
                    cancelUpdate = true;
                    mHandler.sendEmptyMessageDelayed(DOWNLOAD_CANCEL, 1);
                } else {
                    installApk();
                }
            }
        });

        if (versionMap.get("must").equals("0")) {
            showNoticeDialog();
        } else {
            // mSavePath is set only by a download or restore on this instance. Example: with
            // totalSize 5000000 and a file of 3000000 bytes, the file is deleted and the flow
            // continues.
            if(mSavePath!=null){
                File file = new File(mSavePath);
                if(file.exists()){
                    if(file.length() == totalSize){
                        //文件还存在而且文件大小没有变化 退出后再次打开可以直接安装
                        installApk();
                        return;
                    }else{//文件虽然存在但大小有变化 清除后再重新下载
                        file.delete();
                    }
                }
            }

            // The saved record may come from any earlier run; its file is installed only if its
            // version name equals "latest_version", otherwise the forced notice is shown.
            UpdateDownLoadEntity downLoadEntity = PreferenceUtil.getEntityFromJson(mContext,"updata_download_info",UpdateDownLoadEntity.class);
            if(downLoadEntity!=null){
                File file = new File(downLoadEntity.getUrl());
                if(file.exists() && isLatestVersion(file)){
                    mSavePath = downLoadEntity.getUrl();
                    totalSize = downLoadEntity.getSize();
                    installApk();
                    return;
                }
            }

            showNoticeDialogForceUpload();
        }
    }

    public boolean isUpdate(){
        SharedPreferences preferenceUtil = PreferenceUtil.getInstance(mContext);
        String latestVersion = preferenceUtil.getString("updata_latest_version","");

        // An empty stored value means no version is known, so this gives false.
        if(latestVersion.length()>0&&!latestVersion.equals("0.24")){
            return true;
        }
        return false;

    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            String pkName = context.getPackageName();
            // Stays 0 when the package info can't be found.
            versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void showNoticeDialog() {
        String defaultString = "解决已知问题";


        String version = "0.14";

        // A non-empty "content" replaces both the message and the version shown; without it, both
        // defaults are kept even if "latest_version" is present.
        if (versionMap.get("content")!=null&&!versionMap.get("content").toString().equals("")){
            defaultString = versionMap.get("content").toString();
            version = versionMap.get("latest_version").toString();
        }

        GetDialogUtil.DialogBiaoZhun((Activity) mContext, "", defaultString, defaultString,
                version, "", "", new QueDingButton() {
                    @Override
                    public void queDing() {//点击更新

                        UpdateDownLoadEntity downLoadEntity = PreferenceUtil.getEntityFromJson(mContext,"updata_download_info",UpdateDownLoadEntity.class);
                        if(downLoadEntity!=null){
                            File file = new File(downLoadEntity.getUrl());
                            if(file.exists() && isLatestVersion(file)){
                                mSavePath = downLoadEntity.getUrl();
                                totalSize = downLoadEntity.getSize();
                                installApk();
                                return;
                            }
                        }
                        // The download dialog opens only when the permission check returns true,
                        // but the notification is created either way.
                        if (BegPermissionsUtils.getInstance().checkPermissions(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE)) {
                            showDownloadDialog();
                        }
                        notificationUtils.createNotification();
                    }
                }, new QuXiaoButton() {
                    @Override
                    public void queXiao() {
                    }
                }, false);
    }

    private void showNoticeDialogForceUpload() {
        String defaultString = "解决已知问题";

        String version = "0.14";

        if (versionMap.get("content")!=null&&!versionMap.get("content").toString().equals("")){

            defaultString = versionMap.get("content").toString();
            version = versionMap.get("latest_version").toString();
        }
            GetDialogUtil.DialogBiaoZhun((Activity) mContext, "", defaultString, defaultString,
                    version, "", "", new QueDingButton() {
                        @Override
                        public void queDing() {//立即更新
                            if (BegPermissionsUtils.getInstance().checkPermissions(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE)) {
                                showDownloadDialogQiangZhi();
                            }
                            notificationUtils.createNotification();

                        }
                    }, new QuXiaoButton() {
                        @Override
                        public void queXiao() {//退出
                            // Cancelling a forced update closes every activity instead of
                            // continuing with the old version.
                            MyActivityManager.getInstance().finishAllActivity();          //强制更新时，点击退出，退出应用
                        }
                    }, false);

    }

    private ProgressBar mProgress;
    private Dialog mDownloadDialog;

    /**
     * 显示下载框
     */
    private void showDownloadDialog() {
        // Cancel sets the flag and posts DOWNLOAD_CANCEL 100 ms later to clear the notification;
        // the thread stops after its current chunk.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.act_update_app_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        builder.setView(v);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelUpdate = true;
                //如果取消下载、在这个地方利用Handle堆发个延时消息、然后清除通知
                mHandler.sendEmptyMessageDelayed(DOWNLOAD_CANCEL, 100);
            }
        });
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        downloadApk();

    }

    /**
     * 强制更新的进度条
     */
    private void showDownloadDialogQiangZhi() {
        // Only this path marks a download as running, so checkUpdate ignores calls until the
        // thread ends.
        isDownload = true;
        String defaultString = "解决已知问题";
        if (versionMap.get("content")!=null&&!versionMap.get("content").toString().equals(""))
            defaultString = versionMap.get("content").toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.act_update_app_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        tv_update_mesg = v.findViewById(R.id.tv_update_mesg);
        tv_update_mesg.setText(defaultString);
        builder.setView(v);
        // The back key and taps outside can't dismiss it, so the user can't leave the forced
        // download this way.
        builder.setCancelable(false);

        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        mDownloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelUpdate = true;
            }
        });
        downloadApk();
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        // Each call starts a new thread that writes to its own new file.
        new downloadApkThread().start();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DOWNLOAD:
                // The bar moves on every message, but the notification is updated only at
                // multiples of 5 and not after a cancel. Example: 37 updates the bar only; 40
                // updates both.
                mProgress.setProgress(progress);
                if(!cancelUpdate){
                    if(progress%5==0){
                        notificationUtils.update(progress);
                    }
                }
                break;
            case DOWNLOAD_FINISH:
                // The notification is released before installApk runs the signature check and the
                // install.
                notificationUtils.onDestroy();
                installApk();
                break;
            case DOWNLOAD_CANCEL:
                notificationUtils.cancelNotification();
                notificationUtils.onDestroy();
                break;
            default:
                break;
        }
    }

    /**
     * 下载apk
     */
    private class downloadApkThread extends Thread {

        @Override
        public void run() {
            HttpURLConnection conn = null;
            try {
                // If external storage is not mounted, nothing is downloaded and the thread goes
                // straight to dismissing the dialog.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String sdpath = Environment.getExternalStorageDirectory()
                            + "/";

                    URL url = new URL(versionMap.get("url"));
                    // A timestamp in the name keeps each download apart from earlier partial or
                    // complete files.
                    mSavePath = sdpath + "package" + System.currentTimeMillis() + ".apk";
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    // getContentLength gives -1 when the server sends no length; the actual file
                    // size replaces it once the stream ends.
                    totalSize = length;
                    InputStream is = conn.getInputStream();
                    File apkFile = new File(mSavePath);
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    for (;;) {
                        int numread = is.read(buf);
                        count += numread;
                        // Example: 512000 of 1024000 bytes gives 50.
                        progress = (int) (((float) count / length) * 100);
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // At the end of the stream, the real file length becomes totalSize and the
                        // path and size are saved before DOWNLOAD_FINISH is sent.
                        if (numread <= 0) {
                            //本地保存下载
                            totalSize = apkFile.length();
                            UpdateDownLoadEntity downLoadEntity = new UpdateDownLoadEntity();
                            downLoadEntity.setSize(apkFile.length());
                            downLoadEntity.setUrl(mSavePath);
                            PreferenceUtil.putEntityByJSON(mContext,"updata_download_info",downLoadEntity);
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            // 下载完成通知安装 
                            break;
                        }
                        fos.write(buf, 0, numread);
                        // A cancelled download leaves a partial file but saves no record, so the
                        // restore paths never pick it up.
                        if (cancelUpdate) {//如果取消
                            break;
                        }
                    }
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached after a normal end, a cancel or a caught I/O error, so the dialog closes and
            // isDownload is cleared in each of these cases.
            mDownloadDialog.dismiss();
            isDownload = false;
        }
    }


    /**
     * 下载到本地完成，安装apk
     */
    private void installApk() {
        // A missing file does nothing; a file whose package or signatures don't match is deleted
        // instead of installed.
        File apkfile = new File(mSavePath);
        if (!apkfile.exists()) {
            return;
        }
        if (!isSignedLikeThisApp(apkfile)) {
            apkfile.delete();
            return;
        }
        _XUpdate.startInstallApk(mContext, apkfile);
    }

    /**
     * Whether the apk's version name is the version offered, not one kept from an earlier update.
     */
    private boolean isLatestVersion(File apkFile) {
        PackageInfo archive = mContext.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
        // String.valueOf turns a missing "latest_version" into the text "null" instead of
        // throwing; a null archive means the file couldn't be read as a package.
        return archive != null && String.valueOf(versionMap.get("latest_version")).equals(archive.versionName);
    }

    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        String pkName = mContext.getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !pkName.equals(archive.packageName) || archive.signatures == null
                || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(pkName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so the archive must carry the
            // same signatures in the same order as the installed app.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }



    public static void verifyStoragePermissions__(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, new String[]{}, 1);
        }
    }


}
