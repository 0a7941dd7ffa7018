/*
 * Collects a feedback text of up to 500 characters and up to maxNum images, then posts them to a
 * remote service. Camera shots are compressed in place and appended to selectList, while a
 * PictureSelector gallery result replaces selectList; the grid adapter is handed selectList after
 * each change. On submit, each image is compressed, Base64-encoded and posted by submitImage,
 * which appends the returned URL to the shared sb. Once the URL count equals selectList.size(), a
 * handler message runs submitData, which posts the text with the "|"-joined URLs. Without images,
 * submitData runs at once.
 */
package com.valrimex.city.activity;

import Decoder.BASE64Encoder;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.Complain.GridViewAddImgesAdpter;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.utils.FileUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.utils.statue_bar.Eyes;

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

public class FeedbackActivity extends ShowPicSelectBaseActivity {


    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    /**
     * Holds the "|"-joined image URLs returned by the upload calls. Being static, it is one
     * builder shared by every instance; onCreate replaces it and uploadImg empties it before a new
     * round.
     */
    static StringBuilder sb ;

    Dialog loadDialog;

    /**
     * 反馈图片
     */
    String dirPath = FileUtils.getImgCachePath(this)+"/photo_repair";
    /**
     * 压缩后待上传的图片目录
     */
    String DIR_COMPRESS_IMG = Environment.getExternalStorageDirectory()+"/repair/";
    /**
     * Request code for the system camera. onActivityResult handles camera output under this code
     * only when photoPathFile is set.
     */
    private final int REPAIR_TAKEPHOTO = 3888;//相机
    private final int PHOTO_REQUEST_CAREMA = 1;//相机
    private final int PHOTO_REQUEST_GALLERY = 2;//相册
    private final int REQUEST_HOUSE_LIST = 3;
    GridView gw;

    GridViewAddImgesAdpter gridViewAddImgesAdpter ;
    LocalMedia localMedia = new LocalMedia();
    private final String IMAGE_DIR =  Environment.getExternalStorageDirectory()+"/";


    /**
     * Message code on which the handler calls submitData after the last image URL has arrived.
     */
    private final int UPLOAD_IMG_ALL = 1;
    List<LocalMedia> selectList ;
    File photoPathFile;
    File filePhoto;
    public String mapUrls;
    /**
     * One cap used by the adapter, the grid click logic and the gallery's maxSelectNum.
     */
    public int maxNum = 3;

