/*
 * Shows one function-introduction entry as HTML in a WebView. The constructor reads the entry id
 * from the "detailId" extra, configures the WebView, hides it, and requests the detail only when
 * the id is not empty. The HTML from the response is loaded into the WebView. When the page
 * finishes, a script shrinks oversized images to the view width, and only then is the WebView made
 * visible, so the unscaled layout is not shown.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityFunctionIntroductionDetailBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionIntroductionDetailModel extends MyBaseModel<ActivityFunctionIntroductionDetailBinding> {
    private NormalTitleModel normalTitleModel;
    /**
     * The entry id comes from the launching intent. If it is empty or missing, no request is made.
     */
    private String id;

    public FunctionIntroductionDetailModel(ActivityFunctionIntroductionDetailBinding binding, Activity context) {
        super(binding, context);
        id = context.getIntent().getStringExtra("detailId");
        normalTitleModel = new NormalTitleModel(binding.title, context);
        binding.wbDescription.setHorizontalScrollBarEnabled(false);
        binding.wbDescription.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = binding.wbDescription.getSettings();
        // JavaScript must stay enabled so the image-resizing script in imgReset can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Uses the platform's default HTTP user agent, read from the http.agent system property.
        webSettings.setUserAgentString(System.getProperty("http.agent"));
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAppCacheEnabled(true); // 开启 Application Caches 功能
        webSettings.setDomStorageEnabled(true);

        binding.wbDescription.setVisibility(View.GONE);

        binding.wbDescription.setWebViewClient(new MyWebViewClient());

        if(!TextUtils.isEmpty(id))
        getDetail(id);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script runs after every finished page, including pages opened from links,
            // because the override below keeps those pages in this view.
            imgReset();
            binding.wbDescription.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links open inside the same WebView instead of an external browser. Returning true
            // tells the WebView the load was handled here.
            view.loadUrl(url);
            return true;
        }
    }

    //WebView 图片根据屏幕大小自适应大小
    private void imgReset() {
        // The script is injected as a javascript: URL. Every img gets a max-width of 100% and auto
        // height, so an image wider than the view is scaled down with its aspect ratio kept, while
        // smaller images keep their size.
        binding.wbDescription.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the activity's intent makes later getIntent calls return the new intent. The
        // id field is read only in the constructor.
        context.setIntent(intent);
    }

    @Override
    public void onClick(View v) {

    }

    public void getDetail(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "iteration_detail_app");
        param.put("id", id);
        // account_id is the signed-in user's id, and the id parameter names the entry to load.
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);

        // Object.class is requested so that the raw result can be parsed again with org.json
        // through its toString.
        new HttpUtil("https://api.example").getObjectBean(param, Object.class, new HttpUtilInterface<Object>() {
            @Override
            public void backSuccess(Object obj) {
                JSONObject object = null;
                try {
                    // Expects {"res": {"info": "<html>"}}. A missing key throws JSONException,
                    // which is caught and reported with a toast.
                    object = new JSONObject(obj.toString());
                    JSONObject result = object.getJSONObject("res");

                    // Loaded with its charset and no base URL, so the HTML is taken as written,
                    // '#' and '%' included.
                    binding.wbDescription.loadDataWithBaseURL(null, result.getString("info"), "text/html", "UTF-8", null);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response shows only the fixed failure prefix, without any server
                    // message.
                    ToastUtil.showToast(context, "请求失败");
                }

            }

            @Override
            public void backFail(int code, String msg) {
                // The server message is appended directly after the fixed prefix.
                ToastUtil.showToast(context, "请求失败" + msg);
            }

            @Override
            public void backAbnormal(int code) {

                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }
}
