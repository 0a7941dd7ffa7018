/*
 * Shows the user's name, phone and avatar from a user_info_app request and lets the user replace
 * the avatar. selectCamara and selectPick both open the PictureSelector gallery with request code
 * 188. onActivityResult passes the first picked image to uploadImage, which chains ImageUtil's
 * upload into the up_head_img_app request. On success the new URL is posted on
 * "event_avatar_changed", which this activity also observes to redraw the avatar.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResBase;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.SelectPicPopupWindow;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的信息
 */
public class MyInformationAct extends ShowPicSelectBaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_touxiang)
    ImageView mIvTouxiang;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    private SelectPicPopupWindow mPopSelector;
    private File tempFile;
    private String photo_name = "xfcphotoc_avatar.jpg";
    private boolean isCamera;
    private String scop_name;

    /**
     * Holds the running upload chain so that a new upload can cancel the previous one.
     */
    private Disposable mImageProcessDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        ButterKnife.bind(this);
        initTitleLayout("我的信息");
        getUserInfo();

        // Observed with this activity as lifecycle owner; only non-empty strings redraw the
        // avatar.
        LiveEventBus.get().with("event_avatar_changed").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                if (object instanceof String && !TextUtils.isEmpty((String) object)) {
                    GlideUtil.showImage(MyInformationAct.this, mIvTouxiang, (String) object);
                }
            }
        });
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_my_information;
    }

    void getUserInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("biz", "user_info_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", param, ResUserInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                // Fields are set only when the typed result succeeded and every nested level is
                // non-null; on failure the views keep their old content.
                if (result instanceof ResUserInfo) {
                    ResUserInfo resUserInfo = (ResUserInfo) result;
                    if (resUserInfo.isSuccess() && resUserInfo.items != null && resUserInfo.items.user_info != null) {
                        mTvName.setText(resUserInfo.items.user_info.name);
                        mTvPhone.setText(resUserInfo.items.user_info.phone);
                        GlideUtil.showImage(MyInformationAct.this, mIvTouxiang, resUserInfo.items.user_info.photo_url);
                    }
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    @Override
    public void selectCamara() {
        // The camera choice also opens the gallery, where isCamera(true) offers a camera entry.
        selectPick();
    }

    @Override
    public void selectPick() {
        // Picks a single image with selection mode 1 and crops it to a square 1:1 ratio at
        // 800x800; GIFs are excluded. 188 must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(true)// 是否裁剪 true or false
                .cropWH(800, 800)
                .withAspectRatio(1, 1)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    public void selectPicResult(String picPath) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_my_info_avatar:
                cameraPermission();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only the first selected item is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    uploadImage(selectList.get(0));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only a live disposable is disposed and removed from mCompositeDisposable; a finished one is
     * left as it is.
     */
    private void dispose() {
        if (mImageProcessDisposable != null && !mImageProcessDisposable.isDisposed()) {
            mImageProcessDisposable.dispose();
            mCompositeDisposable.remove(mImageProcessDisposable);
        }
    }

    private void uploadImage(LocalMedia image) {
        // A second pick made before the first upload ends cancels the earlier chain.
        dispose();
        showProgressDialog("正在上传头像");
        // ImageUtil.uploadImage emits the stored image URL, and flatMap passes it to changeAvatar,
        // so the profile is only updated after the upload succeeds.
        mImageProcessDisposable = ImageUtil.uploadImage(image)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return changeAvatar(s);
                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String avatarUrl) throws Exception {
                        // Reached once changeAvatar emits the URL that the server accepted.
                        cancelProgressDialog();
                        ToastUtil.showToast(MyInformationAct.this, "上传头像成功");
                        LiveEventBus.get().with("event_avatar_changed").post(avatarUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from either the upload or the profile request ends up here.
                        ToastUtil.showToast(MyInformationAct.this, "上传头像失败");
                        cancelProgressDialog();
                    }
                });
        mCompositeDisposable.add(mImageProcessDisposable);
    }

    private Observable<String> changeAvatar(final String avatarUrl) {
        final Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        // The community id is read from "user_cmid", with "1" as the default.
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "up_head_img_app");
        map.put("head_img", avatarUrl);

        // The request is sent only when the Observable is subscribed, and each subscription sends
        // one request.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", map, ResBase.class, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        // A response that is not a successful ResBase goes through
                        // onHttpRequestFail, so every failure reaches the subscriber as an
                        // IOException.
                        if (result instanceof ResBase && ((ResBase) result).isSuccess()) {
                            e.onNext(avatarUrl);
                            e.onComplete();
                        } else {
                            onHttpRequestFail(-1, "invalid url");
                        }
                    }

                    @Override
                    public void onHttpRequestFail(int code, String errMsg) {
                        e.onError(new IOException(errMsg));
                    }

                    @Override
                    public void onNetworkError() {
                        // Network errors go down the same path with their own message.
                        onHttpRequestFail(-1, "network error");
                    }
                });
            }
        });
    }
}
