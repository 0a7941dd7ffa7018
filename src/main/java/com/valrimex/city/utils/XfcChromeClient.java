/*
 * Handles a WebView page's file-input requests. onShowFileChooser keeps the page's callback,
 * checks camera and storage permissions with EasyPermissions, then opens a system picker through
 * the held fragment or else the activity. The picked file and the permission answer arrive in
 * onActivityResult and onRequestPermissionsResult, so the host must forward those calls here. The
 * pending callback is answered with the chosen Uri or with null and then cleared, and a new
 * request cancels an older one first. A permission answer that comes later reaches the chooser
 * through a PublishSubject kept between the request and its result.
 */
package com.valrimex.city.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description WebView chrome 回调
 */
public abstract class XfcChromeClient extends WebChromeClient {
    /**
     * Request codes that let this client pick out its own results from others the host receives.
     */
    public static final int REQ_CODE_CHOOSE_FILE = 0x1001;
    public static final int REQ_PERMISSION_STORAGE = 0x2001;
    WeakReference<Fragment> mFragmentWeakReference;
    /**
     * The page's pending file request; set in onShowFileChooser and cleared once answered.
     */
    private ValueCallback<Uri[]> mCurrentFileCallback;
    private WeakReference<Activity> mActivityWeakReference;
    /**
     * Set only while a permission request is in flight. It receives true from the granted path in
     * storagePermission or false from onRequestPermissionsResult.
     */
    private Subject<Boolean> mStoragePermissionSubject;

    public XfcChromeClient(WeakReference<Activity> activityWeakReference) {
        mActivityWeakReference = activityWeakReference;
    }

    public XfcChromeClient(Fragment fragment) {
        mFragmentWeakReference = new WeakReference<>(fragment);
    }

    /**
     * Either reference may be set. The activity reference is tried first, then the fragment's
     * activity, and null results when both are gone.
     */
    private Activity getActivity() {
        Activity activity = null;
        if (mActivityWeakReference != null) {
            activity = mActivityWeakReference.get();
        }

        if (activity == null && mFragmentWeakReference != null) {
            Fragment fragment = mFragmentWeakReference.get();
            if (fragment != null) {
                activity = fragment.getActivity();
            }
        }

        return activity;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        final Activity activity = getActivity();
        if (activity == null) {
            // With no activity the request is answered with null at once; returning true still
            // tells WebView the app has taken the callback.
            filePathCallback.onReceiveValue(null);
            return true;
        }
        // An earlier unanswered request is cancelled with null before the new one replaces it.
        if (mCurrentFileCallback != null) {
            mCurrentFileCallback.onReceiveValue(null);
        }
        mCurrentFileCallback = filePathCallback;

        String type = "*/*";
        if (fileChooserParams != null) {
            String[] types = fileChooserParams.getAcceptTypes();
            if (types != null && types.length > 0) {
                type = types[0];
            }
        }
        final String finalType = type;

        // Permissions already granted give an immediate true, so the picker opens during this
        // call; otherwise the subject answers after the permission dialog.
        Observable<Boolean> observable = storagePermission();
        if (observable != null) {
            observable.subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean != null) {
                        if (aBoolean) {
                            openChooser(activity, finalType);
                        } else if (mCurrentFileCallback != null) {
                            mCurrentFileCallback.onReceiveValue(null);
                            mCurrentFileCallback = null;
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }

        return true;
    }

    private void openChooser(Activity activity, String type) {
        String finalType = TextUtils.isEmpty(type) ? "*/*" : type;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(finalType);

        intent = Intent.createChooser(intent, "请选择");
        // The picker starts only if some app can handle it; the fragment is preferred so its own
        // onActivityResult gets the result.
        if (intent != null && intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                Fragment fragment = null;
                if (mFragmentWeakReference != null) {
                    fragment = mFragmentWeakReference.get();
                }
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQ_CODE_CHOOSE_FILE);
                } else {
                    activity.startActivityForResult(intent, REQ_CODE_CHOOSE_FILE);
                }
            } catch (Exception e) {
                Log.e("Exception", e.getMessage(), e);
                // A launch failure cancels the request with null.
                if (mCurrentFileCallback != null) {
                    mCurrentFileCallback.onReceiveValue(null);
                    mCurrentFileCallback = null;
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCurrentFileCallback != null) {
            if (requestCode == REQ_CODE_CHOOSE_FILE) {
                Uri[] results = null;
                // Only the single data Uri is read; a cancel or missing data gives null, which
                // tells WebView no file was chosen.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri result = data.getData();
                        if (result != null) {
                            results = new Uri[]{result};
                        }
                    }
                }
                mCurrentFileCallback.onReceiveValue(results);
                mCurrentFileCallback = null;
            }
        }
    }

    /**
     * 权限申请结果回调
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions is given this object. When every permission was granted it calls the
        // @AfterPermissionGranted method storagePermission, which sends true and clears the
        // subject, so the check below then finds null. A subject still set here means the request
        // was not fully granted, and false is sent.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == REQ_PERMISSION_STORAGE && mStoragePermissionSubject != null) {
            mStoragePermissionSubject.onNext(false);
            mStoragePermissionSubject.onComplete();
            mStoragePermissionSubject = null;
        }
    }

    /**
     * 存储权限
     */
    @AfterPermissionGranted(REQ_PERMISSION_STORAGE)
    @Nullable
    private Observable<Boolean> storagePermission() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        String[] pers = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // On the granted path called through EasyPermissions a subject is waiting, so it is
        // answered and null returned. On a first call no subject exists, and a ready true is
        // returned.
        if (EasyPermissions.hasPermissions(activity, pers)) {
            if (mStoragePermissionSubject != null) {
                mStoragePermissionSubject.onNext(true);
                mStoragePermissionSubject.onComplete();
                mStoragePermissionSubject = null;
                return null;
            } else {
                return Observable.just(true);
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "需要您的拍照和相册权限", REQ_PERMISSION_STORAGE, pers);

            // The new subject is returned to the caller and also kept for
            // onRequestPermissionsResult and the granted path.
            return mStoragePermissionSubject = PublishSubject.create();
        }
    }
}
