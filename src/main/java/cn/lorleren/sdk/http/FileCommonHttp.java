/*
 * Uploads a local file as a multipart form, along with extra string fields, and reports the
 * server's JSON result through a FileCommonHttpCallback. doRequest builds the body and sends it
 * with any cookie held in a static field, which every instance shares and which each response can
 * replace. A 200 or 204 body is parsed by getCode and getMsg: code 0 means success, 100 produces
 * no callback, and any other code is a failure carrying the message. HTTP 500 becomes requestFail,
 * other statuses become requestAbnormal, and network failures become requestAbnormal(0).
 */
package cn.lorleren.sdk.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.lorleren.sdk.util.DebugLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FileCommonHttp {
    private String TAG = "OKHTTP";

    private CommonHttpService commonHttpService;

    public static final String cookie = "Set-Cookie";

    /**
     * Static and separate from DownloadCommonHttp's cookie, so uploads and downloads track their
     * cookies independently.
     */
    private static String COOKIEVALUE;

    /**
     * Returns the "httpaddress" string from the application's manifest meta-data.
     */
    private static String getApplicationData(Context context) {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ai.metaData.getString("httpaddress");
    }

    public FileCommonHttp(Context mContext) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getApplicationData(mContext))
                .client(okHttpClient)
                .build();
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    /**
     * mBase must be a base URL that Retrofit accepts, which includes ending with "/".
     */
    public FileCommonHttp(String mBase) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mBase)
                .client(okHttpClient)
                .build();
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    /**
     * 发送文件
     *
     * @param FileEntity 文件实体
     * @param mUrl       请求地址
     * @param map        请求参数
     */
    public void doRequest(final FileCommonHttpCallback callback, final SendFileEntity FileEntity, @NonNull String mUrl, HashMap<String, String> map) {

        // A null map is treated as having no extra form fields.
        if (map == null) {
            map = new HashMap<>();
        }
        // FileEntity must be non-null, because its path supplies the file to send.
        File file = new File(FileEntity.getFilepath());

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Fields are added in the HashMap's iteration order, which is not their insertion order.
        for (Map.Entry<String, String> param : map.entrySet()) {
            builder.addFormDataPart(param.getKey(), param.getValue());
        }
        //创建RequestBody，第一个参数MediaType用于标识数据类型，第二个参数为文件
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file part is named "file_body" and carries the file's own name, and it is always
        // added after the string fields.
        builder.addFormDataPart("file_body", file.getName(), fileBody);

        final String url = mUrl;
        Call<ResponseBody> call;
        if (null == COOKIEVALUE) {
            call = (Call<ResponseBody>) (Call) commonHttpService.post(url, builder.build());
        } else {
            call = (Call<ResponseBody>) (Call) commonHttpService.post(url, COOKIEVALUE, builder.build());
        }
        DebugLog.LogD("请求连接" + url);
        DebugLog.LogD("请求cookie:" + COOKIEVALUE);
        call.enqueue((Callback<ResponseBody>) (Callback) new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A null response reports -1, while a network failure in onFailure reports 0, so
                // the callback can tell the two apart.
                if (response == null) {
                    callback.requestAbnormal(-1, FileEntity);
                    return;
                }
                Headers headers = response.headers();
                // As with downloads, the cookie is updated before the status is checked.
                if (!TextUtils.isEmpty(headers.get("Set-Cookie"))) {
                    COOKIEVALUE = headers.get("Set-Cookie");
                }
                try {
                    if (response.code() == 200 || response.code() == 204) {
                        // The body can be read only once, so it is kept in json. A missing body
                        // becomes "", for which getCode returns -1 and getMsg returns "", giving
                        // requestFail("").
                        String json = response.body() != null ? response.body().string() : "";
                        DebugLog.LogD("请求结果" + json + "," + url);

                        // For example, {"code":3,"msg":"bad"} fails code 0 and 100 and ends as
                        // requestFail("bad"). A body that is not JSON yields code -1, and its raw
                        // text becomes the message.
                        if (getCode(json) == 0) {
                            callback.requestSuccess(json, FileEntity);
                        } else if (getCode(json) == 100) {
                            // code 100 is not reported to the callback
                        } else {
                            callback.requestFail(getMsg(json), FileEntity);
                        }

                    } else {
                        if (response.code() == 500) {
                            String message = "未知的500异常";
                            if (response.errorBody() != null) {
                                message = response.errorBody().string();
                            }
                            callback.requestFail(message, FileEntity);
                        } else {
                            callback.requestAbnormal(response.code(), FileEntity);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.requestAbnormal(0, FileEntity);

            }
        });
    }

    /**
     * Returns the "msg" field, or the raw text when it is not a JSON object or has no "msg" field.
     */
    private String getMsg(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString("msg");
        } catch (JSONException e) {
            return json;
        }
    }

    /**
     * Returns -1 for null, empty or non-JSON text, or when "code" is missing or not an integer. A
     * numeric string such as "5" is accepted by getInt.
     */
    private int getCode(String json) {
        if (json == null || json.equals("")) {
            return -1;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getInt("code");
        } catch (JSONException e) {
            return -1;
        }
    }
}
