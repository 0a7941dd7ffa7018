/*
 * Drives an ID card verification screen where the user taps one of three photo frames to pick a
 * picture, and the picture is stored under that frame's slot key and shown in the matching
 * preview. On submit it checks the name, the ID number format and that front and rear photos
 * exist. It then uploads those two photos in parallel, zips the two returned URLs into a list, and
 * chains a verification request that carries the list as JSON. Success posts the server result on
 * "event_verify_status_change" and calls finishAnim. Photo picking only completes if the host
 * forwards onActivityResult to this model.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.common.SelectPhotoModel;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.RegexVerifyUtils;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityIdcardVerifyBinding;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentifyModel extends MyBaseModel<ActivityIdcardVerifyBinding> {
    /**
     * Latest picked picture per slot key; picking again for the same slot overwrites the earlier
     * entry through put.
     */
    private SparseArray<LocalMedia> mImagesArray;
    /**
     * The slot keys double as the action passed to SelectPhotoModel, so the finish callback can
     * tell which frame a picture belongs to.
     */
    private static final int SELECT_FOR_FRONT = 0;// 身份证正面
    private static final int SELECT_FOR_REAR = 1;// 身份证反面
    private static final int SELECT_FOR_HAND = 2;// 手持证件
    private NormalTitleModel normalTitleModel;
    private SelectPhotoModel selectPhotoModel;

    public IdentifyModel(ActivityIdcardVerifyBinding binding, Activity context) {
        super(binding, context);

        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("身份认证");
        selectPhotoModel = new SelectPhotoModel(context);
        mImagesArray = new SparseArray<>();
        // Only the first item of selectList is used, matching the single selection requested in
        // pickPhoto; it is stored before its cut path is loaded into the preview.
        selectPhotoModel.setOnFinish((action, selectList) -> {//选择完图片
            mImagesArray.put(action, selectList.get(0));
            switch (action) {
                case SELECT_FOR_FRONT:
                    Glide.with(context).load(selectList.get(0).getCutPath()).into(binding.ivIdcardFront);
                    break;
                case SELECT_FOR_REAR:
                    Glide.with(context).load(selectList.get(0).getCutPath()).into(binding.ivIdcardRear);
                    break;
                case SELECT_FOR_HAND:
                    Glide.with(context).load(selectList.get(0).getCutPath()).into(binding.ivIdcardHand);
                    break;
            }
        });
        // The three frames and the submit button all route to onClick, which tells them apart by
        // view id.
        bindListener(binding.frIdcardVerifyFront, binding.frIdcardVerifyHand, binding.frIdcardVerifyRear, binding.tvIdcardVerifySubmit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fr_idcard_verify_front) {
            pickPhoto(SELECT_FOR_FRONT);
        } else if (id == R.id.fr_idcard_verify_hand) {
            pickPhoto(SELECT_FOR_HAND);
        } else if (id == R.id.fr_idcard_verify_rear) {
            pickPhoto(SELECT_FOR_REAR);
        } else if (id == R.id.tv_idcard_verify_submit) {
            String name = binding.editIdcardVerifyName.getText().toString().trim();
            String idcard = binding.editIdcardVerifyNumber.getText().toString().trim();
            // A name with an ID number that fails RegexVerifyUtils.isIDNumber gets the same toast
            // as an empty field, and nothing is uploaded.
            if (TextUtils.isEmpty(name)||TextUtils.isEmpty(idcard)||!RegexVerifyUtils.isIDNumber(idcard)) {
                ToastUtil.showToast(context, "请输入有效的姓名和身份证号码");
                return;
            }
            // Only the front and rear slots are checked, and only those two are uploaded later.
            if (mImagesArray.get(SELECT_FOR_FRONT) == null) {
                ToastUtil.showToast(context, "请上传身份证正面照片");
                return;
            }
            if (mImagesArray.get(SELECT_FOR_REAR) == null) {
                ToastUtil.showToast(context, "请上传身份证反面照片");
                return;
            }
            // The gender field is sent as 1 and the nation field is sent empty.
            uploadImage(name,1,"",idcard);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectPhotoModel receives the picker result through this call and then invokes the
        // finish callback set in the constructor.
        selectPhotoModel.onActivityResult(requestCode, resultCode, data);
    }

    private void pickPhoto(int action) {
        // The slot key goes in as the action so the picture comes back under the same key; the
        // last two numbers, 4 and 3, have the same ratio as 1600 and 1200.
        selectPhotoModel.selectSingle(action, true, true, 1600, 1200, 4, 3);
    }

    private void uploadImage(String name,int sex,String nation,String idcard) {
        // The dialog is closed in the subscriber's onComplete or onError.
        showProgressDialog("正在上传");
        // 上传身份证正反面照片后提交认证
        Observable.zip(
                ImageUtil.uploadImage(mImagesArray.get(SELECT_FOR_FRONT)),
                ImageUtil.uploadImage(mImagesArray.get(SELECT_FOR_REAR)),
                (url1, url2) -> {
                    // Zip emits only once both uploads have produced a URL, and the list keeps its
                    // argument order, so it is always front URL then rear URL.
                    List<String> strings = new ArrayList<>();
                    strings.add(url1);
                    strings.add(url2);
                    return strings;
                })
                .flatMap((Function<List<String>, ObservableSource<Object>>) strings->submitVerify(name,sex,nation,idcard,strings))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Runs once for the single value that submitVerify emits on success.
                        ToastUtil.showToast(context,"提交成功");
                        // Observers of this event receive the raw server object before the screen
                        // finishes.
                        LiveEventBus.get().with("event_verify_status_change").post(o);

                        finishAnim();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For a network abnormality the message is the net_error text with the
                        // code appended, as built in submitVerify.
                        ToastUtil.showToast(context,"提交失败:"+e.getMessage());
                        cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // submitVerify completes right after its single onNext, so the dialog
                        // closes after finishAnim has been called.
                        cancelProgressDialog();
                    }
                });
    }

    /**
     * Both aid and account_id carry the current user id, and community_id falls back to "1" when
     * the "user_cmid" preference is absent.
     */
    private Observable<Object> submitVerify(String name, int sex, String nation, String idcard, List<String> urls) {
        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "examine_add_pf");
        map.put("account_id", UserUtils.getUserInfo().getUser_id());

        map.put("name", name);
        map.put("gender", sex + "");
        map.put("nation", nation);
        map.put("idcard", idcard);

        // Gson turns the two URLs into a JSON array string, e.g. ["u1","u2"], sent as a single
        // field.
        map.put("img", new Gson().toJson(urls));

        HttpParams.addGeneralParam(map);
        // Observable.create bridges the HttpUtil callback into the stream: a successful response
        // gives one onNext followed by onComplete.
        return Observable.create(e -> new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                e.onNext(obj);
                e.onComplete();
            }

            @Override
            public void backFail(int code, String msg) {
                // A server failure is handled here with a toast and closing the dialog, without
                // sending anything to the emitter.
                ToastUtil.showToast(context, msg);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                // An abnormal response becomes an IOException whose message is the net_error text
                // followed by the code, e.g. code 500 appends "500".
                e.onError(new IOException(context.getString(R.string.net_error)+code));
            }
        }));
    }
}
