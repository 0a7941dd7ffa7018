/*
 * Downloads a file from a URL to a local path and reports progress and outcome through a
 * DownloadCommonHttpCallback. doRequest enqueues an asynchronous download call and stores any
 * Set-Cookie header in a static field that every instance shares and sends on later downloads. On
 * a successful response with a body, it starts a new thread that streams the bytes to disk.
 * Progress and finish are posted to a main-looper Handler, so onLoading and onFinish run on the
 * main thread, while onStart and saveFail run on the worker thread. HTTP 500 goes to requestFail,
 * other error statuses to requestAbnormal, and null responses or network failures to
 * requestAbnormal(-1).
 */
package cn.lorleren.sdk.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownloadCommonHttp {
    private String TAG = "OKHTTP";


    private CommonHttpService commonHttpService;

    public static final String cookie = "Set-Cookie";

    /**
     * Static, so a cookie captured by any instance is sent by every later download from every
     * instance; while it is null, the download overload without a cookie argument is used.
     */
    private static String COOKIEVALUE;

    /**
     * Dispatches worker-thread messages on the main thread: what 2 calls onLoading with bundle
     * keys "path", "cl" (bytes so far) and "tl" (total), and what 3 calls onFinish with "path".
     * Any other what value is ignored.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            final DownloadCommonHttpCallback callback = (DownloadCommonHttpCallback) msg.obj;

            switch (msg.what) {

                case 2:// 加载中
                    callback.onLoading(msg.getData().getString("path"), msg.getData().getLong("cl"), msg.getData().getLong("tl"));

                    break;
                case 3:// 下载成功
                    callback.onFinish(msg.getData().getString("path"));

                    break;

            }
        }
    };

    /**
     * Retrofit cannot be built without a base URL, so a null mBaseUrl falls back to the fixed one
     * below.
     */
    public DownloadCommonHttp(Context mContext, String mBaseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Retrofit retrofit;
        if (mBaseUrl != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(okHttpClient)
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://www/")
                    .client(okHttpClient)
                    .build();
        }

        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    /**
     * The base URL comes from the app manifest meta-data entry "httpaddress", read by
     * getApplicationData.
     */
    public DownloadCommonHttp(Context mContext) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getApplicationData(mContext))
                .client(okHttpClient)
                .build();
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    private String getApplicationData(Context context) {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ai.metaData.getString("httpaddress");
    }

    /**
     * 下载文件
     */
    public void doRequest(String mDownloadUrl, final String filepath, final DownloadCommonHttpCallback callback) {
        Call<ResponseBody> responseBodyCall;
        // The stored cookie decides which service overload builds the call.
        if (null == COOKIEVALUE) {
            responseBodyCall = (Call<ResponseBody>) (Call) commonHttpService.download(mDownloadUrl);
        } else {
            responseBodyCall = (Call<ResponseBody>) (Call) commonHttpService.download(mDownloadUrl, COOKIEVALUE);
        }
        responseBodyCall.enqueue((Callback<ResponseBody>) (Callback) new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // A null response gets the same -1 code as a network failure in onFailure.
                if (response == null) {
                    callback.requestAbnormal(-1);
                    return;
                }
                Headers headers = response.headers();
                // The cookie is replaced before the status is checked, so an error response can
                // also update it.
                if (!TextUtils.isEmpty(headers.get("Set-Cookie"))) {
                    COOKIEVALUE = headers.get("Set-Cookie");
                }
                if (response.isSuccessful() && response.body() != null) {
                    // Streaming the body is blocking I/O, so it moves off the callback thread onto
                    // a new thread that owns and consumes the response body.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            writeFile2Disk(response, filepath, callback);
                        }
                    }).start();

                } else {
                    // The 500 body text becomes the failure message. If reading it throws, the
                    // exception is only printed and no callback fires.
                    if (response.code() == 500) {
                        try {
                            callback.requestFail(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.requestAbnormal(response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.requestAbnormal(-1);
            }
        });
    }


    /**
     * 将下载的文件写入到本地
     */
    private void writeFile2Disk(Response<ResponseBody> response, String path, DownloadCommonHttpCallback callback) {
        // Copies the body in chunks of up to 1024 bytes, posting a progress message after each
        // chunk and a finish message once the stream ends.
        long currentLength = 0;
        OutputStream os = null;
        File file = new File(path);
        InputStream is = response.body().byteStream();
        // OkHttp reports -1 when the length is unknown, and that -1 is passed to onStart and every
        // progress message.
        long totalLength = response.body().contentLength();

        callback.onStart(path, totalLength);
        try {
            os = new FileOutputStream(file);
            int len;
            byte[] buff = new byte[1024];
            // For example, if the reads return 1024, 1024 and 452 bytes, progress is posted with
            // cl 1024, 2048 and 2500, followed by one finish message.
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
                currentLength += len;

                // A fresh Message is built each time because an already sent Message cannot be
                // sent again while it is queued.
                Message msg = new Message();
                msg.obj = callback;
                msg.what = 2;
                Bundle bundle = new Bundle();
                bundle.putLong("cl", currentLength);
                bundle.putLong("tl", totalLength);
                bundle.putString("path", path);
                msg.setData(bundle);
                mHandler.sendMessage(msg);

            }
            // The finish message is only reached when the loop ends without an exception. The
            // handler reads only "path" from its bundle.
            Message msg = new Message();
            msg.what = 3;
            msg.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putLong("cl", currentLength);
            bundle.putLong("tl", totalLength);
            bundle.putString("path", path);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            callback.saveFail(e);
        } catch (IOException e) {
            e.printStackTrace();
            callback.saveFail(e);

        } finally {
            // The streams are closed in separate try blocks so a failure closing one still closes
            // the other. Each close failure calls saveFail again, so saveFail can fire several
            // times for one download.
            try {
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
                callback.saveFail(e);

            }
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
                callback.saveFail(e);

            }
        }
    }

}
