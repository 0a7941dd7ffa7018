/*
 * Drives the web page screen: it reads the title, URL and no-title flag from the starting Intent,
 * configures the WebView with a JS bridge, a navigation client and a progress client, then loads
 * the URL. A back press is first offered to the page as a bridge event. The page's reply races a
 * 50 ms timer, and whichever arrives first decides whether the page keeps the press, the WebView
 * goes back in history, or the screen closes. Strings posted on the event_send_to_webview bus are
 * forwarded to the page through an observer tied to the host activity's lifecycle.
 */
package cn.lorleren.app.model.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.handler.HandlerUtilInterface;
import cn.lorleren.app.handler.MyHandler;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.utils.ToastUtil;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.bean.WebMsgResp;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityWebViewBinding;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.fragment.WebViewFragment;
import com.valrimex.city.utils.XfcBridgeHandler;
import com.valrimex.city.utils.XfcChromeClient;

import java.lang.ref.WeakReference;

public class WebViewModel extends MyBaseModel<ActivityWebViewBinding> implements HandlerUtilInterface {

    MyHandler myHandler;
    /**
     * Must equal WebViewActivity's extra keys, since these read what openUrl wrote.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String NO_TITLE = "noTitle";
    String title = "";
    String urlString = "";
    private NormalTitleModel normalTitleModel;
    /**
     * Pending back-press timer; non-null only while a press waits for the page's reply, and
     * cleared by whichever path handles the press.
     */
    private Runnable mBackWaitRunable;

    private Gson mGson;
    private boolean mNoTitleBar;
    private XfcChromeClient mChromeClient;
    public WebViewModel(ActivityWebViewBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title,context);
        // Runs after normalTitleModel exists because getBundle sets the title text on it.
        getBundle();
        // Reply to the onBackPressed event. If the timer already fired, the press was handled and
        // the reply is ignored. Otherwise the timer is cancelled, and the page keeps the press
        // only when the reply parses with code 1; an unparsable reply or any other code falls back
        // to normal back handling.
        mCallBackFunction = data -> {
            if (mBackWaitRunable == null) {
                return;
            }
            myHandler.removeCallbacks(mBackWaitRunable);
            mBackWaitRunable = null;
            WebMsgResp webMsgResp = HttpUtils.getInstance().parseResp(data, WebMsgResp.class);
            if (webMsgResp == null || webMsgResp.code != 1) {
                doProcessBackPressed();
            }
        };
        initWebview();
        // The cast requires the host to be an AppCompatActivity, whose lifecycle the observer
        // follows.
        LiveEventBus
                .get()
                .with("event_send_to_webview", String.class)
                .observe((AppCompatActivity) context, s -> binding.webview.send(s));
    }

    private void getBundle() {
        Intent intent = context.getIntent();
        title = intent.getStringExtra(TITLE);
        urlString = intent.getStringExtra(URL);
        Log.e("web_url", urlString);
        mNoTitleBar = intent.getBooleanExtra(NO_TITLE,false);

        normalTitleModel.setTitleText(title);
        // Hides the whole title view when the flag is set; the title text was still applied just
        // above.
        if (mNoTitleBar){
            binding.title.getRoot().setVisibility(View.GONE);
        }
    }

    private void initWebview() {
        mGson = new GsonBuilder().create();
        WebSettings ws = binding.webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);// 设置是否允许JS打开新窗口
        ws.setUseWideViewPort(true);//将图片调整到适合webview的大小
        ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        ws.setDefaultTextEncodingName("utf-8");
        ws.setDomStorageEnabled(true);//使用localStorage
        ws.setDatabaseEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setAllowFileAccess(false);
        // Loads ignore the HTTP cache and fetch pages from the network.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Each override calls super first, which keeps the bridge client's own URL handling and
        // page-finish work running.
        binding.webview.setWebViewClient(new BridgeWebViewClient(binding.webview) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                }
                // The loading indicator is hidden on finish and also on error, so a failed load
                // does not leave it showing.
                binding.progressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                binding.progressLoading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Bridge URLs are checked first; once the bridge consumes a URL, no other branch
                // runs.
                boolean res = super.shouldOverrideUrlLoading(view, url);
                if (res) {
                    return true;
                } else if (url.endsWith(".apk")) {
                    startActivityAnim(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("weixin://") // 微信客户端的scheme
                    || url.startsWith("alipays://") // 支付宝客户端的scheme
                    || url.startsWith("mailto://") // 邮件
                    || url.startsWith("tel://")//  电话
                    || url.startsWith("tel:")
                    || url.startsWith("dianping://")) { // 大众点评

                    // If starting an app for the scheme throws, returning false lets the WebView
                    // try the URL itself.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivityAnim(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                } else {//处理http和https开头的url
                    return false;
                }
            }
        });

        // The chrome client and the bridge handler both receive the activity through a
        // WeakReference, so neither keeps a destroyed activity reachable.
        mChromeClient = new XfcChromeClient(new WeakReference<Activity>(context)) {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides only at exactly 100; a report of 35 shows it filled to 35, and a
                // later 100 hides it.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

        };
        binding.webview.setWebChromeClient(mChromeClient);
        /**
         * js 通过"formatpParameter"调用原生方法.
         */
        binding.webview.registerHandler("formatpParameter",
                new XfcBridgeHandler(new WeakReference<Activity>(context)));

        // Loaded last, after settings, clients and the handler are in place, so the first page
        // already has the bridge and progress reporting.
        binding.webview.loadUrl(urlString);
    }

    @Override
    public void onClick(View v) {

    }

    private CallBackFunction mCallBackFunction;

    @Override
    public void onBackPressed() {
        // The event goes out first, then a 50 ms timer is armed. A second press within that window
        // cancels the earlier timer, so only the latest press can fall back to normal handling.
        binding.webview.send("{\"event\":\"onBackPressed\"}", new WebViewFragment.MyCallBackFunction(mCallBackFunction));

        if (mBackWaitRunable != null) {
            getUiHandler().removeCallbacks(mBackWaitRunable);
        }
        mBackWaitRunable = new Runnable() {

            @Override
            public void run() {
                doProcessBackPressed();
                mBackWaitRunable = null;
            }
        };
        // Example: a press at 0 ms with no reply by 50 ms makes the runnable go back in history or
        // close the screen.
        getUiHandler().postDelayed(mBackWaitRunable, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending timer so it cannot navigate back or finish after the screen is
        // destroyed.
        if (mBackWaitRunable != null) {
            getUiHandler().removeCallbacks(mBackWaitRunable);
        }
    }

    /**
     * Walks back through WebView history while any remains; the screen closes only when none is
     * left.
     */
    private void doProcessBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finishAnim();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChromeClient != null) {
            // Passes activity results on to the chrome client.
            mChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Created on first use and reused afterwards; synchronized so two callers cannot each create a
     * handler.
     */
    public synchronized MyHandler getUiHandler() {
        if (myHandler == null) {
            myHandler = new MyHandler<>(this, context);
        }
        return myHandler;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // mChromeClient is assigned during construction through initWebview, so it is set whenever
        // the model exists.
        mChromeClient.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    private void shareToWx(String url, String desc,Bitmap bitmap){
        IWXAPI api = WXAPIFactory.createWXAPI(context, NetConfig.WX_APP_ID, true);
        api.registerApp(NetConfig.WX_APP_ID);

        //检查手机或者模拟器是否安装了微信
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(context,"手机未安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        Log.e("shareurl",url);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.description = desc;
        if (bitmap != null) {
            msg.setThumbImage(bitmap);
        }
        msg.title = "幸福城";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
