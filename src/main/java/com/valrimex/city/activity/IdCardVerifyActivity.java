/*
 * Collects a name, an ID number and three ID-card pictures (front, rear and hand-held) and submits
 * them for identity verification. Tapping a picture frame records which slot is being filled in
 * mCurrentSelectFor and goes through the inherited camera-permission flow to the picture selector,
 * which is opened with that slot as its request code. onActivityResult then stores the cropped
 * picture under the same index and displays it. Submitting checks the fields, uploads the three
 * pictures in parallel, and posts the form with the three strings the uploads return. On success
 * it broadcasts an event and closes the screen.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lorleren.app.utils.RegexVerifyUtils;
import cn.lorleren.app.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResBase;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.views.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdCardVerifyActivity extends ShowPicSelectBaseActivity implements View.OnClickListener{

    private TextView mTvIdcardVerifySubmit;
    private EditText mEditIdcardVerifyName;
    private EditText mEditIdcardVerifyNumber;
    private RoundImageView mIvIdcardFront;
    private TextView mIvIdcardFrontCamera;
    private FrameLayout mFrIdcardVerifyFront;
    private RoundImageView mIvIdcardRear;
    private TextView mIvIdcardRearCamera;
    private FrameLayout mFrIdcardVerifyRear;
    private RoundImageView mIvIdcardHand;
    private TextView mIvIdcardHandCamera;
    private FrameLayout mFrIdcardVerifyHand;
    /**
     * Picked picture for each slot (0 front, 1 rear, 2 hand-held). A missing key means that slot
     * is still empty, which blocks submission.
     */
    private SparseArray<LocalMedia> mImagesArray;

    /**
     * 当前选择身份证上传图片类型，0：身份证正面 ，1：身份反面，2：手持身份证正面
     */
    private int mCurrentSelectFor = SELECT_FOR_FRONT;
    /**
     * The slot constants double as request codes for the picture selector, so onActivityResult can
     * use the request code directly as the index into all three sparse arrays.
     */
    private static final int SELECT_FOR_FRONT = 0;
    private static final int SELECT_FOR_REAR = 1;
    private static final int SELECT_FOR_HAND = 2;
    private SparseArray<ImageView> mImageViewsArray;
    private SparseArray<View> mCameraIcViewsArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("身份认证");
        initView();
    }

    @Override
    public void selectCamara() {
        // Both the camera and the gallery entry points open the same selector, which also offers
        // the camera because isCamera is true.
        selectPick();
    }

    @Override
    public void selectPick() {
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selectionModel.imageEngine(GlideEngine.createGlideEngine());

        // Single-selection mode with cropping to 1600 x 1200 in an 8:6 frame, which is the same
        // 4:3 ratio as the crop size.
        selectionModel.selectionMode(1);
        selectionModel.previewImage(true);
        selectionModel.isCamera(true);
        selectionModel.isZoomAnim(true);
        selectionModel.enableCrop(true);
        selectionModel.cropWH(1600, 1200);
        selectionModel.withAspectRatio(8, 6);
        selectionModel.isGif(false);
        selectionModel.circleDimmedLayer(false);
        selectionModel.openClickSound(false);
        selectionModel.minimumCompressSize(100);
        // The request code is the slot chosen in onClick, which is how the result finds its way
        // back to the right frame.
        selectionModel.forResult(mCurrentSelectFor);
    }

    @Override
    public void selectPicResult(String picPath) {

    }

    private void initView() {
        mTvIdcardVerifySubmit = (TextView) findViewById(R.id.tv_idcard_verify_submit);
        mEditIdcardVerifyName = (EditText) findViewById(R.id.edit_idcard_verify_name);
        mEditIdcardVerifyNumber = (EditText) findViewById(R.id.edit_idcard_verify_number);
        mIvIdcardFront = (RoundImageView) findViewById(R.id.iv_idcard_front);
        mIvIdcardFrontCamera = (TextView) findViewById(R.id.iv_idcard_front_camera);
        mFrIdcardVerifyFront = (FrameLayout) findViewById(R.id.fr_idcard_verify_front);
        mIvIdcardRear = (RoundImageView) findViewById(R.id.iv_idcard_rear);
        mIvIdcardRearCamera = (TextView) findViewById(R.id.iv_idcard_rear_camera);
        mFrIdcardVerifyRear = (FrameLayout) findViewById(R.id.fr_idcard_verify_rear);
        mIvIdcardHand = (RoundImageView) findViewById(R.id.iv_idcard_hand);
        mIvIdcardHandCamera = (TextView) findViewById(R.id.iv_idcard_hand_camera);
        mFrIdcardVerifyHand = (FrameLayout) findViewById(R.id.fr_idcard_verify_hand);
        // All three arrays are keyed by the slot constants. The image and hint views are filled in
        // here once, while the picture array fills only as pictures arrive.
        mImagesArray = new SparseArray<>(3);
        mCameraIcViewsArray = new SparseArray<>(3);
        mImageViewsArray = new SparseArray<>(3);
        mImageViewsArray.put(SELECT_FOR_FRONT, mIvIdcardFront);
        mImageViewsArray.put(SELECT_FOR_REAR, mIvIdcardRear);
        mImageViewsArray.put(SELECT_FOR_HAND, mIvIdcardHand);
        mCameraIcViewsArray.put(SELECT_FOR_FRONT, mIvIdcardFrontCamera);
        mCameraIcViewsArray.put(SELECT_FOR_REAR, mIvIdcardRearCamera);
        mCameraIcViewsArray.put(SELECT_FOR_HAND, mIvIdcardHandCamera);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_idcard_verify;
    }

    @Override
    public void onClick(View v) {
        if (v == mFrIdcardVerifyFront) {
            mCurrentSelectFor = SELECT_FOR_FRONT;
            cameraPermission();
        } else if (v == mFrIdcardVerifyRear) {
            mCurrentSelectFor = SELECT_FOR_REAR;
            cameraPermission();
        } else if (v == mFrIdcardVerifyHand) {
            mCurrentSelectFor = SELECT_FOR_HAND;
            cameraPermission();
        } else if (v == mTvIdcardVerifySubmit) {
            String name = mEditIdcardVerifyName.getText().toString().trim();
            String idcard = mEditIdcardVerifyNumber.getText().toString().trim();
            // Checks run in a fixed order and stop at the first failure. Name and ID number must
            // be non-empty and the number must pass the ID-number check; then the front, rear and
            // hand-held pictures must each be present.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard)
                    || !RegexVerifyUtils.isIDNumber(idcard)) {
                ToastUtil.showToast(this, "请输入有效的姓名和身份证号码");
                return;
            } else if (mImagesArray.get(SELECT_FOR_FRONT) == null) {
                ToastUtil.showToast(this, "请上传身份证正面照片");
                return;
            } else if (mImagesArray.get(SELECT_FOR_REAR) == null) {
                ToastUtil.showToast(this, "请上传身份证反面照片");
                return;
            } else if (mImagesArray.get(SELECT_FOR_HAND) == null) {
                ToastUtil.showToast(this, "请上传本人手持身份证照片");
                return;
            } else {
                // Gender is sent as 1 and nation as an empty string on every submission.
                uploadImage(name, 1, "", idcard);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unrelated request codes are ignored. Choosing a picture again for a
        // slot replaces the earlier one.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FOR_FRONT || requestCode == SELECT_FOR_REAR
                    || requestCode == SELECT_FOR_HAND) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    mImagesArray.put(requestCode, selectList.get(0));
                    // The cropped file's path is what gets displayed, and the slot's camera hint
                    // is hidden once the slot has a picture.
                    Glide.with(this)
                            .load(selectList.get(0).getCutPath())
                            .into(mImageViewsArray.get(requestCode));
                    mCameraIcViewsArray.get(requestCode).setVisibility(View.GONE);
                }
            }

        }
    }

    private void uploadImage(String name, int gender, String nation, String cardId) {
        showProgressDialog("正在上传");
        // zip waits for all three uploads and emits one list in front, rear, hand-held order. If
        // any upload fails, the whole chain errors and no form is posted. The work subscribes on
        // the io scheduler, and results are observed on the main thread.
        Observable.zip(ImageUtil.uploadImage(mImagesArray.get(SELECT_FOR_FRONT)),
                ImageUtil.uploadImage(mImagesArray.get(SELECT_FOR_REAR)),
                ImageUtil.uploadImage(mImagesArray.get(SELECT_FOR_HAND)), (f, r, h) -> {
                    List<String> ret = new ArrayList<>();
                    ret.add(f);
                    ret.add(r);
                    ret.add(h);
                    return ret;
                })
                .flatMap((Function<List<String>, ObservableSource<Object>>) strings -> submitVerify(name, gender, nation, cardId, strings))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // On success the server response is posted on the verify-status event
                        // before the screen closes.
                        ToastUtil.showToast(IdCardVerifyActivity.this, "提交成功");
                        LiveEventBus.get().with("event_verify_status_change").post(o);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from any upload or from submitVerify all arrive here. The
                        // progress dialog is dismissed both here and in onComplete, which follows
                        // a success.
                        ToastUtil.showToast(IdCardVerifyActivity.this, "提交失败:" + e.getMessage());
                        cancelProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        cancelProgressDialog();
                    }
                });
    }

    private Observable<Object> submitVerify(String name, int gender, String nation, String cardId, List<String> images) {
        Map<String, String> map = new HashMap<>();
        // community_id falls back to "1" when no value is saved under user_cmid.
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(),
                "user_cmid", "1").toString());
        map.put("biz", "examine_add_pf");
        map.put("name", name);
        map.put("gender", gender + "");
        map.put("nation", nation);
        map.put("idcard", cardId);
        // The image strings are sent as one JSON array, for example ["a","b","c"] for three upload
        // results.
        map.put("img", new Gson().toJson(images));
        // Wraps the callback-based request in an Observable. A ResBase whose isSuccess is true is
        // emitted and completes the stream. A non-success response, a result of another type, an
        // HTTP failure and a network error all become an IOException carrying the message, which
        // then appears in the failure toast.
        return Observable.create((ObservableOnSubscribe<Object>) e -> {
            HttpUtils.getInstance().postRequestInfoNew("https://api.example", map, ResBase.class, new HttpUtils.OnHttpRequestCallBack() {
                @Override
                public void onHttpRequestSuccess(Object result) {
                    if (result instanceof ResBase) {
                        if (((ResBase) result).isSuccess()) {
                            e.onNext(result);
                            e.onComplete();
                        } else {
                            onHttpRequestFail(-1, "invalid url");
                        }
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
                    onHttpRequestFail(-1, "network error");
                }
            });
        });
    }
}