    /**
     * Last text shorter than 500 characters; it is restored when the text reaches exactly 500.
     */
    String strFanKui = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         initTitleLayout("反馈");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        sb = new StringBuilder();
        selectList = new ArrayList<>();
        gw = (GridView) findViewById(R.id.gw);
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(this,selectList,R.drawable.ic_add_image);
        gridViewAddImgesAdpter.setMaxImages(maxNum);
        gw.setAdapter(gridViewAddImgesAdpter);
        gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Below the cap, the last visible child is treated as the add tile. With 2 images,
                // position 2 opens the picker and positions 0 and 1 open a preview. At the cap,
                // every position previews.
                if(selectList.size()<maxNum){
                    if(position == parent.getChildCount()-1){ //添加图片点击事件
                        // Stores "repair" under the preference key "which_image" before the picker
                        // dialog opens.
                        PreferenceUtil.putObject(App.mInst,"which_image","repair");
                        showPictureSelector();
                    }else{  //图片点击事件
                         String path = selectList.get(position).getPath();
                        Intent intent = new Intent(FeedbackActivity.this, PicWatcherActivity.class);
                        intent.putExtra("picPath", path);
                        startActivity(intent);
                    }
                }else{ //查看最大图片点击事件
                     String path = selectList.get(position).getPath();

                    Intent intent = new Intent(FeedbackActivity.this, PicWatcherActivity.class);
                    intent.putExtra("picPath", path);
                    startActivity(intent);
                }



            }
        });

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows length/500. When the length hits exactly 500, the text is
                // reset to strFanKui, so typing the 500th character undoes that edit. For example,
                // 499 characters plus one more goes back to 499. The setText call runs this
                // watcher again with the old text, which then saves that text again.
                if (s!= null) {
                    int length = s.toString().length();
                    tvTishi.setText(length + "/" + 500);

                    if (length == 500) {
                        editContent.setText(strFanKui);
                    } else {
                        strFanKui = s.toString();
                    }

                }
            }
        });


        // filePhoto is the camera output directory. photoPathFile is restored so that a photo
        // taken while the activity was recreated can still be found in onActivityResult.
        filePhoto = new File(dirPath);
        if (savedInstanceState != null && savedInstanceState.getString("photoPathFile") != null) {
            photoPathFile = new File(savedInstanceState.getString("photoPathFile"));
        }


    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera file path across recreation; onCreate reads it back under the
        // same key.
        if (photoPathFile != null) {
            outState.putString("photoPathFile", photoPathFile.getAbsolutePath());
        }
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // With images, the upload runs first and submitData is called later from the handler;
        // otherwise the text is sent directly.
        if(selectList !=null && selectList.size()>0){
            uploadImg();
        }else{
            submitData();
        }

    }

    @Override
    public void selectPicResult(String picPath) {

    }


    @Override
    public void selectCamara() {
        startSysCamara();
    }

    @Override
    public void selectPick() {

        // Passing selectList as the preselection means the returned list is the whole selection,
        // not only new picks. That is why the CHOOSE_REQUEST branch replaces selectList instead of
        // appending to it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum( maxNum) // 最大图片选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选模式
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code


    }

    public void camera(){

        startSysCamara();

    }


    /**
     * Creates the photo directory if missing (mkdir, so only one level). It then names the file
     * with the MD5 of the current millisecond time plus ".jpg", creates it empty and launches the
     * camera with that file as the output target.
     */
    private void startSysCamara() {
        if (hasSdcard()) {
            if(filePhoto == null ){
                filePhoto = new File(dirPath);
            }
            if(!filePhoto.exists()){
                filePhoto.mkdir();
            }
            photoPathFile = new File(filePhoto.getAbsolutePath()+ File.separator
                    + Md5Utils.getMd5Value(System.currentTimeMillis()+"") + ".jpg");

            if(!photoPathFile.exists()){
                try {
                    photoPathFile.createNewFile();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }

            Intent cameraintent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // Below Android 7.0 a file Uri can be handed to the camera app. From 7.0 on, exposing
            // a file Uri to another app throws FileUriExposedException, so a content Uri from
            // FileProvider is used. Its authority string must match the provider declared in the
            // manifest.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                //7.0以下直接使用文件Uri
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoPathFile));
                startActivityForResult(cameraintent, REPAIR_TAKEPHOTO);
            }else{
                Uri contentUri = FileProvider.getUriForFile(this, "com.valrimex.city.fileprovider", photoPathFile);//通过FileProvider创建一个content类型的Uri
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startActivityForResult(cameraintent, REPAIR_TAKEPHOTO);
            }



        } else {
            ToastUtil.showToast(this, "未找到存储卡，无法拍照！");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {// 相册

                if (data != null) {
                    // Resolves the gallery Uri to a file path through the DATA column. It then
                    // hands the path to uploadImage, which compresses the file off the main
                    // thread.
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    @SuppressWarnings("deprecation")
                    Cursor cursor = managedQuery(uri, proj, null, null, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String path = cursor.getString(column_index);
                    uploadImage(path);
                    Log.e("上传图片la", path + "----------");
                }
            } else if (requestCode == PHOTO_REQUEST_CAREMA){
                if (resultCode != 0) {
                    if (hasSdcard()) {
                        if (tempFile != null) {
                            gridViewAddImgesAdpter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(FeedbackActivity.this , "相机异常请稍后再试！");

                        }
                    } else {
                        ToastUtil.showToast(FeedbackActivity.this , "未找到存储卡，无法存储照片！");

                    }
                }
            } else if(requestCode == PictureConfig.CHOOSE_REQUEST){ //相册选择


                // The picker result replaces the old list, and the adapter is given the new list
                // reference.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    Log.e("onActivityselecList", selectList.get(i).getPath()+"..."+selectList.size());
                }
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }
                gridViewAddImgesAdpter.setSelectData(selectList);

            }else if(requestCode == REPAIR_TAKEPHOTO && photoPathFile != null){//相机返回



                // The camera file is compressed over itself and added to the grid.
                photoPath(photoPathFile.getAbsolutePath());



            }
        }
    }


    /**
     * Compresses the file at path onto the same path with argument 50, wraps it in a new
     * LocalMedia, appends it to selectList and refreshes the grid. Because it touches the adapter
     * it must run on the main thread, which is why uploadImage routes its result through the
     * handler.
     */
    public void photoPath(String path) {

        Map<String, Object> map = new HashMap<>();
        NativeUtil.compressBitmap(path, path, 50);
        map.put("path", path);
        localMedia  = new LocalMedia();
        localMedia.setPath(path);
        selectList.add(localMedia);
        gridViewAddImgesAdpter.setSelectData(selectList);


    }


    // compress
    private void uploadImage(String path) {

        // Compression runs on a worker thread. The resulting path is posted to the handler so that
        // photoPath runs on the main thread.
        new Thread() {

            public void run() {
                File compressFile = null;
                File photoFile = new File(path);
                if (photoFile.exists()) {
                    Log.d("images", "源文件存在" + path);

                } else {
                    Log.d("images", "源文件不存在" + path);
                }
                File temp_photo_dir = new File(IMAGE_DIR);
                if (!temp_photo_dir.exists()) {
                    temp_photo_dir.mkdir();
                }
                // The compressed copy goes to the external storage root as "temp_photo" plus the
                // millisecond time plus ".jpg".
                compressFile = new File(temp_photo_dir + "/temp_photo"
                        + System.currentTimeMillis() + ".jpg");
                try {
                    NativeUtil.compressBitmap(path, compressFile.getAbsolutePath(), 50);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                if (compressFile.exists()) {
                    Log.d("images", "压缩后的文件存在" + compressFile.getAbsolutePath());
                } else {
                    Log.d("images", "压缩后的不存在" + compressFile.getAbsolutePath());
                }
                // The path is posted even when the compressed file does not exist; that case is
                // only logged.
                Message msg = new Message();
                msg.what = -1431655766;
                msg.obj = compressFile.getAbsolutePath();
                handler.sendMessage(msg);
            }

        }.start();
    }

    /**
     * Created as an instance field with no Looper argument, so it is bound to the thread that
     * builds the activity, normally the main thread. It reacts to two codes: the compressed-path
     * message and UPLOAD_IMG_ALL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == -1431655766){
                photoPath(msg.obj.toString());
            }else if(msg.what == 1){ //反馈
                submitData();
            }

        }
    };


    /**
     * 反馈问题或建议
     */
    private void submitData() {

        // Empty text stops submission even after images were uploaded. The progress dialog is
        // shown only after this check passes.
        String content = editContent.getText().toString();
        if (TextUtils.isEmpty(content)){
            ToastUtil.showToast(this, "请输入反馈内容");
            return;
        }
        showProgressDialog();

        Map<String,String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("body",content);
        // Empty when no images were uploaded; otherwise it holds URLs such as "u1|u2".
        map.put("urls",sb.toString());
        map.put("biz","account_1st_feedback_app");
        HttpUtils.getInstance().postRequestInfoNew( "https://api.service.example", map , null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                 // The success callback switches to the UI thread before closing the dialog and
                 // finishing the activity.
                 runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgressDialog();
                        ToastUtil.showToast(FeedbackActivity.this,"感谢您的反馈");
                        finish();
                    }
                });
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                cancelProgressDialog();
                ToastUtil.showToast(FeedbackActivity.this, errMsg);

            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
                ToastUtil.showToast(FeedbackActivity.this, getString(R.string.net_error));

            }


        });



    }


    /**
     * Empties sb so that URLs from an earlier round don't count toward the completion check. Each
     * image is compressed to DIR_COMPRESS_IMG under the MD5 of its source path, so the same source
     * always reuses the same file. The Base64 text is then posted. All posts are started in one
     * loop without waiting for replies.
     */
    private void uploadImg(){
         sb.setLength(0);
         File dirFile = new File(DIR_COMPRESS_IMG);
        if (!dirFile.exists()) {
            dirFile.mkdir();            //多级目录不是递归，上级目录不存在，创建不了下级目录
        }
            if(selectList != null && selectList.size()>0){
                for(int i= 0; i<selectList.size(); i++){
                    String picPath = selectList.get(i).getPath();

                    //compress
                    File compressFile = new File(dirFile + "/" + Md5Utils.getMd5Value(picPath)+".jpg");
                    if (!compressFile.exists()) {
                        try {
                            compressFile.createNewFile();
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                    NativeUtil.compressBitmap(picPath, compressFile.getAbsolutePath(), 50);
                    // BASE64Encoder output contains line breaks; the regex strips CR and LF so the
                    // value is one line.
                    String str = ImageToBase64ByLocal(compressFile.getAbsolutePath()).replaceAll("\r|\n", "");


                    Log.e("上传图片str--"+i,str+"..");
                    submitImage(str);

                }

            }
    }

    //读取本地图片文件并转成Base64字符串，imgFile是图片文件路径。
    public static String ImageToBase64ByLocal(String imgFile) {
        // Sizes the buffer with available() and reads the file in a single read. If an IOException
        // occurs before the buffer is allocated, it returns an empty string.
        byte[] data = null;
        try {
            InputStream in = new FileInputStream(imgFile);
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (data == null) {
            return "";
        }
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(data);
    }

    /**
     * Posts one Base64 image with type "16" and the stored community id, defaulting to "1". The
     * reply's URL is then added to sb.
     */
    public void submitImage(String image2Base64 ) {
        Log.e("image2Base64", "HttpUtils>>>66>》》》》》" + image2Base64 );
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString() );
        map.put("biz", "resource_upload_app");
        map.put("type", "16");
        map.put("data", image2Base64);
        HttpUtils.getInstance().postRequestInfoNew( "https://api.service.example", map , null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Log.e("image2Base64", "result>>>66>》》》》》" + result);
                String bu = "";
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(String.valueOf(result));
                    // The reply is expected as {"item": {"url": ...}}, where item is parsed again
                    // from its string value. An empty url adds nothing to sb.
                    JSONObject item_object = new JSONObject(jsonObject.optString("item"));
                    bu = item_object.optString("url");
                    if (!TextUtils.isEmpty(bu)) {
                        // The first URL is appended bare and later ones are prefixed with "|", so
                        // sb stays a "|"-separated list.
                        if(null == sb || "".equals(sb) || sb.length()==0){
                            sb.append(bu);
                        }else{
                            sb.append("|"+ bu);
                        }
                    }
                    mapUrls = sb.toString();
                    Log.e("forUploadImg", "mapUrls》》》》" + mapUrls );

                    // Completion is detected by counting URLs. With 3 images, "u1|u2" splits into
                    // 2, which is not 3, so nothing happens; after the third reply it splits into
                    // 3 and UPLOAD_IMG_ALL is sent. A failed upload adds no URL, so the count
                    // stays short and the text is not submitted.
                    String[] urlArray2 = mapUrls.split("\\|");
                    if (urlArray2.length == selectList.size() ){
                        //所有图片上传完成后提交信息
                        Message msg = Message.obtain();
                        msg.what = UPLOAD_IMG_ALL;
                        handler.sendMessage(msg);
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(FeedbackActivity.this, "图片上传失败");
                        }
                    });
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                Logger.i("onResponse:>>>>>>>>211>>>>> " + errMsg);
                ToastUtil.showToast(FeedbackActivity.this, errMsg);
            }

            @Override
            public void onNetworkError() {
                Logger.i("onResponse:>>>>>>>>211>>>>> ");
                ToastUtil.showToast(FeedbackActivity.this, getString(R.string.net_error));
            }


        });


    }


}
