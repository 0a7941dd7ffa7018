/*
 * Captures one face photo and uploads it as Base64 for the signed-in user. A click on tv_reg or
 * bgImg opens a consent TipsDialog, and its left button calls public_left_button, which opens the
 * photo picker. onActivityResult passes picker results to selectPhotoModel, whose OnFinish encodes
 * the first compressed image and calls submitFace. A successful upload shows a toast and a popup.
 * Tapping the popup closes the screen through finishAnim.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalBlueTitleModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.common.SelectPhotoModel;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.TipsDialog;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityRegBinding;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 面部信息录入
 */
public class FaceRegisterModel extends MyBaseModel<ActivityRegBinding> implements TipsDialog.OnClickLeftButton {
    /**
     * Picker limit. onFinish only ever reads the first selected item.
     */
    private int MAXIMAGE =1;
    private NormalTitleModel normalTitleModel;
    private SelectPhotoModel selectPhotoModel;
    private NormalBlueTitleModel normalBlueTitleModel;
    public FaceRegisterModel(ActivityRegBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title,context);
        normalTitleModel.setTitleText("人脸认证");
        bindListener(binding.tvReg);
        selectPhotoModel = new SelectPhotoModel(context);
                // No cropping. Images are compressed, with 500 passed as the minimum compress
                // size.
                selectPhotoModel.setCut(false);
                selectPhotoModel.setMaxSelectNum(MAXIMAGE);
                selectPhotoModel.setMinimumCompressSize(500);
                selectPhotoModel.setCompress(true);
                selectPhotoModel.setOnFinish(new SelectPhotoModel.OnFinish() {
                    @Override
                    public void onFinish(int action, List<LocalMedia> selectList) {
                        //这里暂时只处理单张人脸
                        if (selectList != null && selectList.size() > 0) {
                            // The regex "\r|\n" strips every CR and LF, so the Base64 text is sent
                            // as one unbroken string.
                            String faceStr = ImageUtil.ImageToBase64ByLocal(selectList.get(0).getCompressPath()).replaceAll("\r|\n", "");
                            submitFace(faceStr);
                            //调用人脸录入接口
                            File file = new File(selectList.get(0).getCompressPath());
                            if (file.exists()) {
                                file.delete();
                            }
                            // For action 909 the file at getPath() is deleted too, not only the
                            // compressed copy.
                            if (action == 909) {
                                file = new File(selectList.get(0).getPath());
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                });
    }

    private void showInfoWindow() {
        // The popup is focusable, closes on an outside touch and dims the background to 0.4.
        final EasyPopup mCirclePop =  EasyPopup.create()
                .setContentView(context, R.layout.activity_reg_tishi)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        RelativeLayout show = mCirclePop.findViewById(R.id.show);
        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCirclePop.dismiss();
                // Dismisses the popup first, then finishAnim closes the screen.
                finishAnim();
            }
        });
        mCirclePop.showAtAnchorView(binding.bgImg,0,0);
    }

    public void submitFace(String image) {
        // The progress dialog opened here is closed in each of the three callbacks, so every
        // outcome clears it.
        showProgressDialog("信息录入中请稍后...");
        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        // community_id comes from the "user_cmid" preference, with "1" used when none is stored.
        // toString turns the stored object into text.
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "face_upload_app");
        map.put("face", image);
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(map, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object o) {
                cancelProgressDialog();
                ToastUtil.showToast(context, "人脸信息录入成功");
                showInfoWindow();
            }

            @Override
            public void backFail(int status, String json) {
                cancelProgressDialog();
                ToastUtil.showToast(context, "人脸信息录入失败");
            }

            @Override
            public void backAbnormal(int httpCode) {
                cancelProgressDialog();
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to selectPhotoModel as well as to the base class.
        selectPhotoModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bgImg:
            case R.id.tv_reg:
                // The picker opens only after the user presses this dialog's left button, which
                // calls public_left_button on this model.
                new TipsDialog().dialog(context)
                        .setCanceledOnTouch(true)
                        .setLeftButton("我同意",this).show();
                break;
        }
    }

    @Override
    public void public_left_button() {
        selectPhotoModel.showPictureSelector();
    }
}
