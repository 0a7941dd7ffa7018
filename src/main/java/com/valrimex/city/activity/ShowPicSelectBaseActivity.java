package com.valrimex.city.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.lorleren.app.utils.ToastUtil;

import com.valrimex.city.R;
import com.valrimex.city.views.SelectPicPopupWindow;

import java.io.File;

/**
 * Base of the screens that take a photo or pick pictures: a bottom popup offers camera or
 * gallery, and the screen does the chosen one in selectCamara or selectPick.
 */
public abstract class ShowPicSelectBaseActivity extends BaseActivity {

    private static final int REQUEST_CAMERA_PERMISSION = 9001;

    /**
     * The file a camera shot is written to, where the screen sets one.
     */
    protected File tempFile;

    private SelectPicPopupWindow mPopSelector;

    public abstract void selectCamara();

    public abstract void selectPick();

    public abstract void selectPicResult(String picPath);

    /**
     * Asks for the camera (and storage) first; the source popup comes once both are granted.
     */
    public void cameraPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA_PERMISSION);
                return;
            }
        }
        showPictureSelector();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(this, "请允许使用相机和存储");
                return;
            }
        }
        showPictureSelector();
    }

    public void showPictureSelector() {
        mPopSelector = new SelectPicPopupWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopSelector.dismiss();
                if (v.getId() == R.id.btn_take_photo) {
                    selectCamara();
                } else if (v.getId() == R.id.btn_pick_photo) {
                    selectPick();
                }
            }
        });
        mPopSelector.showAtLocation(getRootView(this), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
