/*
 * Collects a feedback text with up to three pictures and submits it in two stages. Pictures are
 * picked and previewed through a grid adapter backed by SelectPhotoModel. On submit, each picture
 * is compressed into a temporary file, Base64-encoded and uploaded on its own, and each returned
 * URL is collected in imageUpload. Once the number of URLs equals the number of selected pictures,
 * or right away when none are selected, the text and the comma-joined URLs are posted and the
 * screen closes on success. A failed upload dismisses the progress dialog and stops there, so
 * nothing is posted.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.common.SelectPhotoModel;
import cn.lorleren.app.model.common.entity.ImageBackInfo;
import cn.lorleren.app.model.home.adapter.SelectImageAdaper;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DebugLog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityFeedbackBinding;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bither.util.NativeUtil;

public class FeedbackModel extends MyBaseModel<ActivityFeedbackBinding> {

    private NormalTitleModel normalTitleModel;

    /**
     * Passed to the picker as its selection limit and to the grid adapter.
     */
    private int MAXIMAGE = 3;
    private SelectPhotoModel selectPhotoModel;
    private SelectImageAdaper selectImageAdaper;

    /**
     * Uploaded picture URLs, in the order the server answered. The list is cleared at the start of
     * each submit, so a retry starts counting from zero.
     */
    ArrayList<String> imageUpload=new ArrayList<>();
    private DescriptionTitleModel descriptionTitleModel;

    public FeedbackModel(ActivityFeedbackBinding binding, Activity context) {
        super(binding, context);
        descriptionTitleModel=new DescriptionTitleModel(binding.layoutTitle,context);
        descriptionTitleModel.setTitleText("意见反馈");
        descriptionTitleModel.setDescriptionText("您的宝贵意见，是我们产品进步的动力～");
        bindListener(binding.btnSubmit);


        selectPhotoModel = new SelectPhotoModel(context);
        selectPhotoModel.setCut(false);
        selectPhotoModel.setMaxSelectNum(MAXIMAGE);
        // The picker's result replaces the adapter's list entirely, so picking again gives the
        // full new selection rather than adding to the old one.
        selectPhotoModel.setOnFinish(new SelectPhotoModel.OnFinish() {
            @Override
            public void onFinish(int action, List<LocalMedia> selectList) {
                selectImageAdaper.setmDatas(selectList);
                selectImageAdaper.notifyDataSetChanged();
            }
        });

        ArrayList<LocalMedia> imageList = new ArrayList<>();
        selectImageAdaper = new SelectImageAdaper(context, imageList, MAXIMAGE);
        selectImageAdaper.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_image:
                        // A click at the position equal to the list size, one past the last
                        // picture, opens the picker seeded with the current list. Any smaller
                        // position previews that picture. With two pictures, position 2 opens the
                        // picker and position 1 previews the second picture.
                        if (position == selectImageAdaper.getmDatas().size()) {
                            selectPhotoModel.setSelectList(selectImageAdaper.getmDatas());
                            selectPhotoModel.showPictureSelector();
                        } else {
                            PictureSelector.create(context).externalPicturePreview(position, selectImageAdaper.getmDatas(), 0);
                        }
                        break;
                    case R.id.bt_del:
                        // Removing from the adapter's own list also changes what submit uploads
                        // later, because submit reads the same list.
                        selectImageAdaper.getmDatas().remove(position);
                        selectImageAdaper.notifyDataSetChanged();
                        break;

                    default:
                        break;
                }
            }
        });
        // Three columns, matching the three-picture limit.
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvPhotos.setAdapter(selectImageAdaper);


        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the current length against 500; for example, 42 characters gives "42/500".
                // The length itself is not limited here.
                binding.tvTextCount.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.bindListener(binding.btnSubmit);
    }
    @Override
    public int getStateBarColor() {
        return R.color.white;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive here and must be forwarded so that SelectPhotoModel can call
        // onFinish.
        selectPhotoModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 提交用户反馈
     */
    private void submit() {
        // Empty text stops the submit with a toast, so pictures alone are not enough.
        if (check()) {
            showProgressDialog();
            imageUpload.clear();

            List<LocalMedia> selectList = selectImageAdaper.getmDatas();
            if (selectList != null && selectList.size() > 0) {
                uploadImg(selectList);
            } else {
                submitInfo();
            }


        }
    }

    private boolean check() {
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            ToastUtil.showToast(context,"请输入反馈内容");
            return false;
        }
        return true;
    }


    private void uploadImg(List<LocalMedia>  selectList) {
        //上传图片
        for(int i=0;i<selectList.size();i++){
            String picPath =selectList.get(i).getPath();
            File comressFile = null;
            try {
                // The temp file name starts with the MD5 of the picture path, so the same picture
                // always gets the same name prefix.
                comressFile = File.createTempFile(Md5Utils.getMd5Value(picPath), ".jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!comressFile.exists()) {
                try {
                    comressFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Writes a compressed copy of the picture into the temp file, with 50 passed as the
            // compression argument.
            NativeUtil.compressBitmap(picPath, comressFile.getAbsolutePath(), 50);
            // Any CR or LF characters in the Base64 text are removed so that it is sent as one
            // unbroken string.
            String str = ImageUtil.ImageToBase64ByLocal(comressFile.getAbsolutePath()).replaceAll("\r|\n", "");
            DebugLog.LogE(TAG, "上传图片str--" + str + "..");

            if (comressFile.exists()) {
                // The temp file is deleted before the upload starts, because only the encoded
                // string is sent.
                comressFile.delete();
            }
            // One upload starts per picture without waiting for the previous one, and completion
            // is counted in backSuccess.
            submitImage(str);
        }
    }

    public void submitImage(String image2Base64) {
        Log.e("image2Base64", "HttpUtils>>>66>》》》》》"+image2Base64);
        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        // The community id comes from the "user_cmid" preference, with "1" passed as the default.
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "resource_upload_app");
        map.put("type","1");
        map.put("data", image2Base64);
        HttpParams.addGeneralParam(map);

        new HttpUtil("https://api.example").getObjectBean(map, ImageBackInfo.class, new HttpUtilInterface<ImageBackInfo>() {
            @Override
            public void backSuccess(ImageBackInfo obj) {
                DebugLog.LogE(TAG, obj.getItem().getUrl());
                imageUpload.add(obj.getItem().getUrl());
                // Completion check: with three pictures, the third successful response brings
                // imageUpload to 3 and triggers the final post. Responses are counted, not matched
                // to pictures.
                if(imageUpload.size()==selectImageAdaper.getmDatas().size()){
                    submitInfo();
                }
            }

            @Override
            public void backFail(int code, String msg) {
                DebugLog.LogE(TAG, code + "," + msg);
                // No retry or post follows a failed upload, so the user has to submit again.
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                DebugLog.LogE(TAG, code + "");
                cancelProgressDialog();
            }
        });
    }

    private void submitInfo(){
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("body", binding.etContent.getText().toString());
        // URLs are joined with commas and no trailing comma; for example, ["a","b","c"] becomes
        // "a,b,c". With no pictures, the urls key is left out entirely.
        if(imageUpload.size()>0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < imageUpload.size() - 1; i++) {
                stringBuffer.append(imageUpload.get(i));
                stringBuffer.append(",");
            }
            stringBuffer.append(imageUpload.get(imageUpload.size() - 1));

            map.put("urls", stringBuffer.toString());
        }

        map.put("biz", "account_1st_feedback_app");
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                cancelProgressDialog();
                ToastUtil.showToast(context, "感谢您的反馈");
                // The screen closes only after the server accepts the feedback.
                finishAnim();
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                cancelProgressDialog();
            }
        });
    }


}
