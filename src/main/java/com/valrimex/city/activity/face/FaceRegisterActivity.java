/*
 * Uploads a face photo for the community id kept in preferences. The image comes from the gallery
 * picker (selectPick, result CHOOSE_REQUEST), the system camera (startSysCamara, result
 * CAMARA_PHOTO) or selectPicResult. onActivityResult hands it to faceImage, which compresses it
 * into the "compress" folder, Base64-encodes it without line breaks and sends it through
 * submitFace. The response posts mRunnable or mRunnableS on the static mHandler. The success
 * runnable changes bgImg's background and, through handler, shows a popup whose tap closes the
 * activity. bgImg's background also follows the sticky "event_community_fetched" event, matched by
 * cmid and face_id.
 */
package com.valrimex.city.activity.face;

import Decoder.BASE64Encoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.ShowPicSelectBaseActivity;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.utils.FileUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bither.util.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceRegisterActivity extends ShowPicSelectBaseActivity implements View.OnClickListener {

    /**
     * Results for this code are expected to carry the image path in the "file_path" extra.
     */
    private static final int REQUEST_CODE_AUTO_DETECT = 100; // 前置摄像头拍照返回的请求值
    private static final int REQUEST_CODE_PICK_IMAGE = 1000; // 相册拍照返回的请求值

    private EditText usernameEditText;
    private ImageView avatarImageView;
    private Button autoDetectButton; // 前置摄像头拍照
    private Button fromAlbumButton; // 从相册选择
    private Button submitButton; // 提交按钮
    private TextView start_record;
    private ImageView bgImg;
    ImageView mIvBack;

    /**
     * Set only by the REQUEST_CODE_AUTO_DETECT result and used only to show that image.
     */
    private String faceImagePath; // 人脸图片的路径

    /**
     * Folder for camera photos. startSysCamara creates it when it is missing.
     */
    String dirPath = FileUtils.getImgCachePath(this) + "/photo_register";
    /**
     * Folder for compressed copies. mkdir creates only the last path segment, so the storage root
     * must already exist.
     */
    private String DIR_COMPRESS_IMG = Environment.getExternalStorageDirectory() + "/compress/";

    /**
     * The no-argument constructor ties this handler to the looper of the thread that initializes
     * the class. submitFace's callbacks post their result runnables through it.
     */
    private static Handler mHandler = new Handler();
    /**
     * Request code for the system camera; onActivityResult matches it to read photoPathFile.
     */
    private int CAMARA_PHOTO = 2888;
    File filePhoto;
    File photoPathFile;
    String Image2Base64;
    List<LocalMedia> selectList;

    private EasyPopup mCirclePop;

    /**
     * Message 0, sent by mRunnableS, builds a dimmed popup anchored at bgImg with no offset.
     * Tapping its "show" area dismisses the popup and finishes the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mCirclePop = EasyPopup.create()
                        .setContentView(FaceRegisterActivity.this, R.layout.activity_reg_tishi)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.4f)
                        .apply();

                RelativeLayout show = mCirclePop.findViewById(R.id.show);
                show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCirclePop.dismiss();
                        finish();
                    }
                });
                mCirclePop.showAtAnchorView(bgImg, 0, 0);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.c_4375E9));
        usernameEditText = findViewById(R.id.username_et);
        avatarImageView = findViewById(R.id.avatar_iv);
        autoDetectButton = findViewById(R.id.auto_detect_btn);
        fromAlbumButton = findViewById(R.id.pick_from_album_btn);
        submitButton = findViewById(R.id.submit_btn);
        start_record = findViewById(R.id.start_record);
        bgImg = findViewById(R.id.bgImg);
        mIvBack = findViewById(R.id.iv_back);

        autoDetectButton.setOnClickListener(this);
        fromAlbumButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        start_record.setOnClickListener(this);
        bgImg.setOnClickListener(this);
        mIvBack.setOnClickListener(this);

        selectList = new ArrayList<>();
        filePhoto = new File(dirPath);
        // observeSticky also delivers a value posted before this registration and is tied to this
        // activity's lifecycle. Each item whose cmid equals the stored "user_cmid" sets the
        // background: face_id > 0 picks ic_shibie_luru_new, anything else picks
        // ic_shibie_luru_new_new. If several items match, the last one wins.
        LiveEventBus
                .get().with("event_community_fetched", ResponseCommunityList.class)
                .observeSticky(this, responseCommunityList -> {
                    if (responseCommunityList.isSuccess()) {
                        List<ResponseCommunityList.ItemsBean> itemsBeanList = responseCommunityList.getItems();
                        String cmId = (String) PreferenceUtil.getObject(this, "user_cmid", "");
                        for (int i = 0; i < itemsBeanList.size(); i++) {
                            if (cmId.equals(itemsBeanList.get(i).getCmid())) {
                                if (itemsBeanList.get(i).getFace_id() > 0) {
                                    bgImg.setBackgroundResource(R.drawable.ic_shibie_luru_new);
                                } else {
                                    bgImg.setBackgroundResource(R.drawable.ic_shibie_luru_new_new);
                                }
                            }
                        }
                    }
                });

    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    public void selectPicResult(String picPath) {
        Log.e("url", "【picPath: >>>》》》》》》》》》》》" + picPath);

        File dirFile = new File(DIR_COMPRESS_IMG);
        if (!dirFile.exists())//如果不存在，那就建立这个文件夹
        {
            dirFile.mkdir();
        }//文件夹有啦，就可以保存图片啦

        // The name ends in the current time in milliseconds; new File drops the trailing slash of
        // DIR_COMPRESS_IMG, so the path is ".../compress/temp_compress<millis>.jpg".
        File comressFile = new File(dirFile + "/temp_compress" + System.currentTimeMillis() + ".jpg");//以当前时间创建一个图的名字

        NativeUtil.compressBitmap(picPath, comressFile.getAbsolutePath(), 50);

        // The encoder's output can contain line breaks. The regex removes every CR and LF so the
        // face value is a single line.
        String faceStr = ImageToBase64ByLocal(comressFile.getAbsolutePath()).replaceAll("\r|\n", "");
        // An empty string comes back when ImageToBase64ByLocal hits an IOException. The upload is
        // then skipped with a toast.
        if (TextUtils.isEmpty(faceStr)) {
            ToastUtil.showToast(this, "图片转换失败");
            return;
        }
        HttpUtils.writeDataToFile(faceStr);
        submitFace(faceStr);

    }

    /**
     * Sizes the buffer from available(), which for a local file is the number of bytes left, and
     * fills it with one read. Returns "" on IOException, which callers treat as a conversion
     * failure.
     */
    public static String ImageToBase64ByLocal(String imgFile) {// 将图片文件转化为字节数组字符串，并对其进行Base64编码处理

        InputStream in = null;
        byte[] data = null;
        // 读取图片字节数组
        try {
            in = new FileInputStream(imgFile);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        // 对字节数组Base64编码
        BASE64Encoder encoder = new BASE64Encoder();

        return encoder.encode(data);
    }


    /**
     * Shared by the gallery and camera results. It creates an empty target file first, but a
     * creation failure is only printed, and compression still runs. It then encodes the file,
     * strips line breaks, passes the text to HttpUtils.writeDataToFile and uploads it.
     */
    private void faceImage(String picPath) {

        File dirFile = new File(DIR_COMPRESS_IMG);
        if (!dirFile.exists())//如果不存在，那就建立这个文件夹
        {
            dirFile.mkdir();
        }//文件夹有啦，就可以保存图片啦

        File comressFile = new File(dirFile + "/temp_compress" + System.currentTimeMillis() + ".jpg");//以当前时间创建一个图的名字
        if (!comressFile.exists()) {
            try {
                comressFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        NativeUtil.compressBitmap(picPath, comressFile.getAbsolutePath(), 50);

        String faceStr = ImageToBase64ByLocal(comressFile.getAbsolutePath()).replaceAll("\r|\n", "");
        if (TextUtils.isEmpty(faceStr)) {
            ToastUtil.showToast(this, "图片转换失败");
            return;
        }
        HttpUtils.writeDataToFile(faceStr);
        submitFace(faceStr);
    }

    @Override
    public void onClick(View view) {
        // Only bgImg and the back arrow act. Clicks on fromAlbumButton and start_record match no
        // branch and do nothing. The back arrow is matched by id, not by reference.
        if (view == autoDetectButton || view == submitButton) {
            // 这两个按钮点击后不做处理
        } else if (view == bgImg) {
            showPictureSelector();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("intent", "onActivity");
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // 人脸检测拍照采集图片
            if (requestCode == REQUEST_CODE_AUTO_DETECT && intent != null) {
                faceImagePath = intent.getStringExtra("file_path");
                Bitmap bitmap = BitmapFactory.decodeFile(faceImagePath);
                avatarImageView.setImageBitmap(bitmap);
            } else if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
                // 相册选择图片
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(intent);
                LocalMedia localMedia = selectList.get(0);
                String picPath = localMedia.getPath();
                faceImage(picPath);
            } else if (requestCode == CAMARA_PHOTO) {
                // photoPathFile was set by startSysCamara before launch, and the camera wrote into
                // it through EXTRA_OUTPUT, so the returned intent is not read.
                Log.e("face:photo", "" + photoPathFile.getAbsolutePath());
                faceImage(photoPathFile.getAbsolutePath());
            }
        }
    }

    // 拍照获取相片
    private void startSysCamara() {
        if (hasSdcard()) {
            if (filePhoto == null) {
                filePhoto = new File(dirPath);
            }
            if (!filePhoto.exists()) {
                filePhoto.mkdir();
            }
            // Each photo gets a fresh name: the MD5 of the current millisecond count plus ".jpg".
            photoPathFile = new File(filePhoto.getAbsolutePath() + File.separator + Md5Utils.getMd5Value("" + System.currentTimeMillis()) + ".jpg");
            if (!photoPathFile.exists()) {
                try {
                    photoPathFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Intent cameraintent =
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //创建拍照的意图
            if (Build.VERSION.SDK_INT < 24) {
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoPathFile));
                startActivityForResult(cameraintent, CAMARA_PHOTO);
            } else {
                Uri contentUri = FileProvider.getUriForFile(this, "com.valrimex.city.fileprovider", photoPathFile);
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startActivityForResult(cameraintent, CAMARA_PHOTO);
            }
        } else {
            ToastUtil.showToast(this, "未找到存储卡，无法拍照！");
        }

    }

    // 调用拍照
    @Override
    public void selectCamara() {
        startSysCamara();
    }

    // 调用图库
    @Override
    public void selectPick() {
        // Opens the image-only gallery in single mode with no crop, no GIFs and no in-gallery
        // camera. The choice returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 将图像文件读成字节数组后Base64编码到String
     *
     * @param imgPath 图像文件路径
     */
    public static String GetImageStrFromPath(String imgPath) {
        if (imgPath == null)
            return null;
        String imgStr = null;
        InputStream in = null;
        byte[] data = null;
        Logger.i("imgPath() =>>>>>>2018>>>>()>>>>> " + imgPath);
        // 读取图片字节数组
        try {
            in = new FileInputStream(imgPath);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 对字节数组Base64编码
        BASE64Encoder encoder = new BASE64Encoder();

        imgStr = encoder.encode(data);
        return imgStr;
    }

    /**
     * 人脸信息录入
     */

    public void submitFace(String image2Base64) {
        Log.e("image2Base64", "HttpUtils>>>66>》》》》》" + image2Base64);
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        map.put("biz", "face_upload_app");
        map.put("face", image2Base64);
        HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.e("registerface:suc", "result>>>66>》》》》》" + result);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                    Log.e("image2Base64", "error_code>>>66>》》》》》" + jsonObject.optString("error_code"));
                    // Success means "code" equals "1000", ignoring case. Any other value,
                    // including a missing key, which optString turns into "", posts the failure
                    // runnable. A parse error also posts the failure runnable.
                    if (jsonObject.optString("code").equalsIgnoreCase("1000")) {
                        mHandler.post(mRunnableS);
                    } else {
                        Log.e("image2Base64", "error_code>>>66>》6565656》》》》" + jsonObject.optString("error_code"));
                        mHandler.post(mRunnable);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.post(mRunnable);
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                // HTTP failures and network errors share the failure runnable with a bad or
                // unparsable response.
                Logger.i("onResponse:>>211 " + errMsg);
                mHandler.post(mRunnable);
            }

            @Override
            public void onNetworkError() {
                Logger.i("onResponse:>>211 ");
                mHandler.post(mRunnable);
            }
        });
    }

    /**
     * Failure: shows a toast and sets bgImg to the background used for an unregistered face_id.
     */
    Runnable mRunnable = new Runnable() {
        public void run() {
            ToastUtil.showToast(App.getInst(), "人脸信息录入失败");
            bgImg.setBackgroundResource(R.drawable.ic_shibie_luru_new_new);
        }
    };
    /**
     * Success: shows a toast and sets the registered background. After 10 ms it sends message 0,
     * which opens the popup that ends the activity.
     */
    Runnable mRunnableS = new Runnable() {
        public void run() {
            ToastUtil.showToast(App.getInst(), "人脸信息录入成功");
            bgImg.setBackgroundResource(R.drawable.ic_shibie_luru_new);
            handler.sendEmptyMessageDelayed(0, 10);

        }
    };


    /**
     * 获取用户小区
     */
    private void getAccountCommunity() {
        Map<String, String> param = new HashMap<>();
        param.put("biz", "account_1st_community_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>getAccountCommunity>>> " + result);
                FaceRegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ResponseCommunityList responseCommunityList = gson.fromJson(result.toString(), ResponseCommunityList.class);
                        // Gson returns null for empty input, so the null check stops the loop from
                        // running on a blank response.
                        if (responseCommunityList != null && responseCommunityList.isSuccess()) {
                            List<ResponseCommunityList.ItemsBean> itemsBeanList = responseCommunityList.getItems();
                            String cmId = (String) PreferenceUtil.getObject(FaceRegisterActivity.this, "user_cmid", "");
                            for (int i = 0; i < itemsBeanList.size(); i++) {
                                if (cmId.equals(itemsBeanList.get(i).getCmid())) {
                                    if (itemsBeanList.get(i).getFace_id() > 0) {
                                        bgImg.setBackgroundResource(R.drawable.ic_shibie_luru_new);
                                    } else {
                                        bgImg.setBackgroundResource(R.drawable.ic_shibie_luru_new_new);
                                    }
                                }

                            }
                        }
                    }
                });
            }

            // Failures here leave the background unchanged.
            @Override
            public void onHttpRequestFail(int code, String errMsg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }


}
