/*
 * Runs a personal info screen that loads the user's name, phone and avatar when it is created,
 * listens on "event_avatar_changed" to redraw the avatar, and opens a square photo pick when the
 * avatar row is tapped. A picked photo is uploaded, and its URL is sent in an avatar change
 * request. On success the URL is posted on the same event, so this screen and any other observer
 * refresh. The upload chain is tracked in a CompositeDisposable that onDestroy disposes, and each
 * new upload first cancels one that is still running.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.common.SelectPhotoModel;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityMyInformationBinding;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息模块<br/>
 */
public class MineInfoModel extends MyBaseModel<ActivityMyInformationBinding> {
    private NormalTitleModel normalTitleModel;
    private SelectPhotoModel selectPhotoModel;
    protected CompositeDisposable mCompositeDisposable;        // 管理RxJava
    /**
     * The current avatar upload chain, replaced on each upload and also held in
     * mCompositeDisposable.
     */
    private Disposable mImageProcessDisposable;

    public MineInfoModel(ActivityMyInformationBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("我的信息");

        selectPhotoModel = new SelectPhotoModel(context);
        selectPhotoModel.setMinimumCompressSize(100);
        selectPhotoModel.setOnFinish(new SelectPhotoModel.OnFinish() {
            @Override
            public void onFinish(int action, List<LocalMedia> selectList) {
                // Only action 1, the value pickPhoto passes, starts an upload; any other action is
                // ignored.
                if (action == 1) {
                    uploadImage(selectList.get(0));
                }
            }
        });

        // Created before any upload can add to it; onDestroy disposes everything it holds.
        mCompositeDisposable = new CompositeDisposable();
        getUserInfo();
        // LiveEventBus observes against a lifecycle owner, so the context must be an
        // AppCompatActivity or this cast throws ClassCastException.
        LiveEventBus.get().with("event_avatar_changed").observe((AppCompatActivity) context, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                // Values that are not strings, or are empty strings, leave the current avatar
                // unchanged.
                if (object instanceof String && !TextUtils.isEmpty((String) object)) {
                    GlideUtil.showImage(context, binding.ivTouxiang, (String) object);
                }
            }
        });
        bindListener(binding.rlMyInfoAvatar);
    }

    /**
     * Asks for "user_info_app" with the user id as both aid and account_id; only success updates
     * the views, and failure and abnormal responses are ignored.
     */
    void getUserInfo() {
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "user_info_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ResUserInfo.class, new HttpUtilInterface<ResUserInfo>() {
            @Override
            public void backSuccess(ResUserInfo obj) {
                binding.tvName.setText(obj.items.user_info.name);
                binding.tvPhone.setText(obj.items.user_info.phone);
                GlideUtil.showImage(context, binding.ivTouxiang, obj.items.user_info.photo_url);
            }

            @Override
            public void backFail(int code, String msg) {

            }

            @Override
            public void backAbnormal(int code) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels an upload that is still in flight so its callbacks no longer show toasts or post
        // the avatar event for this screen.
        mCompositeDisposable.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        selectPhotoModel.onActivityResult(requestCode, resultCode, data);
    }

    private void pickPhoto() {
        // Action 1 matches the check in the finish callback; 800 by 800 with a 1 to 1 ratio gives
        // a square avatar.
        selectPhotoModel.selectSingle(1, true, true, 800, 800, 1, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_my_info_avatar) {
            pickPhoto();
        }
    }

    private void dispose() {
        // Acts only while the previous chain is still active; removing it also keeps the composite
        // from collecting one entry per avatar change.
        if (mImageProcessDisposable != null && !mImageProcessDisposable.isDisposed()) {
            mImageProcessDisposable.dispose();
            mCompositeDisposable.remove(mImageProcessDisposable);
        }
    }

    private void uploadImage(LocalMedia localMedia) {
        // Cancelling first means an earlier pick can no longer complete after this one and post
        // its URL.
        dispose();
        showProgressDialog("正在上传头像");
        mImageProcessDisposable = ImageUtil.uploadImage(localMedia)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return changeAvatar(s);
                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String avatarUrl) throws Exception {
                        cancelProgressDialog();
                        ToastUtil.showToast(context, "上传头像成功");
                        // The avatar is not set directly: this screen's own bus observer in the
                        // constructor redraws it from the posted URL.
                        LiveEventBus.get().with("event_avatar_changed").post(avatarUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached for a failed image upload and for changeAvatar errors, which
                        // carry either the server message or the net_error text.
                        ToastUtil.showToast(context, "上传头像失败");
                        cancelProgressDialog();
                    }
                });
        // Added after subscribe returns so that onDestroy and dispose can cancel this chain.
        mCompositeDisposable.add(mImageProcessDisposable);

    }

    /**
     * Sends "up_head_img_app" with the new URL as head_img, and on success emits the input URL
     * rather than the server response.
     */
    private Observable<String> changeAvatar(String avatarUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "up_head_img_app");

        map.put("head_img", avatarUrl);
        map.put("account_id", UserUtils.getUserInfo().getUser_id());

        HttpParams.addGeneralParam(map);
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {
                    @Override
                    public void backSuccess(Object obj) {
                        e.onNext(avatarUrl);
                        e.onComplete();
                    }

                    @Override
                    public void backFail(int code, String msg) {
                        // Unlike submitVerify in IdentifyModel, a server failure here goes into
                        // the stream as an error, so the subscriber's error consumer closes the
                        // dialog.
                        e.onError(new IOException(msg));
                    }

                    @Override
                    public void backAbnormal(int code) {
                        e.onError(new IOException(context.getString(R.string.net_error)));
                    }
                });
            }
        });
    }
}
