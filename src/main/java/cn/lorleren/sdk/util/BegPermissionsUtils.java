package cn.lorleren.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.lorleren.sdk.manager.MyActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions of a job. checkPermissions answers whether they are held and
 * otherwise asks the user; the screen passes the answer to onRequestPermissionsResult, which
 * calls backTodo when all were granted and cancelTodo when not. The last one created is the one
 * getInstance returns; before any was created, getInstance makes one that asks for the newest open
 * screen and awaits no answer.
 */
public class BegPermissionsUtils {

    public static final int ALL_PERMISSIONS_CODE = 1001;
    public static final int CAMERA_CODE = 1002;
    public static final int UPDATE_PERMISSIONS_CODE = 1003;

    private static BegPermissionsUtils instance;

    private final Activity activity;
    private final TodoBackFromBeg todoBack;

    public interface TodoBackFromBeg {
        void backTodo(int requestCode);

        void cancelTodo(int requestCode);

        void settingBack(int requestCode);
    }

    public BegPermissionsUtils(Activity activity, TodoBackFromBeg todoBack) {
        this.activity = activity;
        this.todoBack = todoBack;
        instance = this;
    }

    public static BegPermissionsUtils getInstance() {
        return instance != null ? instance : new BegPermissionsUtils(null, null);
    }

    private static String[] permissionsOf(int requestCode) {
        switch (requestCode) {
            case CAMERA_CODE:
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case UPDATE_PERMISSIONS_CODE:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    /**
     * True when every permission of the job is held; otherwise the missing ones are asked for and
     * false is returned.
     */
    public boolean checkPermissions(int requestCode) {
        Activity activity = this.activity != null ? this.activity : MyActivityManager.getInstance().newestActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsOf(requestCode)) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (todoBack == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            todoBack.backTodo(requestCode);
        } else {
            todoBack.cancelTodo(requestCode);
        }
    }
}
