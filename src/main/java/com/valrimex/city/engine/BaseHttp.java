/*
 * Gives subclasses two POST helpers over a single lazily built OkHttpClient shared by every
 * instance. Both helpers build a request and pass it to send, which enqueues the call and reads
 * the whole body as text. On success, send hands the body to the helper's Reply; on failure or a
 * non-2xx status, it routes the message through error. The subclass implements the three abstract
 * hooks that receive the outcome. Each instance keeps a main-looper Handler, used to move results
 * onto the UI thread.
 */
package com.valrimex.city.engine;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Transport under HttpUtils. postData sends the old API's parameters as a form and hands the reply
 * to okOnResponse on the main thread; postDataNew sends the signed JSON text and hands the reply
 * to okOnResponseNew on OkHttp's thread (that method moves to the main thread itself). A transport
 * failure or a non-2xx status goes to okOnError on the main thread.
 */
public abstract class BaseHttp {
    /**
     * Media type for the JSON body that postDataNew sends.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;
    /**
     * Bound to the main looper whatever thread builds the object, so anything posted to it runs on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls still build just one client. All instances then
     * share its 30-second timeouts, connection pool and dispatcher.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    void postData(String url, Map<String, String> params, final Class mClass,
                  final HttpUtils.OnHttpRequestCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Entries with a null key or a null value are dropped silently instead of sent. An
            // empty map yields an empty form body.
            if (e.getKey() != null && e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(url).post(form.build()).build(), new Reply() {
            @Override
            public void onBody(final String body) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        okOnResponse(body, mClass, callBack);
                    }
                });
            }
        }, mClass, callBack);
    }

    /**
     * biz is passed through untouched to okOnResponseNew; this class never reads it.
     */
    void postDataNew(String url, String jsonBody, final String biz, final Class<?> mClass,
                     final HttpUtils.OnHttpRequestCallBack callBack) {
        RequestBody body = RequestBody.create(JSON, jsonBody);
        send(new Request.Builder().url(url).post(body).build(), new Reply() {
            @Override
            public void onBody(String body) {
                okOnResponseNew(body, biz, mClass, callBack);
            }
        }, mClass, callBack);
    }

    private void send(Request request, final Reply reply, final Class mClass,
                      final HttpUtils.OnHttpRequestCallBack callBack) {
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage can return null, and String.valueOf turns that into the text "null",
                // so okOnError always receives a non-null string.
                error(String.valueOf(e.getMessage()), mClass, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // string() reads the entire body into memory; a missing body counts as an
                    // empty string. A read failure is reported like a transport failure.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    error(String.valueOf(e.getMessage()), mClass, callBack);
                    return;
                }
                // isSuccessful means a status from 200 to 299. Any other status builds the message
                // from the code, a space and the body, so a 404 with body "x" yields "404 x".
                if (response.isSuccessful()) {
                    reply.onBody(body);
                } else {
                    error(response.code() + " " + body, mClass, callBack);
                }
            }
        });
    }

    private void error(final String msg, final Class mClass, final HttpUtils.OnHttpRequestCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                okOnError(msg, mClass, callBack);
            }
        });
    }

    /**
     * Lets each helper choose how a successful body is delivered, while send keeps one shared path
     * for failures.
     */
    private interface Reply {
        void onBody(String body);
    }

    public abstract void okOnError(String errResult, Class mClass, HttpUtils.OnHttpRequestCallBack callBack);

    abstract void okOnResponse(String result, Class mClass, HttpUtils.OnHttpRequestCallBack callBack);

    abstract void okOnResponseNew(String result, String biz, Class<?> mClass, HttpUtils.OnHttpRequestCallBack callBack);
}
