/*
 * Uploads one local image as a multipart form with OkHttp and reports either the returned image
 * URL or a failure message to an OnPicUploadListener. The checks run in order: network first, then
 * a non-null path, then the file exists. Any failed check calls uploadPicFail and returns before a
 * request is built. The form holds the file under the part img plus the user's token. It is posted
 * to NetConfig.URL_UPLOAD_IMG by a client with 30-second connect and read timeouts. The reply is
 * handled asynchronously after uploadPic has returned.
 */
package com.valrimex.city.engine.request;

import android.content.Context;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import cn.lorleren.app.utils.AppUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.UserUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作用:上传图片
 */
public class PicUploadUtils {
    /**
     * The file is sent as generic binary, whatever its image format.
     */
    private static final MediaType MEDIA_TYPE_OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Private, so instances only come from getInstance, which creates a new one each time; the
     * class holds no per-upload state.
     */
    private PicUploadUtils(){

    }

    public static PicUploadUtils getInstance(){
        return new PicUploadUtils();
    }

    /** 上传图片 */
    public void uploadPic(Context context, String app_path, final OnPicUploadListener mOnPicUploadListener){
        // With no network the listener gets the localized net_error text and no request is made.
        if(!AppUtils.isNetworkAvailable(context)){// 无网络
            if(mOnPicUploadListener!=null){
                mOnPicUploadListener.uploadPicFail(App.getInst().getString(R.string.net_error));
            }
            return;
        }

        // 先判断网络,有网络先判断文件是否存在,不存在则直接返回失败
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        // A null path and a missing file both fail with the same message and return before
        // anything is sent.
        if(app_path!=null){

            File file = new File(app_path);
            if(file.exists()){
                // 文件存在
                multipartBodyBuilder.addFormDataPart("img",file.getName(),RequestBody.create(MEDIA_TYPE_OCTET_STREAM,file));

                // 添加一个字段
                multipartBodyBuilder.addFormDataPart("token", UserUtils.getUserInfo().getToken());

            }else{// 文件不存在

                if(mOnPicUploadListener!=null){
                    mOnPicUploadListener.uploadPicFail("\u56fe\u7247\u5f02\u5e38");
                }
                return;
            }
        }else{
            if(mOnPicUploadListener!=null){
                mOnPicUploadListener.uploadPicFail("\u56fe\u7247\u5f02\u5e38");
            }
            return;
        }
        // Built only once the file and token parts have been added.
        RequestBody requestBody = multipartBodyBuilder.build();

        // 构建请求对象

        Request.Builder RequestBuilder = new Request.Builder();
        RequestBuilder.url(NetConfig.URL_UPLOAD_IMG);
        RequestBuilder.post(requestBody);
        Request request = RequestBuilder.build();

        // 构建OkHttpClient
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().
                connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS).build();
        // A new client is built for each upload, so the timeouts above apply to this call only.
        Call call = mOkHttpClient.newCall(request);
        // enqueue returns at once; the listener methods run on OkHttp's worker thread, so any UI
        // work in them must be posted to the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.i("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");

                if(mOnPicUploadListener!=null){
                    mOnPicUploadListener.uploadPicFail("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                }

                // Cancelled once the failure has been reported.
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                try {
                    // If the body cannot be read, the error is sent through onFailure, so the
                    // listener gets the same upload-failed message.
                    json = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }

                Logger.i("\u56fe\u7247\u4e0a\u4f20\u7ed3\u679c="+json);

                try{

                    JSONObject object = new JSONObject(json);

                    // optInt returns 0 when errcode is absent, so such a reply takes the success
                    // branch and depends on data.url being present.
                    int code = object.optInt("errcode");

                    if(code==0){

                        // getJSONObject and getString throw JSONException when data or url is
                        // missing, which the catch below turns into a failure.
                        JSONObject result = object.getJSONObject("data");
                        String imgUrls = result.getString("url");

                        // 上传成功

                        if(mOnPicUploadListener!=null){
                            mOnPicUploadListener.uploadPicSuccess(imgUrls);
                        }

                    }else{

                        if(mOnPicUploadListener!=null){
                            mOnPicUploadListener.uploadPicFail("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                        }
                    }
                }catch (JSONException e){
                    // Unparseable JSON, or a missing data or url, ends up here and is reported as
                    // a failed upload.
                    e.printStackTrace();

                    if(mOnPicUploadListener!=null){
                        mOnPicUploadListener.uploadPicFail("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                    }
                }
                // Cancelled after the reply has been handled, on every path that reaches this
                // line.
                call.cancel();
            }
        });
    }

    /**
     * On success uploadPicSuccess receives the data.url string from the reply; failures pass a
     * message string.
     */
    public interface OnPicUploadListener{
        void uploadPicSuccess(String pic_url);
        void uploadPicFail(String msg);
    }
}
